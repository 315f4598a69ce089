/*
 * Connects an AlertDialogChooseCompanyWorker to its views: it finds the recycler view and the
 * cancel and confirm text views under a root view, stores them in the dialog's fields, and sends
 * clicks on both buttons to the dialog's onClick. unbind undoes all of this and may run only once
 * per instance.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AlertDialogChooseCompanyWorker_ViewBinding implements Unbinder {
  private AlertDialogChooseCompanyWorker target;

  private View tvDialogCancelView;

  private View tvDialogSureView;

  /**
   * Searches from the dialog window's decor view, so the dialog's content view must already be set
   * when this runs.
   */
  @UiThread
  public AlertDialogChooseCompanyWorker_ViewBinding(AlertDialogChooseCompanyWorker target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseCompanyWorker_ViewBinding(final AlertDialogChooseCompanyWorker target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    // Kept apart from the dialog's field so unbind can still detach the listener after that field
    // is nulled.
    tvDialogCancelView = view;
    // A debouncing listener drops rapid repeat taps, so onClick is not hit several times by one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling target first makes a second call throw; then the dialog's view fields are cleared and
   * both click listeners removed so the views stop calling into the dialog. Overrides must call
   * this.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseCompanyWorker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
