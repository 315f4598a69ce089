/*
 * Connects the fields of EditLooperFragment to the views of an inflated layout and sends clicks
 * from six of those views to viewClick. The constructor looks up each id in the source view, casts
 * it to the field's type and stores it on the target. It keeps the six clickable views separately
 * so that unbind can later null the fields and remove those listeners. The constructor must run on
 * the UI thread with a layout that contains every id.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class EditLooperFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private EditLooperFragment target;

  /**
   * Kept only so unbind can remove the click listeners after the fragment's fields are cleared.
   */
  private View llSelectTimeClick;
  private View llSelectTeamClick;
  private View tvLooperStartTimeClick;
  private View tvLooperEndTimeClick;
  private View btnNextStepClick;
  private View btnCancelClick;

  @UiThread
  public EditLooperFragment_ViewBinding(final EditLooperFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has a different type, and the
    // message names the field.
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'viewClick'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeClick = view;
    // The debouncing listener drops a click that follows too soon after the previous one.
    // Otherwise it calls viewClick with the clicked view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTeamShow = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tvTeamShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_team, "field 'llSelectTeam' and method 'viewClick'");
    target.llSelectTeam = Utils.castView(view, R.id.ll_select_team, "field 'llSelectTeam'", LinearLayout.class);
    llSelectTeamClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTeamLeaderShow = Utils.findRequiredViewAsType(source, R.id.tv_team_leader_show, "field 'tvTeamLeaderShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_looper_start_time, "field 'tvLooperStartTime' and method 'viewClick'");
    target.tvLooperStartTime = Utils.castView(view, R.id.tv_looper_start_time, "field 'tvLooperStartTime'", TextView.class);
    tvLooperStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_looper_end_time, "field 'tvLooperEndTime' and method 'viewClick'");
    target.tvLooperEndTime = Utils.castView(view, R.id.tv_looper_end_time, "field 'tvLooperEndTime'", TextView.class);
    tvLooperEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The next-step and cancel buttons follow the same find, cast, remember and listen pattern, so
    // all six clickable views share the one viewClick entry.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The seven weekday boxes get no listeners; the fragment only sets and reads their checked
    // state.
    target.cbSunday = Utils.findRequiredViewAsType(source, R.id.cb_sunday, "field 'cbSunday'", CheckBox.class);
    target.cbMonday = Utils.findRequiredViewAsType(source, R.id.cb_monday, "field 'cbMonday'", CheckBox.class);
    target.cbTuesday = Utils.findRequiredViewAsType(source, R.id.cb_tuesday, "field 'cbTuesday'", CheckBox.class);
    target.cbWednesday = Utils.findRequiredViewAsType(source, R.id.cb_wednesday, "field 'cbWednesday'", CheckBox.class);
    target.cbThursday = Utils.findRequiredViewAsType(source, R.id.cb_thursday, "field 'cbThursday'", CheckBox.class);
    target.cbFriday = Utils.findRequiredViewAsType(source, R.id.cb_friday, "field 'cbFriday'", CheckBox.class);
    target.cbSaturday = Utils.findRequiredViewAsType(source, R.id.cb_saturday, "field 'cbSaturday'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'viewClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLooperFragment target = this.target;
    // A second call throws here instead of failing on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeShow = null;
    target.llSelectTime = null;
    target.tvTeamShow = null;
    target.llSelectTeam = null;
    target.tvTeamLeaderShow = null;
    target.tvLooperStartTime = null;
    target.tvLooperEndTime = null;
    target.btnNextStep = null;
    target.cbSunday = null;
    target.cbMonday = null;
    target.cbTuesday = null;
    target.cbWednesday = null;
    target.cbThursday = null;
    target.cbFriday = null;
    target.cbSaturday = null;
    target.btnCancel = null;

    // Detaching the listeners stops the views from reaching the fragment through the click
    // handlers after unbinding.
    llSelectTimeClick.setOnClickListener(null);
    llSelectTimeClick = null;
    llSelectTeamClick.setOnClickListener(null);
    llSelectTeamClick = null;
    tvLooperStartTimeClick.setOnClickListener(null);
    tvLooperStartTimeClick = null;
    tvLooperEndTimeClick.setOnClickListener(null);
    tvLooperEndTimeClick = null;
    btnNextStepClick.setOnClickListener(null);
    btnNextStepClick = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
  }
}
