/*
 * Binds the activity's views by id and routes clicks on iv_left, iv_right and rl_select to
 * viewClick. The constructor looks up each required view under the given root and assigns it to
 * the matching activity field. unbind reverses this once, nulling those fields and removing the
 * three click listeners it kept.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class OneDayPreMeetingListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the bindings as already released.
   */
  private OneDayPreMeetingListActivity target;

  /**
   * Kept only so unbind can remove the click listener later.
   */
  private View ivLeftClickView;

  private View ivRightClickView;

  private View rlSelectClickView;

  @UiThread
  public OneDayPreMeetingListActivity_ViewBinding(OneDayPreMeetingListActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneDayPreMeetingListActivity_ViewBinding(final OneDayPreMeetingListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing, naming the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap produces one
    // viewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'viewClick'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rvPreClassMeetingOneDay = Utils.findRequiredViewAsType(source, R.id.rv_pre_class_meeting_one_day, "field 'rvPreClassMeetingOneDay'", RecyclerView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
    target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
    // v1 is kept as a plain View, so no type cast is applied.
    target.v1 = Utils.findRequiredView(source, R.id.v_1, "field 'v1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OneDayPreMeetingListActivity target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlSelect = null;
    target.rvPreClassMeetingOneDay = null;
    target.tvCompanyName = null;
    target.tv = null;
    target.tvSatisfyingConditionsNum = null;
    target.tvSatisfyingConditions = null;
    target.v1 = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    rlSelectClickView.setOnClickListener(null);
    rlSelectClickView = null;
  }
}
