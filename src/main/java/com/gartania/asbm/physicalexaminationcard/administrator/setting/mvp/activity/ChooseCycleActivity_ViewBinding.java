/*
 * Connects ChooseCycleActivity's view fields to the views in its layout and routes taps on the
 * back icon and the right-hand text to its viewClick method. The one-argument constructor looks
 * views up in the activity window's decor view. The two-argument constructor does the lookups,
 * casts each view to its field type and attaches debounced click listeners. unbind releases all of
 * this and may be called only once.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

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

public class ChooseCycleActivity_ViewBinding implements Unbinder {
  private ChooseCycleActivity target;

  private View ivLeftClickView;

  private View tvRightClickView;

  @UiThread
  public ChooseCycleActivity_ViewBinding(ChooseCycleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCycleActivity_ViewBinding(final ChooseCycleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // binding stops here.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can detach this listener later.
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which looks up and casts in one
    // step and keeps no extra reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rvCycleType = Utils.findRequiredViewAsType(source, R.id.rv_cycle_type, "field 'rvCycleType'", RecyclerView.class);
    target.rvCycleWeek = Utils.findRequiredViewAsType(source, R.id.rv_cycle_week, "field 'rvCycleWeek'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCycleActivity target = this.target;
    // A second unbind finds target null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rvCycleType = null;
    target.rvCycleWeek = null;

    // Detaching the listeners drops the reference to the activity that each anonymous listener
    // holds through the view.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
