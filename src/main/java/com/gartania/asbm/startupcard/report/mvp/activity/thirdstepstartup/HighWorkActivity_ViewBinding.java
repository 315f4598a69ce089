/*
 * Binds the views of the HighWorkActivity layout to that activity's fields and routes clicks on
 * ten of them to its viewClick method. The constructor finds each view by id under a root view,
 * assigns it to the activity field, and gives click sources a debounced listener. The view is kept
 * in a private field so unbind can later detach it. unbind then nulls all the activity's view
 * fields and removes the ten listeners, after which the binding cannot be used again.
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

public class HighWorkActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. A null value marks the binding as already cleared, and unbind relies on
   * this to reject a second call.
   */
  private HighWorkActivity target;

  /**
   * Private copies of the ten click views. unbind clears the activity's own fields first, then
   * uses these copies to remove the listeners.
   */
  private View ivLeftClickView;

  private View radioThirdCompanyClickView;

  private View radioUnThirdCompanyClickView;

  private View llSelectDepartmentClickView;

  private View etApplyPeopleClickView;

  private View tvWorkPeopleClickView;

  private View tvJobDepartmentClickView;

  private View btnPreStepClickView;

  private View btnSaveDraftClickView;

  private View btnSubmitClickView;

  @UiThread
  public HighWorkActivity_ViewBinding(HighWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighWorkActivity_ViewBinding(final HighWorkActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once with findRequiredView, then
    // cast to its field type. The uncast reference is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished with
    // the last accepted one, so a double tap calls viewClick only once. All ten listeners forward
    // the clicked view, so one handler receives every click.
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
    // The two radio buttons report clicks only through viewClick. Their checked state is neither
    // read nor changed here.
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
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
    target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    llSelectDepartmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // A click listener on an EditText: tapping etApplyPeople reaches viewClick with that EditText
    // as the argument.
    view = Utils.findRequiredView(source, R.id.et_apply_people, "field 'etApplyPeople' and method 'viewClick'");
    target.etApplyPeople = Utils.castView(view, R.id.et_apply_people, "field 'etApplyPeople'", EditText.class);
    etApplyPeopleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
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
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.etHigh = Utils.findRequiredViewAsType(source, R.id.et_high, "field 'etHigh'", EditText.class);
    // tvJobDepartment is the one click source this binding adds beyond the same nine that the
    // sibling screen wires. A tap on it calls viewClick with tvJobDepartment.
    view = Utils.findRequiredView(source, R.id.tv_job_department, "field 'tvJobDepartment' and method 'viewClick'");
    target.tvJobDepartment = Utils.castView(view, R.id.tv_job_department, "field 'tvJobDepartment'", TextView.class);
    tvJobDepartmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.llJobDepartment = Utils.findRequiredViewAsType(source, R.id.ll_job_department, "field 'llJobDepartment'", LinearLayout.class);
    // The NiceSpinner is only stored. No items or selection listener are set here.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    target.etGuardian = Utils.findRequiredViewAsType(source, R.id.et_guardian, "field 'etGuardian'", EditText.class);
    // The seven checkboxes are stored without listeners, so toggling one does not call viewClick.
    // Their state has to be read from the fields.
    target.checkboxHotWork = Utils.findRequiredViewAsType(source, R.id.checkbox_hot_work, "field 'checkboxHotWork'", CheckBox.class);
    target.checkboxBlockage = Utils.findRequiredViewAsType(source, R.id.checkbox_blockage, "field 'checkboxBlockage'", CheckBox.class);
    target.checkboxElectric = Utils.findRequiredViewAsType(source, R.id.checkbox_electric, "field 'checkboxElectric'", CheckBox.class);
    target.checkboxHoisting = Utils.findRequiredViewAsType(source, R.id.checkbox_hoisting, "field 'checkboxHoisting'", CheckBox.class);
    target.checkboxOpenCircuit = Utils.findRequiredViewAsType(source, R.id.checkbox_open_circuit, "field 'checkboxOpenCircuit'", CheckBox.class);
    target.checkboxSoil = Utils.findRequiredViewAsType(source, R.id.checkbox_soil, "field 'checkboxSoil'", CheckBox.class);
    target.checkboxLimit = Utils.findRequiredViewAsType(source, R.id.checkbox_limit, "field 'checkboxLimit'", CheckBox.class);
    target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    // Stored without an adapter or layout manager, like recyclerViewPic above.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    // For example, tapping the submit button calls viewClick with the same Button that
    // target.btnSubmit now holds.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Views bound after llButton are assigned in the same way. If one of them is missing from the
    // layout, every earlier field and listener has already been set when the exception is thrown.
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.ivApplyPeople = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    target.ivJobDepartment = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'ivJobDepartment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HighWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all view fields on the activity, so it stops referencing the view tree while the
    // activity object may still be alive.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etNo = null;
    target.radioThirdCompany = null;
    target.radioUnThirdCompany = null;
    target.llSelectDepartment = null;
    target.etApplyPeople = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.etAddress = null;
    target.tvWorkPeople = null;
    target.llWorkPeople = null;
    target.etContent = null;
    target.recyclerViewPic = null;
    target.etHigh = null;
    target.tvJobDepartment = null;
    target.llJobDepartment = null;
    target.spinner = null;
    target.etGuardian = null;
    target.checkboxHotWork = null;
    target.checkboxBlockage = null;
    target.checkboxElectric = null;
    target.checkboxHoisting = null;
    target.checkboxOpenCircuit = null;
    target.checkboxSoil = null;
    target.checkboxLimit = null;
    target.etIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.btnPreStep = null;
    target.btnSaveDraft = null;
    target.btnSubmit = null;
    target.llButton = null;
    target.ivApplyPeople = null;
    target.tvApplicationDepartment = null;
    target.ivJobDepartment = null;

    // Each anonymous listener captured target. Removing the listeners stops a view that is still
    // referenced elsewhere from holding the activity or calling viewClick after unbind.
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
    tvJobDepartmentClickView.setOnClickListener(null);
    tvJobDepartmentClickView = null;
    btnPreStepClickView.setOnClickListener(null);
    btnPreStepClickView = null;
    btnSaveDraftClickView.setOnClickListener(null);
    btnSaveDraftClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
  }
}
