/*
 * Connects an AlertDialogChooseThirdCompany to its list, sure and reset buttons and search box,
 * found by id in the given root view. Clicks on both buttons reach the dialog's onClick through
 * debouncing listeners. unbind clears those fields and listeners, and it may be called only once.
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

public class AlertDialogChooseThirdCompany_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the bindings as cleared.
   */
  private AlertDialogChooseThirdCompany target;

  /**
   * Held so unbind can detach the listener even after the dialog's field is null.
   */
  private View tvDialogSureView;

  private View tvDialogResetView;

  @UiThread
  public AlertDialogChooseThirdCompany_ViewBinding(AlertDialogChooseThirdCompany target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseThirdCompany_ViewBinding(final AlertDialogChooseThirdCompany target,
      View source) {
    this.target = target;

    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    View view;
    // Fails with a message naming the field and method if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    tvDialogSureView = view;
    // Both buttons route to the same onClick, which branches on the view id; rapid repeat taps are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tvDialogReset' and method 'onClick'");
    target.tvDialogReset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tvDialogReset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A layout without this search box makes binding throw here.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseThirdCompany target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRv = null;
    target.tvDialogSure = null;
    target.tvDialogReset = null;
    target.searchView = null;

    // Removing the listeners releases the references they hold to the dialog.
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
  }
}
