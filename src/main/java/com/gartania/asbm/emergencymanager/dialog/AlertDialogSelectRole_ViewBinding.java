/*
 * Binds the select-role dialog's view fields by finding each id under a root view and casting it
 * to the field's type, and routes clicks on the cancel and confirm buttons to the dialog's onClick
 * through debouncing listeners. The two button views are kept so unbind can remove their
 * listeners; unbind also nulls every bound field and may run only once.
 */
package com.gartania.asbm.emergencymanager.dialog;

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

public class AlertDialogSelectRole_ViewBinding implements Unbinder {
    private AlertDialogSelectRole target;

    private View tvDialogCancelView;
    private View tvDialogSureView;

    @UiThread
    public AlertDialogSelectRole_ViewBinding(AlertDialogSelectRole target) {
        // Uses the window's decor view as the lookup root, so the dialog's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertDialogSelectRole_ViewBinding(final AlertDialogSelectRole target, View source) {
        this.target = target;

        // A required lookup fails with an error that names the field when the id is missing from
        // the layout or the view has another type.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.rvMainScheduleSelect = Utils.findRequiredViewAsType(source, R.id.rv_main_schedule_select, "field 'rvMainScheduleSelect'", RecyclerView.class);
        target.llChooseTeam = Utils.findRequiredViewAsType(source, R.id.ll_choose_team, "field 'llChooseTeam'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
        target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
        tvDialogCancelView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
        target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
        tvDialogSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertDialogSelectRole target = this.target;
        // A second unbind throws, because the first one nulls target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchView = null;
        target.rvMainScheduleSelect = null;
        target.llChooseTeam = null;
        target.tvDialogCancel = null;
        target.tvDialogSure = null;
        target.tvDialogContent = null;

        // Removing the listeners drops their captured references to the dialog.
        tvDialogCancelView.setOnClickListener(null);
        tvDialogCancelView = null;
        tvDialogSureView.setOnClickListener(null);
        tvDialogSureView = null;
    }
}
