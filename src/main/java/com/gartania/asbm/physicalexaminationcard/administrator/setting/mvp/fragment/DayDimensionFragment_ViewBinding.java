/*
 * Connects DayDimensionFragment's four annotated view fields to views in the given root and routes
 * clicks on the back-to-today view to viewClick. findRequiredView and findRequiredViewAsType fail
 * with a message naming the field when an id is missing or the view has the wrong type. unbind
 * reverses all of this, and it may run only once.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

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

public class DayDimensionFragment_ViewBinding implements Unbinder {
  private DayDimensionFragment target;

  private View llBackTodayView;

  @UiThread
  public DayDimensionFragment_ViewBinding(final DayDimensionFragment target, View source) {
    this.target = target;

    View view;
    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    llBackTodayView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before they reach
    // viewClick.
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
    DayDimensionFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLlDataTop = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;

    // Clears the click listener so the view no longer calls into the fragment.
    llBackTodayView.setOnClickListener(null);
    llBackTodayView = null;
  }
}
