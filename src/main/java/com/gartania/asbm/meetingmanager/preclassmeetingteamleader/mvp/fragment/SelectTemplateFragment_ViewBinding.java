/*
 * Connects SelectTemplateFragment to its inflated layout. The constructor finds each view by ID
 * and stores it in the fragment's field. For the four clickable IDs it also attaches a debouncing
 * listener that passes the clicked view to viewClick. unbind reverses this by clearing the
 * fragment fields and the listeners, and it can run only once per binding.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class SelectTemplateFragment_ViewBinding implements Unbinder {
  private SelectTemplateFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * own fields have been set to null.
   */
  private View selectTimeClickView;
  private View selectTeamClickView;
  private View looperStartTimeClickView;
  private View looperEndTimeClickView;

  @UiThread
  public SelectTemplateFragment_ViewBinding(final SelectTemplateFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception that names the given field description when the ID
    // is missing or the view has the wrong type, so a layout change shows up at bind time.
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'viewClick'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    selectTimeClickView = view;
    // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a double
    // tap does not start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTeamShow = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tvTeamShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_team, "field 'llSelectTeam' and method 'viewClick'");
    target.llSelectTeam = Utils.castView(view, R.id.ll_select_team, "field 'llSelectTeam'", LinearLayout.class);
    selectTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTeamLeaderShow = Utils.findRequiredViewAsType(source, R.id.tv_team_leader_show, "field 'tvTeamLeaderShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_looper_start_time, "field 'tvLooperStartTime' and method 'viewClick'");
    target.tvLooperStartTime = Utils.castView(view, R.id.tv_looper_start_time, "field 'tvLooperStartTime'", TextView.class);
    looperStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_looper_end_time, "field 'tvLooperEndTime' and method 'viewClick'");
    target.tvLooperEndTime = Utils.castView(view, R.id.tv_looper_end_time, "field 'tvLooperEndTime'", TextView.class);
    looperEndTimeClickView = view;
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
    SelectTemplateFragment target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeShow = null;
    target.llSelectTime = null;
    target.tvTeamShow = null;
    target.llSelectTeam = null;
    target.tvTeamLeaderShow = null;
    target.tvLooperStartTime = null;
    target.tvLooperEndTime = null;

    // The listeners are removed because each one holds the fragment through the captured target,
    // which would otherwise outlive the view.
    selectTimeClickView.setOnClickListener(null);
    selectTimeClickView = null;
    selectTeamClickView.setOnClickListener(null);
    selectTeamClickView = null;
    looperStartTimeClickView.setOnClickListener(null);
    looperStartTimeClickView = null;
    looperEndTimeClickView.setOnClickListener(null);
    looperEndTimeClickView = null;
  }
}
