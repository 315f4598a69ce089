/*
 * Binds the add-pre-meeting form's controls to the fragment's fields and routes taps on thirteen
 * of them to the fragment's single viewClick handler. Those thirteen are cancel, submit, the date,
 * address, check-content, record-people, training-program, set-as-template, record-picture,
 * specific-matters and attendance rows, the location refresh icon and the template name. Every
 * lookup searches the view passed in as source and is required, so a missing id or a view of the
 * wrong class stops binding with an exception. Unbind clears the twenty-six fields and the
 * thirteen listeners, after which the binder cannot be reused.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AddNewPreMeetingFragment_ViewBinding implements Unbinder {
  private AddNewPreMeetingFragment target;

  /**
   * One field per clickable control keeps the found view so unbind can detach its listener even
   * after the fragment's own fields are nulled.
   */
  private View viewBtnCancel;

  private View viewBtnSubmit;

  private View viewLlDateShow;

  private View viewLlAddress;

  private View viewLlMeetingAttendance;

  private View viewLlTrainingProgram;

  private View viewLlSetAsTemplate;

  private View viewLlRecordPeople;

  private View viewLlCheckContent;

  private View viewLlSpecificMatters;

  private View viewLlRecordPic;

  private View viewTvTemplateName;

  private View viewIvLocationRefresh;

  /**
   * There is no single-argument form here, so the caller supplies the root view to search, and it
   * must already contain the form's layout.
   */
  @UiThread
  public AddNewPreMeetingFragment_ViewBinding(final AddNewPreMeetingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // Button; the quoted description names the field and the method in the error message.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'viewClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    viewBtnCancel = view;
    // Each clickable control gets its own debouncing listener that forwards to viewClick, so rapid
    // repeat taps are ignored and the handler must tell controls apart by the clicked view's id.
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
    view = Utils.findRequiredView(source, R.id.ll_date_show, "field 'llDateShow' and method 'viewClick'");
    target.llDateShow = Utils.castView(view, R.id.ll_date_show, "field 'llDateShow'", LinearLayout.class);
    viewLlDateShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The ll_address row is stored in the field llPeace, and its listener is kept in
    // viewLlAddress; a change to any one of these names must keep the other two in step.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llPeace' and method 'viewClick'");
    target.llPeace = Utils.castView(view, R.id.ll_address, "field 'llPeace'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_content, "field 'llCheckContent' and method 'viewClick'");
    target.llCheckContent = Utils.castView(view, R.id.ll_check_content, "field 'llCheckContent'", LinearLayout.class);
    viewLlCheckContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record_people, "field 'llRecordPeople' and method 'viewClick'");
    target.llRecordPeople = Utils.castView(view, R.id.ll_record_people, "field 'llRecordPeople'", LinearLayout.class);
    viewLlRecordPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_training_program, "field 'llTrainingProgram' and method 'viewClick'");
    target.llTrainingProgram = Utils.castView(view, R.id.ll_training_program, "field 'llTrainingProgram'", LinearLayout.class);
    viewLlTrainingProgram = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_as_template, "field 'llSetAsTemplate' and method 'viewClick'");
    target.llSetAsTemplate = Utils.castView(view, R.id.ll_set_as_template, "field 'llSetAsTemplate'", LinearLayout.class);
    viewLlSetAsTemplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Display-only views such as these labels and the switch are found and typed in one step, with
    // no listener to keep.
    target.tvTrainingProgram = Utils.findRequiredViewAsType(source, R.id.tv_training_program, "field 'tvTrainingProgram'", TextView.class);
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRecordPeople = Utils.findRequiredViewAsType(source, R.id.tv_record_people, "field 'tvRecordPeople'", TextView.class);
    // The switch gets no listener here; among the template controls only ll_set_as_template and
    // tv_template_name forward taps to viewClick.
    target.switchSetAsTemplate = Utils.findRequiredViewAsType(source, R.id.switch_set_as_template, "field 'switchSetAsTemplate'", Switch.class);
    view = Utils.findRequiredView(source, R.id.ll_record_pic, "field 'llRecordPic' and method 'viewClick'");
    target.llRecordPic = Utils.castView(view, R.id.ll_record_pic, "field 'llRecordPic'", LinearLayout.class);
    viewLlRecordPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivPreDateShow = Utils.findRequiredViewAsType(source, R.id.iv_pre_date_show, "field 'ivPreDateShow'", ImageView.class);
    target.tvTeamShow = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tvTeamShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_specific_matters, "field 'llSpecificMatters' and method 'viewClick'");
    target.llSpecificMatters = Utils.castView(view, R.id.ll_specific_matters, "field 'llSpecificMatters'", LinearLayout.class);
    viewLlSpecificMatters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvSpecificMatters = Utils.findRequiredViewAsType(source, R.id.tv_specific_matters, "field 'tvSpecificMatters'", TextView.class);
    target.tvCheckWhats = Utils.findRequiredViewAsType(source, R.id.tv_check_whats, "field 'tvCheckWhats'", TextView.class);
    // llLocation is bound for display only, while ivLocationRefresh further down is clickable.
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvMeetingAttendance = Utils.findRequiredViewAsType(source, R.id.tv_meeting_attendance, "field 'tvMeetingAttendance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_meeting_attendance, "field 'llMeetingAttendance' and method 'viewClick'");
    target.llMeetingAttendance = Utils.castView(view, R.id.ll_meeting_attendance, "field 'llMeetingAttendance'", LinearLayout.class);
    viewLlMeetingAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRecordPic = Utils.findRequiredViewAsType(source, R.id.tv_record_pic, "field 'tvRecordPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location_refresh, "field 'ivLocationRefresh' and method 'viewClick'");
    target.ivLocationRefresh = Utils.castView(view, R.id.iv_location_refresh, "field 'ivLocationRefresh'", ImageView.class);
    viewIvLocationRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_template_name is stored as tvSetAsTemplate and, being clickable, goes through
    // findRequiredView and then castView like the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_template_name, "field 'tvSetAsTemplate' and method 'viewClick'");
    target.tvSetAsTemplate = Utils.castView(view, R.id.tv_template_name, "field 'tvSetAsTemplate'", TextView.class);
    viewTvTemplateName = view;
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
    AddNewPreMeetingFragment target = this.target;
    // Throws on a second call because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views; the order among these
    // assignments does not matter.
    target.btnCancel = null;
    target.btnSubmit = null;
    target.llDateShow = null;
    target.llPeace = null;
    target.llCheckContent = null;
    target.llRecordPeople = null;
    target.llTrainingProgram = null;
    target.llSetAsTemplate = null;
    target.tvTrainingProgram = null;
    target.tvDateShow = null;
    target.tvAddress = null;
    target.tvRecordPeople = null;
    target.switchSetAsTemplate = null;
    target.llRecordPic = null;
    target.ivPreDateShow = null;
    target.tvTeamShow = null;
    target.llSpecificMatters = null;
    target.tvSpecificMatters = null;
    target.tvCheckWhats = null;
    target.llLocation = null;
    target.tvLocation = null;
    target.tvMeetingAttendance = null;
    target.llMeetingAttendance = null;
    target.tvRecordPic = null;
    target.ivLocationRefresh = null;
    target.tvSetAsTemplate = null;

    // The order of listener removal differs from binding order and nothing depends on it; each
    // stored view must be non-null here, which holds once the constructor has completed.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewLlDateShow.setOnClickListener(null);
    viewLlDateShow = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    viewLlMeetingAttendance.setOnClickListener(null);
    viewLlMeetingAttendance = null;
    viewLlTrainingProgram.setOnClickListener(null);
    viewLlTrainingProgram = null;
    viewLlSetAsTemplate.setOnClickListener(null);
    viewLlSetAsTemplate = null;
    viewLlRecordPeople.setOnClickListener(null);
    viewLlRecordPeople = null;
    viewLlCheckContent.setOnClickListener(null);
    viewLlCheckContent = null;
    viewLlSpecificMatters.setOnClickListener(null);
    viewLlSpecificMatters = null;
    viewLlRecordPic.setOnClickListener(null);
    viewLlRecordPic = null;
    viewTvTemplateName.setOnClickListener(null);
    viewTvTemplateName = null;
    viewIvLocationRefresh.setOnClickListener(null);
    viewIvLocationRefresh = null;
  }
}
