/*
 * Binds the dialog's fields to views in its layout and routes clicks on the cancel, confirm and
 * three radio buttons to the dialog's onClick. The constructor looks up every view by id and casts
 * each one to its field type. It keeps the clickable views so that unbind can later detach their
 * listeners. unbind clears every bound field and click listener, and a second call throws.
 */
package com.gartania.asbm.base.customview.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AlertDialogSelectOneDayPreMeeting_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null target marks the binding as already
     * cleared.
     */
    private AlertDialogSelectOneDayPreMeeting target;

    /**
     * The five clickable views are kept only so unbind can remove their listeners after the
     * target's fields are gone.
     */
    private View cancelView;
    private View sureView;
    private View radioUnlimitedView;
    private View radioCompletedView;
    private View radioUncompletedView;

    @UiThread
    public AlertDialogSelectOneDayPreMeeting_ViewBinding(AlertDialogSelectOneDayPreMeeting target) {
        // Uses the dialog window's decor view as the root, so the dialog's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertDialogSelectOneDayPreMeeting_ViewBinding(final AlertDialogSelectOneDayPreMeeting target, View source) {
        this.target = target;

        // Each required lookup throws if the id is not found under source, and the typed lookups
        // also fail when the view is of another class.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.rvMainScheduleSelect = Utils.findRequiredViewAsType(source, R.id.rv_main_schedule_select, "field 'rvMainScheduleSelect'", RecyclerView.class);
        target.llChooseTeam = Utils.findRequiredViewAsType(source, R.id.ll_choose_team, "field 'llChooseTeam'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the click handler, and the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
        target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
        target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.radio_unlimited, "field 'radioUnlimited' and method 'onClick'");
        target.radioUnlimited = Utils.castView(view, R.id.radio_unlimited, "field 'radioUnlimited'", RadioButton.class);
        radioUnlimitedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_completed, "field 'radioCompleted' and method 'onClick'");
        target.radioCompleted = Utils.castView(view, R.id.radio_completed, "field 'radioCompleted'", RadioButton.class);
        radioCompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_uncompleted, "field 'radioUncompleted' and method 'onClick'");
        target.radioUncompleted = Utils.castView(view, R.id.radio_uncompleted, "field 'radioUncompleted'", RadioButton.class);
        radioUncompletedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The group is bound for access but gets no listener; clicks are taken on each radio
        // button instead.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertDialogSelectOneDayPreMeeting target = this.target;
        // Throws on a second call because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.rvMainScheduleSelect = null;
        target.llChooseTeam = null;
        target.tvDialogCancel = null;
        target.tvDialogSure = null;
        target.tvDialogContent = null;
        target.radioUnlimited = null;
        target.radioCompleted = null;
        target.radioUncompleted = null;
        target.radioGroup = null;

        // Listeners come off the saved views, which stay reachable after the target's fields have
        // been nulled above.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        radioUnlimitedView.setOnClickListener(null);
        radioUnlimitedView = null;
        radioCompletedView.setOnClickListener(null);
        radioCompletedView = null;
        radioUncompletedView.setOnClickListener(null);
        radioUncompletedView = null;
    }
}
