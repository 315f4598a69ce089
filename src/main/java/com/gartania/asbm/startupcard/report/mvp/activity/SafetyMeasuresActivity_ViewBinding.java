/*
 * Wires SafetyMeasuresActivity to its layout through ButterKnife. The constructor looks up each id
 * in the source view, stores the view in the activity's field, and gives iv_left and tv_right a
 * click listener that forwards to viewClick. The two clickable views are kept so that unbind can
 * detach their listeners, and unbind may run only once.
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

/**
 * Binds the views of SafetyMeasuresActivity's layout to its fields and routes its clicks to viewClick.
 * unbind() clears all of it.
 */
public class SafetyMeasuresActivity_ViewBinding implements Unbinder {
  private SafetyMeasuresActivity target;

  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public SafetyMeasuresActivity_ViewBinding(SafetyMeasuresActivity target) {
    // With no source given, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyMeasuresActivity_ViewBinding(final SafetyMeasuresActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores taps repeated in quick succession, so a fast double tap
    // reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyMeasuresActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of touching fields that are
    // already null.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
