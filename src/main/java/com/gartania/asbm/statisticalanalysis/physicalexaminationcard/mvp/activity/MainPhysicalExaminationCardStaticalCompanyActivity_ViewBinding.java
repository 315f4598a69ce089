/*
 * Connects the statistics activity's fields to views in its layout and sends clicks on six of them
 * to the activity's viewClick. The constructor looks up each view by id, casts it to its field's
 * type and stores it on the target. unbind clears every field and listener and may run only once
 * per binding.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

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
import org.angmarch.views.NiceSpinner;

public class MainPhysicalExaminationCardStaticalCompanyActivity_ViewBinding implements Unbinder {
  private MainPhysicalExaminationCardStaticalCompanyActivity target;

  /**
   * Each clickable view is kept here as well as on the target, so unbind can still reach it to
   * remove its listener after the target's fields are nulled.
   */
  private View viewIvLeft;

  private View viewTvEndDate;

  private View viewTvStartDate;

  private View viewTvView;

  private View viewBtnStart;

  private View viewTvRight;

  @UiThread
  public MainPhysicalExaminationCardStaticalCompanyActivity_ViewBinding(MainPhysicalExaminationCardStaticalCompanyActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPhysicalExaminationCardStaticalCompanyActivity_ViewBinding(final MainPhysicalExaminationCardStaticalCompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description, when the layout has no iv_left, so binding
    // fails at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener ignores clicks that follow an accepted one until the main thread
    // has run again, so a fast double tap reaches viewClick once. All six listeners call the same
    // viewClick, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The view at nice_spinner must really be a NiceSpinner, or the type check fails here during
    // binding.
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'viewClick'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
    viewTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llListTitle = Utils.findRequiredViewAsType(source, R.id.ll_list_title, "field 'llListTitle'", LinearLayout.class);
    // The same rule holds for the app's SwipeRecyclerView type.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'viewClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvNormalNum = Utils.findRequiredViewAsType(source, R.id.tv_normal_num, "field 'tvNormalNum'", TextView.class);
    target.tvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tvActualNum'", TextView.class);
    target.tvShouldNum = Utils.findRequiredViewAsType(source, R.id.tv_should_num, "field 'tvShouldNum'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainPhysicalExaminationCardStaticalCompanyActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.niceSpinner = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvView = null;
    target.tvRight = null;
    target.llListTitle = null;
    target.swipeRecycleView = null;
    target.btnStart = null;
    target.tvNormalNum = null;
    target.tvActualNum = null;
    target.tvShouldNum = null;

    // Removing the listeners breaks the link from the views back to the activity that each
    // anonymous listener captured.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvView.setOnClickListener(null);
    viewTvView = null;
    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
