/*
 * Connects the fragment's three view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class PreClassMeetingDayListFragment_ViewBinding implements Unbinder {
    private PreClassMeetingDayListFragment target;

    @UiThread
    public PreClassMeetingDayListFragment_ViewBinding(PreClassMeetingDayListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, so the
        // layout must contain all three views.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
        target.rvPreClassMeetingDay = Utils.findRequiredViewAsType(source, R.id.rv_pre_class_meeting_day, "field 'rvPreClassMeetingDay'", RecyclerView.class);
        target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreClassMeetingDayListFragment target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fields so the fragment no longer holds references to the layout's views after
        // unbinding.
        target.viewFlipper = null;
        target.rvPreClassMeetingDay = null;
        target.tvDateShow = null;
    }
}
