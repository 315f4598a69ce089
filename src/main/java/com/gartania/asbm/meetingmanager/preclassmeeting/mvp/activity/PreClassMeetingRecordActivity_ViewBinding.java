/*
 * Connects PreClassMeetingRecordActivity to its layout. The constructor looks up each view by ID,
 * stores it in the matching activity field, and gives ten of the views click listeners that all
 * call the activity's viewClick; unbind reverses this. The clickable views are also kept in this
 * object's own fields, because unbind needs them to remove the listeners after the activity's
 * fields have been nulled. unbind may run only once per binding, and a second call throws because
 * target is already null.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class PreClassMeetingRecordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it first, so a null value marks
   * the binding as already unbound.
   */
  private PreClassMeetingRecordActivity target;

  private View ivLeftClick;
  private View ivRightClick;
  private View tvRightClick;
  private View llMeetingAttendanceClick;
  private View llSpecificMattersClick;
  private View llCheckContentClick;
  private View llTrainingProgramClick;
  private View llLocationClick;
  private View llRecordPicClick;
  private View btnCloseClick;

  /**
   * Uses the window's decor view as the search root, so every ID must exist somewhere in the
   * activity's current window.
   */
  @UiThread
  public PreClassMeetingRecordActivity_ViewBinding(PreClassMeetingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source. findRequiredView throws with the quoted description when an
   * ID is missing, and castView throws when the view is not of the requested class, so a layout
   * mismatch fails here rather than later as a null field.
   */
  @UiThread
  public PreClassMeetingRecordActivity_ViewBinding(final PreClassMeetingRecordActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view through its lookup, cast and listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable runnable has run, so a fast double tap does not call viewClick twice. This
    // state is shared by all debounced listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that viewClick can switch on its ID.
        target.viewClick(p0);
      }
    });
    // Views that are not clickable use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    target.llDateShow = Utils.findRequiredViewAsType(source, R.id.ll_date_show, "field 'llDateShow'", LinearLayout.class);
    // R.id.tv_address and R.id.ll_address fill the fields tvPeace and llPeace.
    target.tvPeace = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvPeace'", TextView.class);
    target.llPeace = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llPeace'", LinearLayout.class);
    target.tvMeetingAttendance = Utils.findRequiredViewAsType(source, R.id.tv_meeting_attendance, "field 'tvMeetingAttendance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_meeting_attendance, "field 'llMeetingAttendance' and method 'viewClick'");
    target.llMeetingAttendance = Utils.castView(view, R.id.ll_meeting_attendance, "field 'llMeetingAttendance'", LinearLayout.class);
    llMeetingAttendanceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvSpecificMatters = Utils.findRequiredViewAsType(source, R.id.tv_specific_matters, "field 'tvSpecificMatters'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_specific_matters, "field 'llSpecificMatters' and method 'viewClick'");
    target.llSpecificMatters = Utils.castView(view, R.id.ll_specific_matters, "field 'llSpecificMatters'", LinearLayout.class);
    llSpecificMattersClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvCheckWhats = Utils.findRequiredViewAsType(source, R.id.tv_check_whats, "field 'tvCheckWhats'", TextView.class);
    // R.id.ll_check_content binds to the field llCheckWhats, while its listener view is stored as
    // llCheckContentClick.
    view = Utils.findRequiredView(source, R.id.ll_check_content, "field 'llCheckWhats' and method 'viewClick'");
    target.llCheckWhats = Utils.castView(view, R.id.ll_check_content, "field 'llCheckWhats'", LinearLayout.class);
    llCheckContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTrainingProgram = Utils.findRequiredViewAsType(source, R.id.tv_training_program, "field 'tvTrainingProgram'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_training_program, "field 'llTrainingProgram' and method 'viewClick'");
    target.llTrainingProgram = Utils.castView(view, R.id.ll_training_program, "field 'llTrainingProgram'", LinearLayout.class);
    llTrainingProgramClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRecordPeople = Utils.findRequiredViewAsType(source, R.id.tv_record_people, "field 'tvRecordPeople'", TextView.class);
    target.llRecordPeople = Utils.findRequiredViewAsType(source, R.id.ll_record_people, "field 'llRecordPeople'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'viewClick'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRecordPic = Utils.findRequiredViewAsType(source, R.id.tv_record_pic, "field 'tvRecordPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_record_pic, "field 'llRecordPic' and method 'viewClick'");
    target.llRecordPic = Utils.castView(view, R.id.ll_record_pic, "field 'llRecordPic'", LinearLayout.class);
    llRecordPicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvPreMeetingName = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting_name, "field 'tvPreMeetingName'", TextView.class);
    // btn_close is bound last; its click takes the same branch in viewClick as iv_left.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'viewClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
    btnCloseClick = view;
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
    PreClassMeetingRecordActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled, so a failure partway through still leaves this binding
    // marked as unbound.
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this layout.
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
    target.llCheckWhats = null;
    target.tvTrainingProgram = null;
    target.llTrainingProgram = null;
    target.tvRecordPeople = null;
    target.llRecordPeople = null;
    target.tvLocation = null;
    target.llLocation = null;
    target.tvRecordPic = null;
    target.llRecordPic = null;
    target.tvPreMeetingName = null;
    target.btnClose = null;

    // Listeners are removed through the kept views because the activity's fields were already
    // nulled above; each kept reference is then dropped as well.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    ivRightClick.setOnClickListener(null);
    ivRightClick = null;
    tvRightClick.setOnClickListener(null);
    tvRightClick = null;
    llMeetingAttendanceClick.setOnClickListener(null);
    llMeetingAttendanceClick = null;
    llSpecificMattersClick.setOnClickListener(null);
    llSpecificMattersClick = null;
    llCheckContentClick.setOnClickListener(null);
    llCheckContentClick = null;
    llTrainingProgramClick.setOnClickListener(null);
    llTrainingProgramClick = null;
    llLocationClick.setOnClickListener(null);
    llLocationClick = null;
    llRecordPicClick.setOnClickListener(null);
    llRecordPicClick = null;
    btnCloseClick.setOnClickListener(null);
    btnCloseClick = null;
  }
}
