/*
 * Connects CheckTheReportFormFragment to its layout. The constructor looks up seventeen views by
 * id under a source view and stores them in the fragment's fields, and unbind clears those fields
 * again. The constructor must run on the UI thread once the layout holding these ids exists. Each
 * lookup throws if its id is missing or its view has another type, and the quoted field name in
 * each call goes into that error message. unbind may be called only once per binding, because it
 * clears target and a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class CheckTheReportFormFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private CheckTheReportFormFragment target;

  @UiThread
  public CheckTheReportFormFragment_ViewBinding(CheckTheReportFormFragment target, View source) {
    this.target = target;

    // Views are read in pairs of a numbered TextView and a named one, for example tv1 then
    // tvCompanyName. If any one is missing, the constructor throws and the fields after it stay
    // unset.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvWorkSpace = Utils.findRequiredViewAsType(source, R.id.tv_work_space, "field 'tvWorkSpace'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tvMainlyUsedAppliances = Utils.findRequiredViewAsType(source, R.id.tv_mainly_used_appliances, "field 'tvMainlyUsedAppliances'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv7'", TextView.class);
    target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv8'", TextView.class);
    target.tvReportPeople = Utils.findRequiredViewAsType(source, R.id.tv_report_people, "field 'tvReportPeople'", TextView.class);
    // This is the only lookup that is not a TextView, so the view under rv_work_record must be a
    // RecyclerView or the type check fails.
    target.rvWorkRecord = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'rvWorkRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before the field is cleared, so the check and the nulling below
    // still reach the fragment.
    CheckTheReportFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the exception above.
    this.target = null;

    // Nulls every bound view so the fragment stops holding them; fragment code that reads these
    // fields after unbind sees null.
    target.tv1 = null;
    target.tvCompanyName = null;
    target.tv2 = null;
    target.tvDateShow = null;
    target.tv3 = null;
    target.tvWorkSpace = null;
    target.tv4 = null;
    target.tvWorkContent = null;
    target.tv5 = null;
    target.tvWorkType = null;
    target.tv6 = null;
    target.tvMainlyUsedAppliances = null;
    target.tv7 = null;
    target.tvReportDate = null;
    target.tv8 = null;
    target.tvReportPeople = null;
    target.rvWorkRecord = null;
  }
}
