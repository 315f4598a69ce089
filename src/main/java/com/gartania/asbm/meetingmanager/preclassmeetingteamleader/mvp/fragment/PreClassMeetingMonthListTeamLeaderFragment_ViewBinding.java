/*
 * Connects the month fragment's annotated fields to the views in its layout and routes clicks on
 * the back-to-today row to viewClick. The constructor looks each view up by id from the given root
 * and fails if one is missing or has the wrong type. unbind clears those fields and the click
 * listener, and may be called only once per binding.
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

import com.haibin.calendarview.CalendarView;
import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;

public class PreClassMeetingMonthListTeamLeaderFragment_ViewBinding implements Unbinder {
  private PreClassMeetingMonthListTeamLeaderFragment target;

  private View llBackTodayView;

  @UiThread
  public PreClassMeetingMonthListTeamLeaderFragment_ViewBinding(
      final PreClassMeetingMonthListTeamLeaderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    llBackTodayView = view;
    // A debouncing listener drops rapid repeat taps before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreClassMeetingMonthListTeamLeaderFragment target = this.target;
    // A second unbind on the same binding throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;
    target.tvLlDataTop = null;

    // The row is kept in its own field so its listener can be removed here after the fragment's
    // field is cleared.
    llBackTodayView.setOnClickListener(null);
    llBackTodayView = null;
  }
}
