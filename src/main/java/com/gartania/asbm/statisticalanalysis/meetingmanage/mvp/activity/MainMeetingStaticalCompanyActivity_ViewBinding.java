/*
 * Links the activity's fields and click handling to its layout. The constructor finds each
 * required view in source, which is the window's decor view when only the activity is given, and
 * casts it to the field's type. Six clickable views are also kept here, and each gets a listener
 * that forwards to viewClick. unbind undoes this. It clears the activity's fields, removes the six
 * listeners and drops its own references, and a second call throws because target is already null.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class MainMeetingStaticalCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind. unbind uses null to mean the bindings were already
   * cleared.
   */
  private MainMeetingStaticalCompanyActivity target;

  /**
   * These view references are kept so that unbind can still remove listeners after the activity's
   * own fields are set to null.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewTvStartDate;

  private View viewTvEndDate;

  private View viewBtnStart;

  private View viewTvView;

  @UiThread
  public MainMeetingStaticalCompanyActivity_ViewBinding(MainMeetingStaticalCompanyActivity target) {
    // With no source given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMeetingStaticalCompanyActivity_ViewBinding(final MainMeetingStaticalCompanyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and uses this description in its error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // ButterKnife's DebouncingOnClickListener drops a click that comes too soon after another, and
    // then passes the clicked view to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Views with no click handler are found and cast in a single call, and no reference to them is
    // kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'viewClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvShouldNum = Utils.findRequiredViewAsType(source, R.id.tv_should_num, "field 'tvShouldNum'", TextView.class);
    target.tvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tvActualNum'", TextView.class);
    target.tvNormalNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_num, "field 'tvNormalNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'viewClick'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
    viewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.llListTitle = Utils.findRequiredViewAsType(source, R.id.ll_list_title, "field 'llListTitle'", LinearLayout.class);
    // The list view is bound last, and it is also cleared last in unbind.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMeetingStaticalCompanyActivity target = this.target;
    // Stops a second unbind, which would otherwise fail later on the view references that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the activity stop holding its views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnStart = null;
    target.tvShouldNum = null;
    target.tvActualNum = null;
    target.tvNormalNum = null;
    target.tvView = null;
    target.llListTitle = null;
    target.swipeRecycleView = null;

    // Removing each listener stops the view from calling back into the activity after unbind.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewTvView.setOnClickListener(null);
    viewTvView = null;
  }
}
