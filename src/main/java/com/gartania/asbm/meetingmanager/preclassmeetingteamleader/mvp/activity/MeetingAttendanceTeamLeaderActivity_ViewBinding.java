/*
 * Binds the attendance screen's layout views to the activity's fields and sends clicks on the left
 * icon and the right text to its viewClick method. The one-argument constructor searches the
 * window's decor view, so the content view must be set first. The five counters are bound as plain
 * fields; only the two header views get listeners. unbind nulls every bound field and detaches
 * both listeners, and it throws if called a second time.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.AddAndSubView;

public class MeetingAttendanceTeamLeaderActivity_ViewBinding implements Unbinder {
  private MeetingAttendanceTeamLeaderActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these two views.
   */
  private View ivLeftView;
  private View tvRightView;

  @UiThread
  public MeetingAttendanceTeamLeaderActivity_ViewBinding(
      MeetingAttendanceTeamLeaderActivity target) {
    // The decor view is the root that all the required view lookups below search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingAttendanceTeamLeaderActivity_ViewBinding(
      final MeetingAttendanceTeamLeaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description names both the field and
    // the click method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so one fast double tap on save gives one viewClick call.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.viewClick(p0);
          }
        });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight =
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.viewClick(p0);
          }
        });
    // Each counter lookup checks the view's type too, so a layout change that turns this id into
    // another view class fails here instead of at first use.
    target.addAndSubShouldReachPeople =
        Utils.findRequiredViewAsType(
            source,
            R.id.addAndSub_should_reach_people,
                "field 'addAndSubShouldReachPeople'",
            AddAndSubView.class);
    target.addAndSubActualReachPeople =
        Utils.findRequiredViewAsType(
            source,
            R.id.addAndSub_actual_reach_people,
                "field 'addAndSubActualReachPeople'",
            AddAndSubView.class);
    target.addAndSubLeavePeople =
        Utils.findRequiredViewAsType(
            source, R.id.addAndSub_leave_people, "field 'addAndSubLeavePeople'", AddAndSubView.class);
    target.addAndSubLatePeople =
        Utils.findRequiredViewAsType(
            source, R.id.addAndSub_late_people, "field 'addAndSubLatePeople'", AddAndSubView.class);
    target.addAndSubNotReachPeople =
        Utils.findRequiredViewAsType(
            source,
            R.id.addAndSub_not_reach_people,
                "field 'addAndSubNotReachPeople'",
            AddAndSubView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingAttendanceTeamLeaderActivity target = this.target;
    // Target is cleared below, so a second unbind lands here and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.addAndSubShouldReachPeople = null;
    target.addAndSubActualReachPeople = null;
    target.addAndSubLeavePeople = null;
    target.addAndSubLatePeople = null;
    target.addAndSubNotReachPeople = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
