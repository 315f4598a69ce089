/*
 * Binds the views of MainScheduleActivity's layout to the activity's fields and sends clicks on
 * six of them to its viewClick method. The two-argument constructor finds each required view under
 * the given root by id, casts it to the field's type and stores it on the activity. The six
 * clickable views also get a debouncing listener that forwards to target.viewClick, and this class
 * keeps each of them in its own field. The one-argument constructor uses the activity window's
 * decor view as the root. unbind nulls all twelve activity fields, detaches the six listeners and
 * forgets the target, so a second call throws IllegalStateException.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;

public class MainScheduleActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MainScheduleActivity target;

  /**
   * These views are held here so unbind can remove listeners from the same view objects after the
   * activity's own fields have been nulled.
   */
  private View ivLeftClickView;
  private View tvTitleClickView;
  private View ivRightClickView;
  private View tvSelectTeamClickView;
  private View ivSelectTeamClickView;
  private View llBackTodayClickView;

  @UiThread
  public MainScheduleActivity_ViewBinding(MainScheduleActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are reachable. The layout must already be inflated, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainScheduleActivity_ViewBinding(final MainScheduleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the hierarchy. The description string names
    // the field and method and goes into that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks that the found view is an ImageView before it is stored on the activity.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a burst of taps
    // reaches viewClick once. The activity tells sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'viewClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These five views get no listener, so findRequiredViewAsType does the lookup and cast in one
    // step and no view is kept here.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvLlData = Utils.findRequiredViewAsType(source, R.id.tv_ll_data, "field 'tvLlData'", TextView.class);
    target.rvMainScheduleEvent = Utils.findRequiredViewAsType(source, R.id.rv_main_schedule_event, "field 'rvMainScheduleEvent'", RecyclerView.class);
    // The team text and the team icon both route to the same viewClick method, which makes either
    // one a tap target for team selection.
    view = Utils.findRequiredView(source, R.id.tv_main_schedule_select_team, "field 'tvMainScheduleSelectTeam' and method 'viewClick'");
    target.tvMainScheduleSelectTeam = Utils.castView(view, R.id.tv_main_schedule_select_team, "field 'tvMainScheduleSelectTeam'", TextView.class);
    tvSelectTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_schedule_select_team, "field 'ivMainScheduleSelectTeam' and method 'viewClick'");
    target.ivMainScheduleSelectTeam = Utils.castView(view, R.id.iv_main_schedule_select_team, "field 'ivMainScheduleSelectTeam'", ImageView.class);
    ivSelectTeamClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    llBackTodayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Last binding. Any missing id above throws before this line, leaving the activity partly
    // bound.
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainScheduleActivity target = this.target;
    // The guard makes unbind a one-shot operation for each binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second call fails fast at the guard above.
    this.target = null;

    // Nulling the activity's view fields stops it from holding view objects after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvLlDataTop = null;
    target.calendarView = null;
    target.tvLlData = null;
    target.rvMainScheduleEvent = null;
    target.tvMainScheduleSelectTeam = null;
    target.ivMainScheduleSelectTeam = null;
    target.llBackToday = null;
    target.hzSelectMonth = null;

    // The anonymous listeners capture the activity, so removing them breaks the path from these
    // views back to it.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvTitleClickView.setOnClickListener(null);
    tvTitleClickView = null;
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    tvSelectTeamClickView.setOnClickListener(null);
    tvSelectTeamClickView = null;
    ivSelectTeamClickView.setOnClickListener(null);
    ivSelectTeamClickView = null;
    llBackTodayClickView.setOnClickListener(null);
    llBackTodayClickView = null;
  }
}
