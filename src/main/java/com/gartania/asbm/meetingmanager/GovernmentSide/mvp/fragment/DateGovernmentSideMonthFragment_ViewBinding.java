/*
 * Connects a DateGovernmentSideMonthFragment to its layout: the constructor looks up the date
 * text, the back-to-today layout, the calendar and the month selector in the given root view and
 * stores them in the fragment's fields. It also routes clicks on the back-to-today layout to the
 * fragment's viewClick. unbind reverses this by nulling those fields and removing the click
 * listener, and it may run only once per binding.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment;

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

public class DateGovernmentSideMonthFragment_ViewBinding implements Unbinder {
  private DateGovernmentSideMonthFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View llBackTodayView;

  @UiThread
  public DateGovernmentSideMonthFragment_ViewBinding(final DateGovernmentSideMonthFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    // If this view is missing, the lookup fails with an exception whose message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    llBackTodayView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been processed,
    // so rapid repeated taps do not each reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateGovernmentSideMonthFragment target = this.target;
    // A null target means unbind already ran, so a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateShow = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;

    llBackTodayView.setOnClickListener(null);
    llBackTodayView = null;
  }
}
