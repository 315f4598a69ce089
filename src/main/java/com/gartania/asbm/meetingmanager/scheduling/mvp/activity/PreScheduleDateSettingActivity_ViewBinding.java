/*
 * Binds the views of PreScheduleDateSettingActivity to its fields and sends clicks on four of them
 * to its viewClick method. The two-argument constructor finds each required view by id under the
 * given root, casts and stores it. The back icon, the save text and the two time rows also get a
 * debouncing listener that forwards to target.viewClick, and this class keeps those four views.
 * unbind nulls all ten activity fields, removes the four listeners and clears the target, so a
 * second call throws IllegalStateException.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class PreScheduleDateSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private PreScheduleDateSettingActivity target;

  /**
   * Kept so unbind can detach listeners from these exact views after the activity's fields are
   * gone.
   */
  private View ivLeftClickView;
  private View tvRightClickView;
  private View startTimeClickView;
  private View endTimeClickView;

  @UiThread
  public PreScheduleDateSettingActivity_ViewBinding(PreScheduleDateSettingActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreScheduleDateSettingActivity_ViewBinding(final PreScheduleDateSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Title and right icon are only read and configured by the activity, so they are bound without
    // listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The save text is both a field and a click source. castView checks that it is a TextView
    // before storing it.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvPreMeetingStartTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting_start_time_hour, "field 'tvPreMeetingStartTimeHour'", TextView.class);
    target.tvPreMeetingStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting_start_time_minute, "field 'tvPreMeetingStartTimeMinute'", TextView.class);
    // Tapping the start row makes viewClick set the start flag and open the picker. The bound
    // LinearLayout is the whole row, not just its text views.
    view = Utils.findRequiredView(source, R.id.ll_pre_meeting_start_time, "field 'llPreMeetingStartTime' and method 'viewClick'");
    target.llPreMeetingStartTime = Utils.castView(view, R.id.ll_pre_meeting_start_time, "field 'llPreMeetingStartTime'", LinearLayout.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvPreMeetingEndTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting_end_time_hour, "field 'tvPreMeetingEndTimeHour'", TextView.class);
    target.tvPreMeetingEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting_end_time_minute, "field 'tvPreMeetingEndTimeMinute'", TextView.class);
    // The end row is wired the same way as the start row. The activity tells the two apart only by
    // view id.
    view = Utils.findRequiredView(source, R.id.ll_pre_meeting_end_time, "field 'llPreMeetingEndTime' and method 'viewClick'");
    target.llPreMeetingEndTime = Utils.castView(view, R.id.ll_pre_meeting_end_time, "field 'llPreMeetingEndTime'", LinearLayout.class);
    endTimeClickView = view;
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
    PreScheduleDateSettingActivity target = this.target;
    // Calling unbind twice reaches this throw, because the line below clears the target on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references means the activity no longer points at views after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvPreMeetingStartTimeHour = null;
    target.tvPreMeetingStartTimeMinute = null;
    target.llPreMeetingStartTime = null;
    target.tvPreMeetingEndTimeHour = null;
    target.tvPreMeetingEndTimeMinute = null;
    target.llPreMeetingEndTime = null;

    // Each anonymous listener captures the activity, so clearing the listeners removes those
    // references from the views.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
  }
}
