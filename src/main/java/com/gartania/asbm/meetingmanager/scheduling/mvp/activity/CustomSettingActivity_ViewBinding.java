/*
 * Binds CustomSettingActivity's nine views, among them a HorizontalMonthSelectView and a
 * CalendarView, and routes clicks from four of them (back icon, right-hand text, reset button,
 * back-to-today row) through debounced listeners to viewClick. unbind nulls every field and
 * detaches those four listeners, and may run only once.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.haibin.calendarview.CalendarView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class CustomSettingActivity_ViewBinding implements Unbinder {
  private CustomSettingActivity target;

  /**
   * One reference per clickable view, held so unbind can detach each listener after the activity's
   * fields are nulled.
   */
  private View view_iv_left;
  private View view_tv_right;
  private View view_btn_reset;
  private View view_ll_back_today;

  @UiThread
  public CustomSettingActivity_ViewBinding(CustomSettingActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomSettingActivity_ViewBinding(final CustomSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view_iv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // On this screen the right-hand text is a click source, so tv_right taps also reach viewClick.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view_tv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tvLlDataTop and the later month and calendar views are display-only; the activity drives
    // them directly.
    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'viewClick'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    view_btn_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // llBackToday is a LinearLayout row, and the whole row is the click target.
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    view_ll_back_today = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These custom views are cast to the exact classes named here; a layout using another class
    // for either id makes the lookup throw IllegalStateException.
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomSettingActivity target = this.target;
    // Clearing target first turns any second call into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvLlDataTop = null;
    target.btnReset = null;
    target.llBackToday = null;
    target.hzSelectMonth = null;
    target.calendarView = null;
    target.ivRight = null;

    // Only the four clickable views carry listeners, so only they are detached here.
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;
    view_btn_reset.setOnClickListener(null);
    view_btn_reset = null;
    view_ll_back_today.setOnClickListener(null);
    view_ll_back_today = null;
  }
}
