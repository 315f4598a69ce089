/*
 * Looks up each view of HoistingActivity's layout by resource id under a root view, casts it to
 * the field's declared type and stores it on the activity. Each of the six clickable views also
 * gets a debounced listener that forwards to viewClick. Those six views are kept in fields here so
 * that unbind(), which may run only once, can detach their listeners after the activity's fields
 * are nulled. Construction throws as soon as an id is absent from the layout or holds a different
 * widget type.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

/**
 * Binds the views of HoistingActivity's layout to its fields and routes its clicks to viewClick.
 * unbind() clears all of it.
 */
public class HoistingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null once unbind has run, which is how a second unbind is detected.
   */
  private HoistingActivity target;

  /**
   * This field and the other View fields below hold the six clickable views only so unbind can
   * remove their listeners.
   */
  private View ivLeftView;

  private View btnPreStepView;

  private View btnSaveDraftView;

  private View btnSubmitView;

  private View tvCommandPeopleView;

  private View tvHoistingPeopleView;

  @UiThread
  public HoistingActivity_ViewBinding(HoistingActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HoistingActivity_ViewBinding(final HoistingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description if the id is absent
    // under source, and castView throws if the view is not an ImageView; the same holds for each
    // lookup below.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Copied into a field before the shared local view is reassigned to the next clickable view.
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous one, so a double tap reaches viewClick once; viewClick gets the tapped
    // view, the only thing that tells the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Non-clickable views are assigned directly through findRequiredViewAsType, with no listener
    // and no reference kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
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
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etTools = Utils.findRequiredViewAsType(source, R.id.et_tools, "field 'etTools'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etQuality = Utils.findRequiredViewAsType(source, R.id.et_quality, "field 'etQuality'", EditText.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    // The two people fields are TextViews that respond to taps through viewClick, unlike the
    // EditText fields bound above.
    view = Utils.findRequiredView(source, R.id.tv_hoisting_people, "field 'tvHoistingPeople' and method 'viewClick'");
    target.tvHoistingPeople = Utils.castView(view, R.id.tv_hoisting_people, "field 'tvHoistingPeople'", TextView.class);
    tvHoistingPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvNo1 = Utils.findRequiredViewAsType(source, R.id.tv_no_1, "field 'tvNo1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_command_people, "field 'tvCommandPeople' and method 'viewClick'");
    target.tvCommandPeople = Utils.castView(view, R.id.tv_command_people, "field 'tvCommandPeople'", TextView.class);
    tvCommandPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no_2, "field 'tvNo2'", TextView.class);
    target.etGuardianPeople = Utils.findRequiredViewAsType(source, R.id.et_guardian_people, "field 'etGuardianPeople'", EditText.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.etIdentification = Utils.findRequiredViewAsType(source, R.id.et_identification, "field 'etIdentification'", EditText.class);
    target.ivApplyPeople = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoistingActivity target = this.target;
    // A second call to unbind throws, because target is cleared on the first call before anything
    // else happens.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields leaves it holding no references to the views after unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.btnSaveDraft = null;
    target.tvRight = null;
    target.ivRight = null;
    target.btnPreStep = null;
    target.btnSubmit = null;
    target.llButton = null;
    target.etNo = null;
    target.etAddress = null;
    target.etTools = null;
    target.etContent = null;
    target.etQuality = null;
    target.recyclerViewSafetyMeasures = null;
    target.tvHoistingPeople = null;
    target.tvNo1 = null;
    target.tvCommandPeople = null;
    target.tvNo2 = null;
    target.etGuardianPeople = null;
    target.recyclerViewPic = null;
    target.etIdentification = null;
    target.ivApplyPeople = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvEducationPeople = null;
    target.scrollView = null;

    // Listeners are detached through the references kept here, because the activity's fields were
    // already nulled above; without this the captured target would still receive clicks.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvCommandPeopleView.setOnClickListener(null);
    tvCommandPeopleView = null;
    tvHoistingPeopleView.setOnClickListener(null);
    tvHoistingPeopleView = null;
  }
}
