/*
 * Binds the dialog's search box, list, container and text views to its layout and routes cancel
 * and confirm clicks to the dialog's onClick. The two clickable views are kept so unbind can
 * detach their listeners. unbind also nulls every bound field, and a second call throws.
 */
package com.gartania.asbm.base.customview.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AlertDialogSelectTeamMainSchedule_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses a null target to detect a repeated
     * call.
     */
    private AlertDialogSelectTeamMainSchedule target;

    private View cancelView;
    private View sureView;

    @UiThread
    public AlertDialogSelectTeamMainSchedule_ViewBinding(AlertDialogSelectTeamMainSchedule target) {
        // Uses the dialog window's decor view as the root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertDialogSelectTeamMainSchedule_ViewBinding(final AlertDialogSelectTeamMainSchedule target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing under source or the view has another
        // class.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.rvMainScheduleSelect = Utils.findRequiredViewAsType(source, R.id.rv_main_schedule_select, "field 'rvMainScheduleSelect'", RecyclerView.class);
        target.llChooseTeam = Utils.findRequiredViewAsType(source, R.id.ll_choose_team, "field 'llChooseTeam'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
        target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener ignores further clicks until it re-enables itself on a later
        // main-thread pass, so a double tap calls onClick once.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertDialogSelectTeamMainSchedule target = this.target;
        // Throws on a second call because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.rvMainScheduleSelect = null;
        target.llChooseTeam = null;
        target.tvDialogCancel = null;
        target.tvDialogSure = null;
        target.tvDialogContent = null;

        // The saved views let the listeners be removed even though the target's fields were nulled
        // above.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
