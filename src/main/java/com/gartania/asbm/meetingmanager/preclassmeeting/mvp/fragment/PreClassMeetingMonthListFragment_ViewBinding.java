/*
 * Binds the month-list fragment's four views from its root view and sends taps on the
 * back-to-today row to viewClick; unbind undoes all of it once.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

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

public class PreClassMeetingMonthListFragment_ViewBinding implements Unbinder {
  private PreClassMeetingMonthListFragment target;

  private View llBackTodayView;

  @UiThread
  public PreClassMeetingMonthListFragment_ViewBinding(
          final PreClassMeetingMonthListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, so the layout must
    // hold all four ids.
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    llBackTodayView = view;
    // Taps arriving too soon after a previous one are dropped before reaching viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreClassMeetingMonthListFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateShow = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;

    // Removing the listener stops the row from keeping the fragment reachable after unbind.
    llBackTodayView.setOnClickListener(null);
    llBackTodayView = null;
  }
}
