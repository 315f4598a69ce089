/*
 * Connects an AlertDialogChooseThirdCompanyWorker to its list, reset and sure buttons and search
 * box, found by id in the given root view. Both buttons send clicks to the dialog's onClick
 * through debouncing listeners. unbind nulls the dialog's fields and detaches the listeners, and
 * it may run only once.
 */
package com.gartania.asbm.base.customview.dialog;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AlertDialogChooseThirdCompanyWorker_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private AlertDialogChooseThirdCompanyWorker target;

  /**
   * Kept so unbind can remove the listener after the dialog's field is cleared.
   */
  private View tvDialogResetView;

  private View tvDialogSureView;

  @UiThread
  public AlertDialogChooseThirdCompanyWorker_ViewBinding(
      AlertDialogChooseThirdCompanyWorker target) {
    // Lookups start from the window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseThirdCompanyWorker_ViewBinding(final AlertDialogChooseThirdCompanyWorker target,
      View source) {
    this.target = target;

    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    View view;
    // Throws if the layout lacks this id; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tvDialogReset' and method 'onClick'");
    target.tvDialogReset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tvDialogReset'", TextView.class);
    tvDialogResetView = view;
    // The shared onClick separates the two buttons by view id; the debouncing wrapper ignores
    // rapid repeat taps.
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
    // The search box is required too, so a layout without it fails here during binding.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseThirdCompanyWorker target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRv = null;
    target.tvDialogReset = null;
    target.tvDialogSure = null;
    target.searchView = null;

    // Clearing the listeners drops the anonymous classes that reference the dialog.
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
