/*
 * Connects AddScheduleActivity's layout to its fields: the constructor finds each of 19 views by
 * id, stores it in the matching activity field, and gives 13 of them a debounced click listener
 * that forwards to the activity's viewClick. The seven day checkboxes, the two repeat-time texts,
 * the time and team rows, the back icon and the next-step button are the clickable ones. unbind
 * reverses this once, nulling the fields and detaching the listeners; until then the activity's
 * fields are usable and the listeners keep the activity reachable from its views.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AddScheduleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, which is how a second unbind is detected.
   */
  private AddScheduleActivity target;

  /**
   * Each clickable view is kept here as well, because unbind nulls the activity's fields first and
   * still needs these references to remove the listeners.
   */
  private View view_iv_left;
  private View view_ll_select_time;
  private View view_ll_select_team;
  private View view_cb_sunday;
  private View view_cb_monday;
  private View view_cb_tuesday;
  private View view_cb_wednesday;
  private View view_cb_thursday;
  private View view_cb_friday;
  private View view_cb_saturday;
  private View view_tv_looper_start_time;
  private View view_tv_looper_end_time;
  private View view_btn_next_step;

  /**
   * Uses the window's decor view as the root, so the activity must already have its content view
   * set, or the first required lookup throws.
   */
  @UiThread
  public AddScheduleActivity_ViewBinding(AddScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws IllegalStateException when the id is absent from the
    // layout, and castView throws when the view is not an ImageView; the quoted text names the
    // field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view_iv_left = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread, so such a repeated tap does not reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Display-only views get no listener, so they have no view_ field and need no cleanup beyond
    // nulling.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'viewClick'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    view_ll_select_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These three text views only show the chosen time, team and team leader; the activity fills
    // them, not this binding.
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    target.tvTeamShow = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tvTeamShow'", TextView.class);
    target.tvTeamLeaderShow = Utils.findRequiredViewAsType(source, R.id.tv_team_leader_show, "field 'tvTeamLeaderShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_team, "field 'llSelectTeam' and method 'viewClick'");
    target.llSelectTeam = Utils.castView(view, R.id.ll_select_team, "field 'llSelectTeam'", LinearLayout.class);
    view_ll_select_team = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // For each CheckBox the platform toggles the checked state before the click listener runs, so
    // viewClick sees the new state of the tapped day.
    view = Utils.findRequiredView(source, R.id.cb_sunday, "field 'cbSunday' and method 'viewClick'");
    target.cbSunday = Utils.castView(view, R.id.cb_sunday, "field 'cbSunday'", CheckBox.class);
    view_cb_sunday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_monday, "field 'cbMonday' and method 'viewClick'");
    target.cbMonday = Utils.castView(view, R.id.cb_monday, "field 'cbMonday'", CheckBox.class);
    view_cb_monday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_tuesday, "field 'cbTuesday' and method 'viewClick'");
    target.cbTuesday = Utils.castView(view, R.id.cb_tuesday, "field 'cbTuesday'", CheckBox.class);
    view_cb_tuesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wednesday, "field 'cbWednesday' and method 'viewClick'");
    target.cbWednesday = Utils.castView(view, R.id.cb_wednesday, "field 'cbWednesday'", CheckBox.class);
    view_cb_wednesday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_thursday, "field 'cbThursday' and method 'viewClick'");
    target.cbThursday = Utils.castView(view, R.id.cb_thursday, "field 'cbThursday'", CheckBox.class);
    view_cb_thursday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_friday, "field 'cbFriday' and method 'viewClick'");
    target.cbFriday = Utils.castView(view, R.id.cb_friday, "field 'cbFriday'", CheckBox.class);
    view_cb_friday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_saturday, "field 'cbSaturday' and method 'viewClick'");
    target.cbSaturday = Utils.castView(view, R.id.cb_saturday, "field 'cbSaturday'", CheckBox.class);
    view_cb_saturday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The two repeat-range text views are clickable too and share viewClick, which receives the
    // tapped view and can branch on its id.
    view = Utils.findRequiredView(source, R.id.tv_looper_start_time, "field 'tvLooperStartTime' and method 'viewClick'");
    target.tvLooperStartTime = Utils.castView(view, R.id.tv_looper_start_time, "field 'tvLooperStartTime'", TextView.class);
    view_tv_looper_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_looper_end_time, "field 'tvLooperEndTime' and method 'viewClick'");
    target.tvLooperEndTime = Utils.castView(view, R.id.tv_looper_end_time, "field 'tvLooperEndTime'", TextView.class);
    view_tv_looper_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views are bound in lookup order; if any earlier lookup throws, the constructor stops and the
    // later views stay unbound.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    view_btn_next_step = view;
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
    AddScheduleActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of touching already
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds these views, and any later use of the fields throws
    // NullPointerException.
    target.ivLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.llSelectTime = null;
    target.tvTimeShow = null;
    target.tvTeamShow = null;
    target.tvTeamLeaderShow = null;
    target.llSelectTeam = null;
    target.cbSunday = null;
    target.cbMonday = null;
    target.cbTuesday = null;
    target.cbWednesday = null;
    target.cbThursday = null;
    target.cbFriday = null;
    target.cbSaturday = null;
    target.tvLooperStartTime = null;
    target.tvLooperEndTime = null;
    target.btnNextStep = null;

    // Each anonymous listener captured target, so removing it stops the views from keeping the
    // activity reachable after unbind.
    view_iv_left.setOnClickListener(null);
    view_iv_left = null;
    view_ll_select_time.setOnClickListener(null);
    view_ll_select_time = null;
    view_ll_select_team.setOnClickListener(null);
    view_ll_select_team = null;
    view_cb_sunday.setOnClickListener(null);
    view_cb_sunday = null;
    view_cb_monday.setOnClickListener(null);
    view_cb_monday = null;
    view_cb_tuesday.setOnClickListener(null);
    view_cb_tuesday = null;
    view_cb_wednesday.setOnClickListener(null);
    view_cb_wednesday = null;
    view_cb_thursday.setOnClickListener(null);
    view_cb_thursday = null;
    view_cb_friday.setOnClickListener(null);
    view_cb_friday = null;
    view_cb_saturday.setOnClickListener(null);
    view_cb_saturday = null;
    view_tv_looper_start_time.setOnClickListener(null);
    view_tv_looper_start_time = null;
    view_tv_looper_end_time.setOnClickListener(null);
    view_tv_looper_end_time = null;
    view_btn_next_step.setOnClickListener(null);
    view_btn_next_step = null;
  }
}
