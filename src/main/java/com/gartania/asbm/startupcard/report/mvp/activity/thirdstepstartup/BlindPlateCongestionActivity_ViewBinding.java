/*
 * Binds the views of BlindPlateCongestionActivity's window into that activity's fields, and sends
 * clicks on twelve of them to its single viewClick method. The constructor looks up every view by
 * resource id and fails at once if any is missing or has the wrong widget class. Views that get a
 * click listener are also kept in this binding's own fields. unbind() nulls the activity's fields
 * and then uses these kept references to detach the listeners, so it must run at most once for
 * each binding.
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
 * Instances are made on the UI thread while the activity sets itself up, and are torn down by
 * unbind(); the activity reaches them only through the Unbinder interface.
 */
public class BlindPlateCongestionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() uses this as its "already cleared" flag,
     * so a second call throws instead of silently doing nothing.
     */
    private BlindPlateCongestionActivity target;

    /**
     * Each of these twelve fields is the same object as the matching activity field, but is held
     * here so unbind() can still remove its listener after the activity's field is nulled. The
     * activity's fields are cleared first, so these are the only remaining handles.
     */
    private View viewIvLeft;
    private View viewRadioThirdCompany;
    private View viewRadioUnThirdCompany;
    private View viewLlSelectDepartment;
    private View viewEtApplyPeople;
    private View viewCbPump;
    private View viewCbBlocking;
    private View viewTvWorkPeoplePump;
    private View viewTvWorkPeopleBlocking;
    private View viewBtnPreStep;
    private View viewBtnSaveDraft;
    private View viewBtnSubmit;

    /**
     * Convenience form that uses the decor view as the lookup root, so ids are searched across the
     * whole window. The activity's content view must already be set, or every required lookup
     * below throws.
     */
    @UiThread
    public BlindPlateCongestionActivity_ViewBinding(BlindPlateCongestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in source order and stops at the first failure, leaving earlier fields assigned and
     * later ones untouched. `target` is final because each anonymous listener captures it.
     */
    @UiThread
    public BlindPlateCongestionActivity_ViewBinding(final BlindPlateCongestionActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so the listener is set on
        // the same instance that was cast and stored.
        View view;
        // The description string only feeds the error message: if R.id.iv_left is absent under
        // source, findRequiredView throws IllegalStateException naming the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // castView throws IllegalStateException rather than ClassCastException when the found view
        // is not an ImageView, so a layout change that swaps the widget type shows up here with
        // the field name.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
        // doClick. Every listener in this constructor forwards the clicked view to
        // target.viewClick, so that method must tell sources apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Plain field bindings without a listener combine lookup and cast in one call, and fail
        // the same way as the paired calls above.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
        // Both radio buttons report through viewClick, and nothing here groups them. Any mutual
        // exclusion comes from the layout or from viewClick itself.
        view = Utils.findRequiredView(source, R.id.radio_third_company, "field 'radioThirdCompany' and method 'viewClick'");
        target.radioThirdCompany = Utils.castView(view, R.id.radio_third_company, "field 'radioThirdCompany'", RadioButton.class);
        viewRadioThirdCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_un_third_company, "field 'radioUnThirdCompany' and method 'viewClick'");
        target.radioUnThirdCompany = Utils.castView(view, R.id.radio_un_third_company, "field 'radioUnThirdCompany'", RadioButton.class);
        viewRadioUnThirdCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
        // The whole department row is clickable, not just its text view, so a tap anywhere in the
        // LinearLayout reaches viewClick.
        view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
        target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
        viewLlSelectDepartment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // An EditText with a click listener: viewClick runs on taps, while typing still goes to
        // the EditText as usual.
        view = Utils.findRequiredView(source, R.id.et_apply_people, "field 'etApplyPeople' and method 'viewClick'");
        target.etApplyPeople = Utils.castView(view, R.id.et_apply_people, "field 'etApplyPeople'", EditText.class);
        viewEtApplyPeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivApplyPeople = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
        target.etPipeName = Utils.findRequiredViewAsType(source, R.id.et_pipe_name, "field 'etPipeName'", EditText.class);
        target.etMedium = Utils.findRequiredViewAsType(source, R.id.et_medium, "field 'etMedium'", EditText.class);
        target.etTemperature = Utils.findRequiredViewAsType(source, R.id.et_temperature, "field 'etTemperature'", EditText.class);
        target.etPressure = Utils.findRequiredViewAsType(source, R.id.et_pressure, "field 'etPressure'", EditText.class);
        target.etTexture = Utils.findRequiredViewAsType(source, R.id.et_texture, "field 'etTexture'", EditText.class);
        target.etSpecification = Utils.findRequiredViewAsType(source, R.id.et_specification, "field 'etSpecification'", EditText.class);
        target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
        // Only bound here; the adapter and layout manager must be set by the activity after
        // binding.
        target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
        // Both check boxes forward clicks, and the pump and blocking sections that follow each
        // have their own date, worker, guardian and container views, so viewClick can react to
        // each box on its own.
        view = Utils.findRequiredView(source, R.id.cb_pump, "field 'cbPump' and method 'viewClick'");
        target.cbPump = Utils.castView(view, R.id.cb_pump, "field 'cbPump'", CheckBox.class);
        viewCbPump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_blocking, "field 'cbBlocking' and method 'viewClick'");
        target.cbBlocking = Utils.castView(view, R.id.cb_blocking, "field 'cbBlocking'", CheckBox.class);
        viewCbBlocking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Date fields are plain TextViews with no listener here, so any picker for them has to be
        // attached by the activity.
        target.tvStartDatePump = Utils.findRequiredViewAsType(source, R.id.tv_start_date_pump, "field 'tvStartDatePump'", TextView.class);
        target.tvEndDatePump = Utils.findRequiredViewAsType(source, R.id.tv_end_date_pump, "field 'tvEndDatePump'", TextView.class);
        // Unlike the dates beside it, the worker field for each section is clickable and routed to
        // viewClick.
        view = Utils.findRequiredView(source, R.id.tv_work_people_pump, "field 'tvWorkPeoplePump' and method 'viewClick'");
        target.tvWorkPeoplePump = Utils.castView(view, R.id.tv_work_people_pump, "field 'tvWorkPeoplePump'", TextView.class);
        viewTvWorkPeoplePump = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.etGuardianPump = Utils.findRequiredViewAsType(source, R.id.et_guardian_pump, "field 'etGuardianPump'", EditText.class);
        // Container for the pump section, bound so the activity can work on the whole group at
        // once. llBlocking below plays the same role for the blocking section.
        target.llPump = Utils.findRequiredViewAsType(source, R.id.ll_pump, "field 'llPump'", LinearLayout.class);
        target.tvStartDateBlocking = Utils.findRequiredViewAsType(source, R.id.tv_start_date_blocking, "field 'tvStartDateBlocking'", TextView.class);
        target.tvEndDateBlocking = Utils.findRequiredViewAsType(source, R.id.tv_end_date_blocking, "field 'tvEndDateBlocking'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_work_people_blocking, "field 'tvWorkPeopleBlocking' and method 'viewClick'");
        target.tvWorkPeopleBlocking = Utils.castView(view, R.id.tv_work_people_blocking, "field 'tvWorkPeopleBlocking'", TextView.class);
        viewTvWorkPeopleBlocking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.etGuardianBlocking = Utils.findRequiredViewAsType(source, R.id.et_guardian_blocking, "field 'etGuardianBlocking'", EditText.class);
        target.llBlocking = Utils.findRequiredViewAsType(source, R.id.ll_blocking, "field 'llBlocking'", LinearLayout.class);
        target.etCommandPeople = Utils.findRequiredViewAsType(source, R.id.et_command_people, "field 'etCommandPeople'", EditText.class);
        target.etChargePeople = Utils.findRequiredViewAsType(source, R.id.et_charge_people, "field 'etChargePeople'", EditText.class);
        // These check boxes get no listener, so their state is only read when the activity asks
        // for it. checkboxHigh, bound last, belongs to the same set.
        target.checkboxElectric = Utils.findRequiredViewAsType(source, R.id.checkbox_electric, "field 'checkboxElectric'", CheckBox.class);
        target.checkboxHotWork = Utils.findRequiredViewAsType(source, R.id.checkbox_hot_work, "field 'checkboxHotWork'", CheckBox.class);
        target.checkboxLimit = Utils.findRequiredViewAsType(source, R.id.checkbox_limit, "field 'checkboxLimit'", CheckBox.class);
        target.checkboxHoisting = Utils.findRequiredViewAsType(source, R.id.checkbox_hoisting, "field 'checkboxHoisting'", CheckBox.class);
        target.checkboxOpenCircuit = Utils.findRequiredViewAsType(source, R.id.checkbox_open_circuit, "field 'checkboxOpenCircuit'", CheckBox.class);
        target.checkboxSoil = Utils.findRequiredViewAsType(source, R.id.checkbox_soil, "field 'checkboxSoil'", CheckBox.class);
        target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
        // A second list separate from recyclerViewPic. Both ids must exist in the layout, or this
        // call fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The previous-step, save-draft and submit buttons all go to viewClick, which tells them
        // apart by id. Debouncing reduces the chance of a double submit from rapid taps.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
        target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
        viewBtnPreStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
        target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
        viewBtnSaveDraft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The button row container is bound without a listener.
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.checkboxHigh = Utils.findRequiredViewAsType(source, R.id.checkbox_high, "field 'checkboxHigh'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before this.target is nulled, so the fields below can still be cleared
        // through it.
        BlindPlateCongestionActivity target = this.target;
        // Guards against double unbinding. On the second call, the view fields here are already
        // null and the listener clearing would otherwise throw a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that, if anything below throws, a retry still fails with
        // the clear "already cleared" message.
        this.target = null;

        // Every view field the constructor assigned is nulled, so the activity holds no view
        // references after teardown. Accessing one afterwards gives null.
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
        target.etPipeName = null;
        target.etMedium = null;
        target.etTemperature = null;
        target.etPressure = null;
        target.etTexture = null;
        target.etSpecification = null;
        target.etNumber = null;
        target.recyclerViewPic = null;
        target.cbPump = null;
        target.cbBlocking = null;
        target.tvStartDatePump = null;
        target.tvEndDatePump = null;
        target.tvWorkPeoplePump = null;
        target.etGuardianPump = null;
        target.llPump = null;
        target.tvStartDateBlocking = null;
        target.tvEndDateBlocking = null;
        target.tvWorkPeopleBlocking = null;
        target.etGuardianBlocking = null;
        target.llBlocking = null;
        target.etCommandPeople = null;
        target.etChargePeople = null;
        target.checkboxElectric = null;
        target.checkboxHotWork = null;
        target.checkboxLimit = null;
        target.checkboxHoisting = null;
        target.checkboxOpenCircuit = null;
        target.checkboxSoil = null;
        target.tvEducationPeople = null;
        target.recyclerView = null;
        target.scrollView = null;
        target.btnPreStep = null;
        target.btnSaveDraft = null;
        target.btnSubmit = null;
        target.llButton = null;
        target.checkboxHigh = null;

        // Removing the listeners matters because each one captured the activity. A view that
        // outlives the activity would otherwise keep it reachable, and a late click would call
        // viewClick on a torn-down activity.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewRadioThirdCompany.setOnClickListener(null);
        viewRadioThirdCompany = null;
        viewRadioUnThirdCompany.setOnClickListener(null);
        viewRadioUnThirdCompany = null;
        viewLlSelectDepartment.setOnClickListener(null);
        viewLlSelectDepartment = null;
        viewEtApplyPeople.setOnClickListener(null);
        viewEtApplyPeople = null;
        viewCbPump.setOnClickListener(null);
        viewCbPump = null;
        viewCbBlocking.setOnClickListener(null);
        viewCbBlocking = null;
        viewTvWorkPeoplePump.setOnClickListener(null);
        viewTvWorkPeoplePump = null;
        viewTvWorkPeopleBlocking.setOnClickListener(null);
        viewTvWorkPeopleBlocking = null;
        viewBtnPreStep.setOnClickListener(null);
        viewBtnPreStep = null;
        viewBtnSaveDraft.setOnClickListener(null);
        viewBtnSaveDraft = null;
        // The final pair completes the twelve listener views set in the constructor. Each
        // setOnClickListener call here must match one in the constructor, or that view keeps its
        // listener.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
