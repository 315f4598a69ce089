/*
 * Connects the audit details screen's layout to its fields: the back icon is stored and wired
 * through a debouncing listener to viewClick, and the title, right-side views, list and tip are
 * looked up as required views. unbind clears every field and the back icon's listener, and may run
 * only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AuditDetailsActivity_ViewBinding implements Unbinder {
  private AuditDetailsActivity target;

  private View ivLeftClick;

  @UiThread
  public AuditDetailsActivity_ViewBinding(AuditDetailsActivity target) {
    // Searches the activity window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditDetailsActivity_ViewBinding(final AuditDetailsActivity target, View source) {
    this.target = target;

    // A missing id makes the required lookup throw with this description instead of leaving a null
    // field.
    View ivLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(ivLeft, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept separately because unbind still needs this view to remove its listener after the
    // screen's fields are nulled.
    ivLeftClick = ivLeft;
    // Repeated taps arriving before the first is handled are dropped, so finish is reached once
    // per burst.
    ivLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditDetailsActivity target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.tvTip = null;

    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
  }
}
