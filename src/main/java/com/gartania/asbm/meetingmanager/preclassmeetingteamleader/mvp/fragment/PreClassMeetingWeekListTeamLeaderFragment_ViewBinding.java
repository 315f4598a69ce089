/*
 * Connects the week fragment's fields to its layout: the horizontal week strip, a date text, and
 * for each day from Sunday to Saturday a label TextView paired with a RecyclerView. The
 * constructor looks up every view by id from the given root, and a missing view or one of the
 * wrong type fails at once with a message naming the field. No click listeners are attached, so
 * unbind only has to null the sixteen fields. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalWeekSelectView;

public class PreClassMeetingWeekListTeamLeaderFragment_ViewBinding implements Unbinder {
  private PreClassMeetingWeekListTeamLeaderFragment target;

  @UiThread
  public PreClassMeetingWeekListTeamLeaderFragment_ViewBinding(
      PreClassMeetingWeekListTeamLeaderFragment target, View source) {
    this.target = target;

    // Views are found through source, so it must be the inflated root that holds every one of
    // these ids.
    target.hzSelectWeek = Utils.findRequiredViewAsType(source, R.id.hz_select_week, "field 'hzSelectWeek'", HorizontalWeekSelectView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvSunday = Utils.findRequiredViewAsType(source, R.id.tv_sunday, "field 'tvSunday'", TextView.class);
    // Each day's label and list are bound as a pair, in order from Sunday to Saturday.
    target.rvSunday = Utils.findRequiredViewAsType(source, R.id.rv_sunday, "field 'rvSunday'", RecyclerView.class);
    target.tvMonday = Utils.findRequiredViewAsType(source, R.id.tv_monday, "field 'tvMonday'", TextView.class);
    target.rvMonday = Utils.findRequiredViewAsType(source, R.id.rv_monday, "field 'rvMonday'", RecyclerView.class);
    target.tvTuesday = Utils.findRequiredViewAsType(source, R.id.tv_tuesday, "field 'tvTuesday'", TextView.class);
    target.rvTuesday = Utils.findRequiredViewAsType(source, R.id.rv_tuesday, "field 'rvTuesday'", RecyclerView.class);
    target.tvWednesday = Utils.findRequiredViewAsType(source, R.id.tv_wednesday, "field 'tvWednesday'", TextView.class);
    target.rvWednesday = Utils.findRequiredViewAsType(source, R.id.rv_wednesday, "field 'rvWednesday'", RecyclerView.class);
    target.tvThursday = Utils.findRequiredViewAsType(source, R.id.tv_thursday, "field 'tvThursday'", TextView.class);
    target.rvThursday = Utils.findRequiredViewAsType(source, R.id.rv_thursday, "field 'rvThursday'", RecyclerView.class);
    target.tvFriday = Utils.findRequiredViewAsType(source, R.id.tv_friday, "field 'tvFriday'", TextView.class);
    target.rvFriday = Utils.findRequiredViewAsType(source, R.id.rv_friday, "field 'rvFriday'", RecyclerView.class);
    target.tvSaturday = Utils.findRequiredViewAsType(source, R.id.tv_saturday, "field 'tvSaturday'", TextView.class);
    target.rvSaturday = Utils.findRequiredViewAsType(source, R.id.rv_saturday, "field 'rvSaturday'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreClassMeetingWeekListTeamLeaderFragment target = this.target;
    // Clearing target first makes any later unbind on this binding fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old views once its view is
    // destroyed.
    target.hzSelectWeek = null;
    target.tvData = null;
    target.tvSunday = null;
    target.rvSunday = null;
    target.tvMonday = null;
    target.rvMonday = null;
    target.tvTuesday = null;
    target.rvTuesday = null;
    target.tvWednesday = null;
    target.rvWednesday = null;
    target.tvThursday = null;
    target.rvThursday = null;
    target.tvFriday = null;
    target.rvFriday = null;
    target.tvSaturday = null;
    target.rvSaturday = null;
  }
}
