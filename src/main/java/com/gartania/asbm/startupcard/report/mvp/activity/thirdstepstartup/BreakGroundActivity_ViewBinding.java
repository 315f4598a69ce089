/*
 * Looks up every widget the activity's form needs in an inflated view tree, stores each in a field
 * of the activity, and routes clicks on nine of them to the activity's single viewClick method.
 * The constructor does all the lookups and listener wiring at once. unbind undoes both: it nulls
 * the activity's view fields and detaches the nine listeners, reaching those views through this
 * object's own fields. The binding must be built after the layout is in place, and unbind may run
 * only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Its only state is the bound activity and the nine views that carry click listeners; unbind needs
 * both again.
 */
public class BreakGroundActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null value marks the binding as already
   * cleared and makes a second unbind throw.
   */
  private BreakGroundActivity target;

  /**
   * Kept only so unbind can reach this view to remove its click listener; the activity's own
   * ivLeft field is nulled separately. The eight fields below play the same role for the other
   * listened views.
   */
  private View ivLeftView;

  private View radioThirdCompanyView;

  private View radioUnThirdCompanyView;

  private View llSelectDepartmentView;

  private View etApplyPeopleView;

  private View tvJobDepartmentView;

  private View btnPreStepView;

  private View btnSaveDraftView;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * window. If the activity's content view is not set yet, the required lookups find nothing and
   * throw.
   */
  @UiThread
  public BreakGroundActivity_ViewBinding(BreakGroundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so the activity can also be bound to a view tree other than its
   * window. Each required lookup throws if its id is absent, so a layout missing any one of these
   * ids fails here rather than later with a null field.
   */
  @UiThread
  public BreakGroundActivity_ViewBinding(final BreakGroundActivity target, View source) {
    this.target = target;

    View view;
    // For a view that also gets a listener, the plain View is fetched first and kept so the
    // listener can be set on it, then cast. The description names both the field and the method,
    // so a missing-view error says what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView throws, naming the field, if the view is not an ImageView, instead of leaving a
    // ClassCastException for some later use.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The anonymous listener captures the final target, so this view holds a reference to the
    // activity until unbind removes the listener. DebouncingOnClickListener filters rapid repeated
    // clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listened view calls the same handler with itself as the argument, so the activity
        // has to tell the nine sources apart from the clicked view, for example by its id.
        target.viewClick(clickedView);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.radio_third_company, "field 'radioThirdCompany' and method 'viewClick'");
    target.radioThirdCompany = Utils.castView(view, R.id.radio_third_company, "field 'radioThirdCompany'", RadioButton.class);
    radioThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_un_third_company, "field 'radioUnThirdCompany' and method 'viewClick'");
    target.radioUnThirdCompany = Utils.castView(view, R.id.radio_un_third_company, "field 'radioUnThirdCompany'", RadioButton.class);
    radioUnThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
    target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    llSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // This EditText gets the same click wiring as the buttons, so tapping it also reaches
    // viewClick.
    view = Utils.findRequiredView(source, R.id.et_apply_people, "field 'etApplyPeople' and method 'viewClick'");
    target.etApplyPeople = Utils.castView(view, R.id.et_apply_people, "field 'etApplyPeople'", EditText.class);
    etApplyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ivApplyPeople = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_job_department, "field 'tvJobDepartment' and method 'viewClick'");
    target.tvJobDepartment = Utils.castView(view, R.id.tv_job_department, "field 'tvJobDepartment'", TextView.class);
    tvJobDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.llJobDepartment = Utils.findRequiredViewAsType(source, R.id.ll_job_department, "field 'llJobDepartment'", LinearLayout.class);
    target.etGuardian = Utils.findRequiredViewAsType(source, R.id.et_guardian, "field 'etGuardian'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.checkboxHigh = Utils.findRequiredViewAsType(source, R.id.checkbox_high, "field 'checkboxHigh'", CheckBox.class);
    target.checkboxElectric = Utils.findRequiredViewAsType(source, R.id.checkbox_electric, "field 'checkboxElectric'", CheckBox.class);
    target.checkboxHotWork = Utils.findRequiredViewAsType(source, R.id.checkbox_hot_work, "field 'checkboxHotWork'", CheckBox.class);
    target.checkboxHoisting = Utils.findRequiredViewAsType(source, R.id.checkbox_hoisting, "field 'checkboxHoisting'", CheckBox.class);
    target.checkboxLimit = Utils.findRequiredViewAsType(source, R.id.checkbox_limit, "field 'checkboxLimit'", CheckBox.class);
    target.checkboxBlockage = Utils.findRequiredViewAsType(source, R.id.checkbox_blockage, "field 'checkboxBlockage'", CheckBox.class);
    target.checkboxOpenCircuit = Utils.findRequiredViewAsType(source, R.id.checkbox_open_circuit, "field 'checkboxOpenCircuit'", CheckBox.class);
    target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The three bottom buttons follow the same pattern and also go through viewClick.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreakGroundActivity target = this.target;
    // Example: unbind() followed by another unbind() clears everything on the first call, then
    // finds target null and throws IllegalStateException on the second.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as cleared even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views. Any activity code that
    // reads these fields after unbind sees null.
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
    target.tvJobDepartment = null;
    target.llJobDepartment = null;
    target.etGuardian = null;
    target.etContent = null;
    target.recyclerViewPic = null;
    target.checkboxHigh = null;
    target.checkboxElectric = null;
    target.checkboxHotWork = null;
    target.checkboxHoisting = null;
    target.checkboxLimit = null;
    target.checkboxBlockage = null;
    target.checkboxOpenCircuit = null;
    target.etIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.btnPreStep = null;
    target.btnSaveDraft = null;
    target.btnSubmit = null;
    target.llButton = null;

    // Removing each listener breaks the link from the view back to the activity captured in that
    // listener. Nulling the field afterwards leaves this object holding no views.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    radioThirdCompanyView.setOnClickListener(null);
    radioThirdCompanyView = null;
    radioUnThirdCompanyView.setOnClickListener(null);
    radioUnThirdCompanyView = null;
    llSelectDepartmentView.setOnClickListener(null);
    llSelectDepartmentView = null;
    etApplyPeopleView.setOnClickListener(null);
    etApplyPeopleView = null;
    tvJobDepartmentView.setOnClickListener(null);
    tvJobDepartmentView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
