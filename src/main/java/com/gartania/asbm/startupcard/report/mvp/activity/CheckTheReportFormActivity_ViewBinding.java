/*
 * Binds the view fields of CheckTheReportFormActivity to its layout and sends back-arrow taps to
 * viewClick. Passing only the activity searches the decor view of its window. Every lookup is
 * required, so removing or retyping any of these ids in the layout makes binding throw, quoting
 * the field text. unbind() clears every field and then the one listener; it uses the view kept in
 * ivLeftClick because target.ivLeft is null by then.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class CheckTheReportFormActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as released.
   */
  private CheckTheReportFormActivity target;

  /**
   * Kept only so that unbind() can remove the back-arrow listener.
   */
  private View ivLeftClick;

  @UiThread
  public CheckTheReportFormActivity_ViewBinding(CheckTheReportFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTheReportFormActivity_ViewBinding(final CheckTheReportFormActivity target, View source) {
    this.target = target;

    // The back arrow is looked up as a plain view first, then cast, because it serves both as a
    // field and as a click source.
    View ivLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(ivLeft, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = ivLeft;
    // Taps arriving before the main thread runs again are ignored, so a double tap finishes the
    // activity once.
    ivLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    target.tvWorkSpace = Utils.findRequiredViewAsType(source, R.id.tv_work_space, "field 'tvWorkSpace'", TextView.class);
    target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
    target.tvMainlyUsedAppliances = Utils.findRequiredViewAsType(source, R.id.tv_mainly_used_appliances, "field 'tvMainlyUsedAppliances'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    target.tvReportPeople = Utils.findRequiredViewAsType(source, R.id.tv_report_people, "field 'tvReportPeople'", TextView.class);
    // The list is bound like the text views; its adapter and layout manager are set later by the
    // activity in initData.
    target.rvWorkRecord = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'rvWorkRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTheReportFormActivity target = this.target;
    // A second unbind() throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvCompanyName = null;
    target.tvDateShow = null;
    target.tvWorkSpace = null;
    target.tvWorkContent = null;
    target.tvMainlyUsedAppliances = null;
    target.tvWorkType = null;
    target.tvReportDate = null;
    target.tvReportPeople = null;
    target.rvWorkRecord = null;

    // Runs after the fields are nulled, so it relies on the kept view and not on target.ivLeft.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
  }
}
