/*
 * Binds the views of the pre-class record editing screen onto an EditPreClassRecordActivity and
 * sends clicks from fourteen of them to its viewClick method. The constructor finds every view by
 * id under the given root and assigns the typed view to the activity field. For each clickable
 * view it also keeps the untyped view in a field of this class and attaches a debouncing listener.
 * unbind reverses this by clearing all 28 activity fields, then detaching and dropping each stored
 * listener view. It may run only once per binding.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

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

/**
 * 课前会记录修改页面的视图绑定
 */
public class EditPreClassRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private EditPreClassRecordActivity target;

  /**
   * Each View field from here on holds a view that was given a click listener, so unbind can
   * remove that listener later. Views bound only for display need no such holder.
   */
  private View ivLeftView;

  private View ivRightView;

  private View llDateShowView;

  private View llAddressView;

  private View llMeetingAttendanceView;

  private View llSpecificMattersView;

  private View llCheckContentView;

  private View llTrainingProgramView;

  private View llRecordPeopleView;

  private View llRecordPicView;

  private View tvTemplateNameView;

  private View btnSubmitView;

  private View switchSetAsTemplateView;

  private View ivLocationRefreshView;

  @UiThread
  public EditPreClassRecordActivity_ViewBinding(EditPreClassRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPreClassRecordActivity_ViewBinding(EditPreClassRecordActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup. findRequiredView fetches the view untyped, castView
    // checks its type, and that same instance is stored in a holder field and given a listener.
    View view;
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target here is the constructor parameter captured by the listener, not the field. The
        // listener therefore keeps a reference to the activity until unbind detaches it.
        target.viewClick(clickedView);
      }
    });
    // Display-only view: it is bound but gets no listener, so it needs no holder field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date_show, "field 'llDateShow' and method 'viewClick'");
    target.llDateShow = Utils.castView(view, R.id.ll_date_show, "field 'llDateShow'", LinearLayout.class);
    llDateShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // tvPeace and llPeace are filled from the tv_address and ll_address views. The listener holder
    // for the row is named after the id, llAddressView, rather than after the field.
    target.tvPeace = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvPeace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llPeace' and method 'viewClick'");
    target.llPeace = Utils.castView(view, R.id.ll_address, "field 'llPeace'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvMeetingAttendance = Utils.findRequiredViewAsType(source, R.id.tv_meeting_attendance, "field 'tvMeetingAttendance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_meeting_attendance, "field 'llMeetingAttendance' and method 'viewClick'");
    target.llMeetingAttendance = Utils.castView(view, R.id.ll_meeting_attendance, "field 'llMeetingAttendance'", LinearLayout.class);
    llMeetingAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvSpecificMatters = Utils.findRequiredViewAsType(source, R.id.tv_specific_matters, "field 'tvSpecificMatters'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_specific_matters, "field 'llSpecificMatters' and method 'viewClick'");
    target.llSpecificMatters = Utils.castView(view, R.id.ll_specific_matters, "field 'llSpecificMatters'", LinearLayout.class);
    llSpecificMattersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvCheckWhats = Utils.findRequiredViewAsType(source, R.id.tv_check_whats, "field 'tvCheckWhats'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_content, "field 'llCheckContent' and method 'viewClick'");
    target.llCheckContent = Utils.castView(view, R.id.ll_check_content, "field 'llCheckContent'", LinearLayout.class);
    llCheckContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTrainingProgram = Utils.findRequiredViewAsType(source, R.id.tv_training_program, "field 'tvTrainingProgram'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_training_program, "field 'llTrainingProgram' and method 'viewClick'");
    target.llTrainingProgram = Utils.castView(view, R.id.ll_training_program, "field 'llTrainingProgram'", LinearLayout.class);
    llTrainingProgramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvRecordPeople = Utils.findRequiredViewAsType(source, R.id.tv_record_people, "field 'tvRecordPeople'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_record_people, "field 'llRecordPeople' and method 'viewClick'");
    target.llRecordPeople = Utils.castView(view, R.id.ll_record_people, "field 'llRecordPeople'", LinearLayout.class);
    llRecordPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Location text and its row are display-only. Location clicks arrive through
    // ivLocationRefresh, bound last.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.tvRecordPic = Utils.findRequiredViewAsType(source, R.id.tv_record_pic, "field 'tvRecordPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_record_pic, "field 'llRecordPic' and method 'viewClick'");
    target.llRecordPic = Utils.castView(view, R.id.ll_record_pic, "field 'llRecordPic'", LinearLayout.class);
    llRecordPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // The tv_template_name view fills the tvSetAsTemplate field and keeps its holder under the
    // id's name.
    view = Utils.findRequiredView(source, R.id.tv_template_name, "field 'tvSetAsTemplate' and method 'viewClick'");
    target.tvSetAsTemplate = Utils.castView(view, R.id.tv_template_name, "field 'tvSetAsTemplate'", TextView.class);
    tvTemplateNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // A Switch toggles itself before it runs its click listener, so viewClick already sees the new
    // checked state.
    view = Utils.findRequiredView(source, R.id.switch_set_as_template, "field 'switchSetAsTemplate' and method 'viewClick'");
    target.switchSetAsTemplate = Utils.castView(view, R.id.switch_set_as_template, "field 'switchSetAsTemplate'", Switch.class);
    switchSetAsTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // This row and the team text are bound without listeners.
    target.llSetAsTemplate = Utils.findRequiredViewAsType(source, R.id.ll_set_as_template, "field 'llSetAsTemplate'", LinearLayout.class);
    target.tvTeamShow = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tvTeamShow'", TextView.class);
    // The submit button goes through the same viewClick as every other clickable view, so
    // viewClick must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Last clickable view. Its holder is also the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.iv_location_refresh, "field 'ivLocationRefresh' and method 'viewClick'");
    target.ivLocationRefresh = Utils.castView(view, R.id.iv_location_refresh, "field 'ivLocationRefresh'", ImageView.class);
    ivLocationRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPreClassRecordActivity target = this.target;
    // Fires if unbind is called again after a successful call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before anything else, so a later call hits the check above even if
    // this one fails part way.
    this.target = null;

    // Nulls every field this constructor set, so the activity stops referencing its views after
    // unbind.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvDateShow = null;
    target.llDateShow = null;
    target.tvPeace = null;
    target.llPeace = null;
    target.tvMeetingAttendance = null;
    target.llMeetingAttendance = null;
    target.tvSpecificMatters = null;
    target.llSpecificMatters = null;
    target.tvCheckWhats = null;
    target.llCheckContent = null;
    target.tvTrainingProgram = null;
    target.llTrainingProgram = null;
    target.tvRecordPeople = null;
    target.llRecordPeople = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvRecordPic = null;
    target.llRecordPic = null;
    target.tvSetAsTemplate = null;
    target.switchSetAsTemplate = null;
    target.llSetAsTemplate = null;
    target.tvTeamShow = null;
    target.btnSubmit = null;
    target.ivLocationRefresh = null;

    // Each listener is removed before its holder is dropped, because each anonymous listener
    // captured the activity. A view left with its listener would keep the activity reachable and
    // still call viewClick.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llDateShowView.setOnClickListener(null);
    llDateShowView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llMeetingAttendanceView.setOnClickListener(null);
    llMeetingAttendanceView = null;
    llSpecificMattersView.setOnClickListener(null);
    llSpecificMattersView = null;
    llCheckContentView.setOnClickListener(null);
    llCheckContentView = null;
    llTrainingProgramView.setOnClickListener(null);
    llTrainingProgramView = null;
    llRecordPeopleView.setOnClickListener(null);
    llRecordPeopleView = null;
    llRecordPicView.setOnClickListener(null);
    llRecordPicView = null;
    tvTemplateNameView.setOnClickListener(null);
    tvTemplateNameView = null;
    switchSetAsTemplateView.setOnClickListener(null);
    switchSetAsTemplateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ivLocationRefreshView.setOnClickListener(null);
    ivLocationRefreshView = null;
  }
}
