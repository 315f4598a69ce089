/*
 * Eighteen views are found under one root view in a fixed order. Seven of them also forward taps
 * to viewClick: iv_left, ll_type, tv_choose, btn_next_step, ll_report_date, tv_start_date and
 * tv_end_date. Each of those seven is held in its own *View field, only so unbind can detach its
 * listener. The first missing id throws, which leaves every later field unset.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

/**
 * Binds the views of ReportFormActivity's layout to its fields and routes its clicks to viewClick.
 * unbind() clears all of it.
 */
public class ReportFormActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind. A null value marks bindings that were already released.
   */
  private ReportFormActivity target;

  /**
   * The seven *View fields mirror the seven clickable lookups, and unbind clears each of them
   * after removing its listener.
   */
  private View ivLeftView;

  private View tvStartDateView;

  private View tvEndDateView;

  private View llTypeView;

  private View llReportDateView;

  private View btnNextStepView;

  private View tvChooseView;

  @UiThread
  public ReportFormActivity_ViewBinding(ReportFormActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportFormActivity_ViewBinding(final ReportFormActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup. Its value is copied into the matching *View
    // field before the next lookup overwrites it.
    View view;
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
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Unlike the main list screen's binding, iv_right here is bound as a plain field without a
    // click listener.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The tap target is the whole ll_type row, not just a text view inside it, so a tap anywhere
    // on the row reaches viewClick.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'viewClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'viewClick'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    // The debouncing listener ignores a second tap until the main thread runs its posted
    // re-enable, so a fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.etTools = Utils.findRequiredViewAsType(source, R.id.et_tools, "field 'etTools'", EditText.class);
    target.etReporter = Utils.findRequiredViewAsType(source, R.id.et_reporter, "field 'etReporter'", EditText.class);
    // btn_next_step shares viewClick with every other clickable view here, so the activity has to
    // branch on the view id.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_date, "field 'llReportDate' and method 'viewClick'");
    target.llReportDate = Utils.castView(view, R.id.ll_report_date, "field 'llReportDate'", LinearLayout.class);
    llReportDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The start and end date texts are bound as separate tap targets, each with its own listener
    // and its own saved view.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The last three lookups bind display-only fields. A missing id still throws from
    // findRequiredViewAsType.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFormActivity target = this.target;
    // target is nulled on the next line, so a second unbind call throws here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields are cleared, so the activity holds no views after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.etAddress = null;
    target.etContent = null;
    target.llType = null;
    target.tvChoose = null;
    target.etTools = null;
    target.etReporter = null;
    target.btnNextStep = null;
    target.recyclerView = null;
    target.llReportDate = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvType = null;
    target.tvReportDate = null;
    target.tvCompanyName = null;

    // Each listener is independent, so the order here can differ from the binding order without
    // effect.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llReportDateView.setOnClickListener(null);
    llReportDateView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
  }
}
