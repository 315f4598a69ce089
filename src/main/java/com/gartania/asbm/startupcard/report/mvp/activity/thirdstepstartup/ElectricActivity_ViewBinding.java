/*
 * Binds the views of the ElectricActivity layout to that activity's fields and routes clicks on
 * nine of them to its viewClick method. The constructor looks up every view by id under one root
 * view, stores it in the matching activity field, and attaches a debounced click listener where a
 * click is wanted. unbind undoes this, either by the activity or by whoever holds this Unbinder.
 * Between the two calls the activity may use its view fields. After unbind those fields are null,
 * and the nine views no longer call back into the activity.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.view.View;
import android.widget.Button;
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

public class ElectricActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private ElectricActivity target;

  /**
   * Each ...ClickView field keeps its own reference to a view that was given a listener. unbind
   * nulls the activity's fields before it detaches the listeners, so without these copies it could
   * no longer reach those views.
   */
  private View ivLeftClickView;

  private View radioThirdCompanyClickView;

  private View radioUnThirdCompanyClickView;

  private View llSelectDepartmentClickView;

  private View etApplyPeopleClickView;

  private View tvWorkPeopleClickView;

  private View btnPreStepClickView;

  private View btnSaveDraftClickView;

  private View btnSubmitClickView;

  @UiThread
  public ElectricActivity_ViewBinding(ElectricActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricActivity_ViewBinding(final ElectricActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click source, so it is found once and then cast, instead of
    // using findRequiredViewAsType. The same object is kept in ivLeftClickView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the one
    // it let through, so a quick double tap reaches viewClick once. Every listener here passes the
    // clicked view itself as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    // Both radio buttons also route their clicks to viewClick. Nothing here reads or sets their
    // checked state.
    view = Utils.findRequiredView(source, R.id.radio_third_company, "field 'radioThirdCompany' and method 'viewClick'");
    target.radioThirdCompany = Utils.castView(view, R.id.radio_third_company, "field 'radioThirdCompany'", RadioButton.class);
    radioThirdCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_un_third_company, "field 'radioUnThirdCompany' and method 'viewClick'");
    target.radioUnThirdCompany = Utils.castView(view, R.id.radio_un_third_company, "field 'radioUnThirdCompany'", RadioButton.class);
    radioUnThirdCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
    target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    llSelectDepartmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // An EditText with a click listener: a tap on it reaches viewClick with etApplyPeople as the
    // argument, in addition to whatever the text field does itself.
    view = Utils.findRequiredView(source, R.id.et_apply_people, "field 'etApplyPeople' and method 'viewClick'");
    target.etApplyPeople = Utils.castView(view, R.id.et_apply_people, "field 'etApplyPeople'", EditText.class);
    etApplyPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.ivApplyPeople = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPowerInsert = Utils.findRequiredViewAsType(source, R.id.et_power_insert, "field 'etPowerInsert'", EditText.class);
    target.etVoltage = Utils.findRequiredViewAsType(source, R.id.et_voltage, "field 'etVoltage'", EditText.class);
    target.etEquipment = Utils.findRequiredViewAsType(source, R.id.et_equipment, "field 'etEquipment'", EditText.class);
    // The two RecyclerViews are only stored; adapters and layout managers are not set here.
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_people, "field 'tvWorkPeople' and method 'viewClick'");
    target.tvWorkPeople = Utils.castView(view, R.id.tv_work_people, "field 'tvWorkPeople'", TextView.class);
    tvWorkPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.llWorkPeople = Utils.findRequiredViewAsType(source, R.id.ll_work_people, "field 'llWorkPeople'", LinearLayout.class);
    target.tvNo1 = Utils.findRequiredViewAsType(source, R.id.tv_no_1, "field 'tvNo1'", TextView.class);
    target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
    btnSaveDraftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // For example, a tap on the submit button reaches viewClick with the same Button object that
    // was just stored in target.btnSubmit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to the view tree,
    // even if the activity object itself stays alive.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etNo = null;
    target.radioThirdCompany = null;
    target.radioUnThirdCompany = null;
    target.tvApplicationDepartment = null;
    target.llSelectDepartment = null;
    target.etApplyPeople = null;
    target.ivApplyPeople = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.etAddress = null;
    target.etPowerInsert = null;
    target.etVoltage = null;
    target.etEquipment = null;
    target.recyclerViewPic = null;
    target.tvWorkPeople = null;
    target.llWorkPeople = null;
    target.tvNo1 = null;
    target.etIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.btnPreStep = null;
    target.btnSaveDraft = null;
    target.btnSubmit = null;
    target.llButton = null;

    // Listeners are removed because each anonymous listener captured target. A view still
    // referenced elsewhere could otherwise keep the activity alive and call viewClick after
    // unbind.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    radioThirdCompanyClickView.setOnClickListener(null);
    radioThirdCompanyClickView = null;
    radioUnThirdCompanyClickView.setOnClickListener(null);
    radioUnThirdCompanyClickView = null;
    llSelectDepartmentClickView.setOnClickListener(null);
    llSelectDepartmentClickView = null;
    etApplyPeopleClickView.setOnClickListener(null);
    etApplyPeopleClickView = null;
    tvWorkPeopleClickView.setOnClickListener(null);
    tvWorkPeopleClickView = null;
    btnPreStepClickView.setOnClickListener(null);
    btnPreStepClickView = null;
    btnSaveDraftClickView.setOnClickListener(null);
    btnSaveDraftClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
