/*
 * Connects ShowCompanyMonthPreMeetingActivity's annotated fields to the views in its layout and
 * routes clicks on the back-to-today row and the left icon to its viewClick method. unbind undoes
 * this, clearing those fields and both click listeners.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.view.View;
import android.widget.ImageView;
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

public class ShowCompanyMonthPreMeetingActivity_ViewBinding implements Unbinder {
  private ShowCompanyMonthPreMeetingActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View llBackTodayView;

  private View ivLeftView;

  @UiThread
  public ShowCompanyMonthPreMeetingActivity_ViewBinding(ShowCompanyMonthPreMeetingActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCompanyMonthPreMeetingActivity_ViewBinding(final ShowCompanyMonthPreMeetingActivity target,
      View source) {
    this.target = target;

    View view;
    // The Utils lookups fail when a required view is missing or has the wrong type, so a layout
    // lacking any of these ids breaks binding.
    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    llBackTodayView = view;
    // The debouncing listener drops clicks that arrive too soon after another one before
    // forwarding to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowCompanyMonthPreMeetingActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLlDataTop = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvCompanyName = null;
    target.tvArea = null;

    // Listeners are removed as well as fields, so the views no longer hold the activity.
    llBackTodayView.setOnClickListener(null);
    llBackTodayView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
