/*
 * Connects SelectTimeActivity's view fields and click handler to the views in its layout. The
 * constructor looks up each view by id and assigns it to the activity's field. For the four
 * clickable views it routes clicks to viewClick through a debouncing listener and keeps a
 * reference to each view. unbind later clears the fields and detaches those listeners. Binding
 * must happen after the layout is set, since every lookup is required and fails when an id is
 * absent.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class SelectTimeActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this; null marks the binding as already released.
   */
  private SelectTimeActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these four views.
   */
  private View view_iv_left;
  private View view_tv_right;
  private View view_ll_start_time;
  private View view_ll_end_time;

  @UiThread
  public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
    // Binds against the window's decor view, so the activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTimeActivity_ViewBinding(final SelectTimeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id stops binding with an exception whose message carries this
    // field-and-method description.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view_iv_left = view;
    // The debouncing listener filters rapid repeated clicks before they reach viewClick.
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
    view_tv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'viewClick'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view_ll_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'viewClick'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view_ll_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvSpanDay = Utils.findRequiredViewAsType(source, R.id.tv_span_day, "field 'tvSpanDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeActivity target = this.target;
    // A second unbind throws at once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llStartTime = null;
    target.tvStartTime = null;
    target.llEndTime = null;
    target.tvEndTime = null;
    target.tvSpanDay = null;

    // Removing the listeners drops their hold on the activity, which each one reaches through
    // target.
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
    view_ll_start_time.setOnClickListener(null);
    view_ll_start_time = null;
    view_ll_end_time.setOnClickListener(null);
    view_ll_end_time = null;
  }
}
