/*
 * Finds each view of HotWorkActivity's layout by resource id under a root view, checks its widget
 * type and assigns it to the activity's field. For the nine clickable views it also keeps the view
 * here and attaches a debounced listener that calls viewClick. The constructor must run after the
 * layout is in place. unbind() may then run once: it nulls the activity's fields first and
 * detaches the nine listeners through the kept references afterwards. An absent id or a mismatched
 * widget type in the layout makes construction throw.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

import org.angmarch.views.NiceSpinner;

/**
 * Binds the views of HotWorkActivity's layout to its fields and routes its clicks to viewClick.
 * unbind() clears all of it.
 */
public class HotWorkActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind clears it to null, and a null here makes a later
   * unbind throw.
   */
  private HotWorkActivity target;

  /**
   * These nine View fields exist only so unbind can detach the listeners set in the constructor;
   * their declaration order differs from the order of binding and of removal, which has no effect.
   */
  private View tvHotPeopleView;

  private View llSelectDepartmentView;

  private View etApplyPeopleView;

  private View radioUnThirdCompanyView;

  private View radioThirdCompanyView;

  private View ivLeftView;

  private View btnSaveDraftView;

  private View btnSubmitView;

  private View btnPreStepView;

  @UiThread
  public HotWorkActivity_ViewBinding(HotWorkActivity target) {
    // Uses the decor view as the search root, so call it after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any other root works as long as each required id lies beneath it.
   */
  @UiThread
  public HotWorkActivity_ViewBinding(final HotWorkActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call names the field and method in its description, so an absent id
    // throws an IllegalStateException that says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The anonymous listener captures the final target parameter, not this.target, so it keeps
    // working until unbind removes it from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    // Attached with setOnClickListener, so viewClick runs when the user taps the radio button; a
    // setChecked call in code does not reach it.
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
    // A whole LinearLayout row is clickable here and reaches viewClick with the row itself as the
    // argument.
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
    target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    llSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    // etApplyPeople is cast to EditText but, unlike the other EditTexts, also forwards taps to
    // viewClick.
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
    // NiceSpinner comes from the org.angmarch views library; the layout must declare that widget
    // type at this id or castView throws.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etMode = Utils.findRequiredViewAsType(source, R.id.et_mode, "field 'etMode'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.etChargePeople = Utils.findRequiredViewAsType(source, R.id.et_charge_people, "field 'etChargePeople'", EditText.class);
    // tvHotPeople is clickable, while llHotPeople below is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_hot_people, "field 'tvHotPeople' and method 'viewClick'");
    target.tvHotPeople = Utils.castView(view, R.id.tv_hot_people, "field 'tvHotPeople'", TextView.class);
    tvHotPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llHotPeople = Utils.findRequiredViewAsType(source, R.id.ll_hot_people, "field 'llHotPeople'", LinearLayout.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    // The three RecyclerViews are bound here but get no adapter or layout manager from this class.
    target.recyclerViewAnalysisData = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerViewAnalysisData'", RecyclerView.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
    target.etPrisonPeople = Utils.findRequiredViewAsType(source, R.id.et_prison_people, "field 'etPrisonPeople'", EditText.class);
    target.etReviewerPeople = Utils.findRequiredViewAsType(source, R.id.et_reviewer_people, "field 'etReviewerPeople'", EditText.class);
    target.tvResponsibilityPeople = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_people, "field 'tvResponsibilityPeople'", TextView.class);
    // The seven checkboxes get no listener from this class; they are bound as plain fields.
    target.checkboxHigh = Utils.findRequiredViewAsType(source, R.id.checkbox_high, "field 'checkboxHigh'", CheckBox.class);
    target.checkboxElectric = Utils.findRequiredViewAsType(source, R.id.checkbox_electric, "field 'checkboxElectric'", CheckBox.class);
    target.checkboxLimit = Utils.findRequiredViewAsType(source, R.id.checkbox_limit, "field 'checkboxLimit'", CheckBox.class);
    target.checkboxHoisting = Utils.findRequiredViewAsType(source, R.id.checkbox_hoisting, "field 'checkboxHoisting'", CheckBox.class);
    target.checkboxSoil = Utils.findRequiredViewAsType(source, R.id.checkbox_soil, "field 'checkboxSoil'", CheckBox.class);
    target.checkboxBlockage = Utils.findRequiredViewAsType(source, R.id.checkbox_blockage, "field 'checkboxBlockage'", CheckBox.class);
    target.checkboxOpenCircuit = Utils.findRequiredViewAsType(source, R.id.checkbox_open_circuit, "field 'checkboxOpenCircuit'", CheckBox.class);
    // Cast as a plain ScrollView; the layout must hold that type or a subclass of it at
    // R.id.scrollView.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    // Lookup order has no effect on behaviour, since each statement depends only on source and its
    // own id, and the shared local is copied before it is reused.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps access to the activity after this.target is cleared; the clearing comes
    // first so a repeated call fails at once.
    HotWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field assigned in the constructor is nulled here, so the activity no longer
    // references the views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.etNo = null;
    target.radioThirdCompany = null;
    target.radioUnThirdCompany = null;
    target.llSelectDepartment = null;
    target.tvApplicationDepartment = null;
    target.etApplyPeople = null;
    target.ivApplyPeople = null;
    target.spinner = null;
    target.etAddress = null;
    target.etMode = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.etChargePeople = null;
    target.tvHotPeople = null;
    target.llHotPeople = null;
    target.recyclerViewPic = null;
    target.recyclerViewAnalysisData = null;
    target.recyclerViewSafetyMeasures = null;
    target.etIdentification = null;
    target.etPrisonPeople = null;
    target.etReviewerPeople = null;
    target.tvResponsibilityPeople = null;
    target.checkboxHigh = null;
    target.checkboxElectric = null;
    target.checkboxLimit = null;
    target.checkboxHoisting = null;
    target.checkboxSoil = null;
    target.checkboxBlockage = null;
    target.checkboxOpenCircuit = null;
    target.scrollView = null;
    target.tvEducationPeople = null;
    target.btnPreStep = null;
    target.btnSaveDraft = null;
    target.llButton = null;
    target.btnSubmit = null;

    // The nine listeners are detached through the kept references because the activity's fields
    // are null by now; a clickable binding added without a matching removal here would keep
    // forwarding taps to the activity.
    tvHotPeopleView.setOnClickListener(null);
    tvHotPeopleView = null;
    llSelectDepartmentView.setOnClickListener(null);
    llSelectDepartmentView = null;
    etApplyPeopleView.setOnClickListener(null);
    etApplyPeopleView = null;
    radioUnThirdCompanyView.setOnClickListener(null);
    radioUnThirdCompanyView = null;
    radioThirdCompanyView.setOnClickListener(null);
    radioThirdCompanyView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
  }
}
