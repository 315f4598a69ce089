/*
 * Finds the form's widgets in an inflated view tree, assigns each to a field of the activity, and
 * sends clicks from nine of them to the activity's viewClick. All binding happens in the
 * constructor. unbind then nulls every bound field of the activity and removes the nine click
 * listeners through the views saved in this object's fields. Each lookup is required, so the
 * layout must contain every id used here, and the binding can be cleared only once, because a
 * second unbind throws.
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
 * Its only state is the bound activity and the nine views that got click listeners; unbind needs
 * both to tear the binding down.
 */
public class ConfinedSpaceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared and throws on
   * it.
   */
  private ConfinedSpaceActivity target;

  /**
   * This field and the eight below keep the listened views reachable after construction, solely so
   * unbind can clear their listeners.
   */
  private View ivLeftView;

  private View radioThirdCompanyView;

  private View radioUnThirdCompanyView;

  private View llSelectDepartmentView;

  private View etApplyPeopleView;

  /**
   * Saved because tvWorkPeople is the one listened view here that the sibling form binding does
   * not wire, so unbind must detach it as well.
   */
  private View tvWorkPeopleView;

  private View btnPreStepView;

  private View btnSaveDraftView;

  private View btnSubmitView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set; otherwise
   * the required lookups fail and throw.
   */
  @UiThread
  public ConfinedSpaceActivity_ViewBinding(ConfinedSpaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, so any view tree containing all the ids below can be used. The
   * first missing or mistyped id throws, and the fields set before it stay assigned.
   */
  @UiThread
  public ConfinedSpaceActivity_ViewBinding(final ConfinedSpaceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup description names the field and the click method, so a failure points at both.
    // The view is kept untyped first so the listener can be attached to it after the cast.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks the found view against ImageView and throws, naming the field, on a
    // mismatch.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The listener keeps a reference to target through the captured final parameter, which ties
    // the activity's lifetime to this view until unbind clears it. Rapid repeated clicks are
    // filtered by DebouncingOnClickListener before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same method with the clicked view, so viewClick has to
        // decide what to do from that view alone.
        target.viewClick(clickedView);
      }
    });
    // Display-only widgets are looked up and type-checked in one call; no copy is kept here, since
    // they need no teardown beyond nulling the activity's field.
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
    // This EditText is wired like a button, so a tap on it reaches viewClick too.
    view = Utils.findRequiredView(source, R.id.et_apply_people, "field 'etApplyPeople' and method 'viewClick'");
    target.etApplyPeople = Utils.castView(view, R.id.et_apply_people, "field 'etApplyPeople'", EditText.class);
    etApplyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.etAffiliationName = Utils.findRequiredViewAsType(source, R.id.et_affiliation_name, "field 'etAffiliationName'", EditText.class);
    target.etRestrictedSpaceName = Utils.findRequiredViewAsType(source, R.id.et_restricted_space_name, "field 'etRestrictedSpaceName'", EditText.class);
    target.etMediaName = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'etMediaName'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    // tvWorkPeople is bound as a TextView but is clickable, so it also gets the shared handler.
    view = Utils.findRequiredView(source, R.id.tv_work_people, "field 'tvWorkPeople' and method 'viewClick'");
    target.tvWorkPeople = Utils.castView(view, R.id.tv_work_people, "field 'tvWorkPeople'", TextView.class);
    tvWorkPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.etChargePeople = Utils.findRequiredViewAsType(source, R.id.et_charge_people, "field 'etChargePeople'", EditText.class);
    target.etGuardian = Utils.findRequiredViewAsType(source, R.id.et_guardian, "field 'etGuardian'", EditText.class);
    target.checkboxHigh = Utils.findRequiredViewAsType(source, R.id.checkbox_high, "field 'checkboxHigh'", CheckBox.class);
    target.checkboxElectric = Utils.findRequiredViewAsType(source, R.id.checkbox_electric, "field 'checkboxElectric'", CheckBox.class);
    target.checkboxHotWork = Utils.findRequiredViewAsType(source, R.id.checkbox_hot_work, "field 'checkboxHotWork'", CheckBox.class);
    target.checkboxHoisting = Utils.findRequiredViewAsType(source, R.id.checkbox_hoisting, "field 'checkboxHoisting'", CheckBox.class);
    target.checkboxSoil = Utils.findRequiredViewAsType(source, R.id.checkbox_soil, "field 'checkboxSoil'", CheckBox.class);
    target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    // Two extra lists are bound here beside recyclerViewPic; the activity is responsible for their
    // adapters and layout managers.
    target.recyclerViewAnalysisData = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerViewAnalysisData'", RecyclerView.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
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
    // The last of the nine listened views; the three action buttons share viewClick with the
    // header and form views above.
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
    // These late lookups behave like the earlier ones. Their order has no effect, because each one
    // searches source on its own, and unbind nulls them as well.
    target.ivApplyPeople = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
    target.etJiezhi = Utils.findRequiredViewAsType(source, R.id.et_jiezhi, "field 'etJiezhi'", EditText.class);
    target.etKeranqi = Utils.findRequiredViewAsType(source, R.id.et_keranqi, "field 'etKeranqi'", EditText.class);
    target.etYangqihanliang = Utils.findRequiredViewAsType(source, R.id.et_yangqihanliang, "field 'etYangqihanliang'", EditText.class);
    target.llBiaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'llBiaozhun'", LinearLayout.class);
    target.checkboxBlockage = Utils.findRequiredViewAsType(source, R.id.checkbox_blockage, "field 'checkboxBlockage'", CheckBox.class);
    target.checkboxOpenCircuit = Utils.findRequiredViewAsType(source, R.id.checkbox_open_circuit, "field 'checkboxOpenCircuit'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfinedSpaceActivity target = this.target;
    // Example: after one successful unbind, target is null, so a second call stops here with
    // IllegalStateException before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding is marked as cleared even if a later listener removal throws.
    this.target = null;

    // After this block the activity keeps no reference to any of the 41 bound views. Activity code
    // that runs after unbind must expect null in every one of these fields.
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
    target.etAffiliationName = null;
    target.etRestrictedSpaceName = null;
    target.etMediaName = null;
    target.etContent = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvWorkPeople = null;
    target.recyclerViewPic = null;
    target.etChargePeople = null;
    target.etGuardian = null;
    target.checkboxHigh = null;
    target.checkboxElectric = null;
    target.checkboxHotWork = null;
    target.checkboxHoisting = null;
    target.checkboxSoil = null;
    target.etIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerViewAnalysisData = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.btnPreStep = null;
    target.btnSaveDraft = null;
    target.btnSubmit = null;
    target.llButton = null;
    target.ivApplyPeople = null;
    target.etJiezhi = null;
    target.etKeranqi = null;
    target.etYangqihanliang = null;
    target.llBiaozhun = null;
    target.checkboxBlockage = null;
    target.checkboxOpenCircuit = null;

    // Detaching each listener removes the captured activity reference from that view. The saved
    // field is then nulled so this object keeps no views either.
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
    // tvWorkPeople's listener is cleared like the others; dropping this pair would leave that view
    // pointing back at the activity.
    tvWorkPeopleView.setOnClickListener(null);
    tvWorkPeopleView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
