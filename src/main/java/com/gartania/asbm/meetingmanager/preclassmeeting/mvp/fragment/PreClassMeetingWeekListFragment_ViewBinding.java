/*
 * Binds the week-list fragment's views from its root view: the week strip, a date label, and for
 * each day from Sunday to Saturday a label with a list beside it. No click handlers are set here,
 * so unbind only has to null the fields and forget the fragment, and it may run once.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalWeekSelectView;

public class PreClassMeetingWeekListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PreClassMeetingWeekListFragment target;

  @UiThread
  public PreClassMeetingWeekListFragment_ViewBinding(PreClassMeetingWeekListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, so
    // the layout must hold every one of these sixteen ids.
    target.hzSelectWeek = Utils.findRequiredViewAsType(source, R.id.hz_select_week, "field 'hzSelectWeek'", HorizontalWeekSelectView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    // Days are bound in pairs, a label then a RecyclerView, from Sunday through Saturday.
    target.tvSunday = Utils.findRequiredViewAsType(source, R.id.tv_sunday, "field 'tvSunday'", TextView.class);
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
    PreClassMeetingWeekListFragment target = this.target;
    // Calling unbind twice throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment holds no views after unbind.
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
