/*
 * Finds the views of OpenCircuitActivity's layout by resource id under a root view, type-checks
 * them and stores each one in the activity. Nine of them get a debounced listener that calls
 * viewClick, and those nine views are kept in fields here. unbind() may run only once: it nulls
 * the activity's fields and then detaches each listener through the kept views. Construction
 * throws at the first id that is absent from the layout or bound to a different widget type.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

/**
 * Binds the views of OpenCircuitActivity's layout to its fields and routes its clicks to viewClick.
 * unbind() clears all of it.
 */
public class OpenCircuitActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; it is null after unbind, so a second unbind throws.
   */
  private OpenCircuitActivity target;

  /**
   * Kept View references, one per clickable view, read only by unbind to clear listeners.
   */
  private View btnPreStepView;

  private View btnSaveDraftView;

  private View btnSubmitView;

  private View etApplyPeopleView;

  private View llSelectDepartmentView;

  private View radioUnThirdCompanyView;

  private View radioThirdCompanyView;

  private View tvJobDepartmentView;

  private View ivLeftView;

  @UiThread
  public OpenCircuitActivity_ViewBinding(OpenCircuitActivity target) {
    // The decor view is the search root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The nine listeners capture the final target; clearing this.target later does not stop them,
   * and only removing the listeners does.
   */
  @UiThread
  public OpenCircuitActivity_ViewBinding(final OpenCircuitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when R.id.iv_left is absent, and castView
    // fails when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Saved before the shared local view is reused for the next clickable lookup.
    ivLeftView = view;
    // The debouncing listener drops clicks that come before the main thread re-enables it, so a
    // rapid double tap runs viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Bound without a listener, as is each findRequiredViewAsType field in this constructor.
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Cast as NestedScrollView here, so the layout must hold that type or a subclass of it at
    // R.id.scrollView, or castView throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Radio taps reach viewClick through setOnClickListener; changes made in code with setChecked
    // do not.
    view = Utils.findRequiredView(source, R.id.radio_third_company, "field 'radioThirdCompany' and method 'viewClick'");
    target.radioThirdCompany = Utils.castView(view, R.id.radio_third_company, "field 'radioThirdCompany'", RadioButton.class);
    radioThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_un_third_company, "field 'radioUnThirdCompany' and method 'viewClick'");
    target.radioUnThirdCompany = Utils.castView(view, R.id.radio_un_third_company, "field 'radioUnThirdCompany'", RadioButton.class);
    radioUnThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    // etApplyPeople is typed as an EditText yet forwards taps to viewClick like the buttons.
    view = Utils.findRequiredView(source, R.id.et_apply_people, "field 'etApplyPeople' and method 'viewClick'");
    target.etApplyPeople = Utils.castView(view, R.id.et_apply_people, "field 'etApplyPeople'", EditText.class);
    etApplyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivApplyPeople = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
    // tvJobDepartment is the clickable view of its group; ivJobDepartment and llJobDepartment
    // below are bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_job_department, "field 'tvJobDepartment' and method 'viewClick'");
    target.tvJobDepartment = Utils.castView(view, R.id.tv_job_department, "field 'tvJobDepartment'", TextView.class);
    tvJobDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivJobDepartment = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'ivJobDepartment'", ImageView.class);
    target.etChargePeople = Utils.findRequiredViewAsType(source, R.id.et_charge_people, "field 'etChargePeople'", EditText.class);
    target.etDepartment = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'etDepartment'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // Unlike llJobDepartment, the llSelectDepartment row is clickable and passes itself to
    // viewClick.
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
    target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    llSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llJobDepartment = Utils.findRequiredViewAsType(source, R.id.ll_job_department, "field 'llJobDepartment'", LinearLayout.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    // recyclerView and recyclerViewPic are bound here, and neither gets an adapter or layout
    // manager from this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy is taken and this.target cleared before any field is touched, so a repeated
    // call throws instead of nulling twice.
    OpenCircuitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the twenty-nine view fields set in the constructor is nulled, which leaves the
    // activity without view references.
    target.ivLeft = null;
    target.btnPreStep = null;
    target.llButton = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.btnSaveDraft = null;
    target.btnSubmit = null;
    target.scrollView = null;
    target.radioThirdCompany = null;
    target.radioUnThirdCompany = null;
    target.etNo = null;
    target.tvApplicationDepartment = null;
    target.etApplyPeople = null;
    target.ivApplyPeople = null;
    target.tvJobDepartment = null;
    target.ivJobDepartment = null;
    target.etChargePeople = null;
    target.etDepartment = null;
    target.etReason = null;
    target.llSelectDepartment = null;
    target.llJobDepartment = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.recyclerViewPic = null;
    target.etDescription = null;
    target.etIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerView = null;

    // Listeners are removed through the kept views because the activity's fields were nulled just
    // above; the order of removal has no effect.
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    etApplyPeopleView.setOnClickListener(null);
    etApplyPeopleView = null;
    llSelectDepartmentView.setOnClickListener(null);
    llSelectDepartmentView = null;
    radioUnThirdCompanyView.setOnClickListener(null);
    radioUnThirdCompanyView = null;
    radioThirdCompanyView.setOnClickListener(null);
    radioThirdCompanyView = null;
    tvJobDepartmentView.setOnClickListener(null);
    tvJobDepartmentView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
