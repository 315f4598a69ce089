/*
 * Connects the record-file activity's title bar, count text and swipe list to views in its layout.
 * None of the views gets a click listener, so unbind only checks that it has not run before and
 * then nulls the five fields. Every view is required, so a missing id or a mismatched type throws
 * during binding.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class EmergencyRecordFileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which makes a second call throw.
   */
  private EmergencyRecordFileActivity target;

  @UiThread
  public EmergencyRecordFileActivity_ViewBinding(EmergencyRecordFileActivity target) {
    // Ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyRecordFileActivity_ViewBinding(EmergencyRecordFileActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The swipeRecyclerView field is bound to the layout id rv_plan_file_list, so renaming either
    // one means updating this lookup.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_plan_file_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyRecordFileActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_count = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.swipeRecyclerView = null;
  }
}
