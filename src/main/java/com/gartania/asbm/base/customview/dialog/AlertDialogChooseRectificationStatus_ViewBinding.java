/*
 * Connects an AlertDialogChooseRectificationStatus to the views in its layout, then undoes that
 * later. The constructor finds the content text, the list and the two buttons by id and stores
 * them in the dialog's fields. It sends clicks on both buttons to the dialog's single onClick
 * method through debouncing listeners. unbind clears the fields and the listeners again, and it
 * may run only once per binding.
 */
package com.gartania.asbm.base.customview.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AlertDialogChooseRectificationStatus_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the bindings as already cleared.
   */
  private AlertDialogChooseRectificationStatus target;

  /**
   * Kept here so unbind can still detach the click listener after the dialog's own field has been
   * set to null.
   */
  private View tvDialogCancelView;

  private View tvDialogSureView;

  @UiThread
  public AlertDialogChooseRectificationStatus_ViewBinding(AlertDialogChooseRectificationStatus target) {
    // Every id lookup starts from the dialog window's decor view, so the dialog's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseRectificationStatus_ViewBinding(final AlertDialogChooseRectificationStatus target,
      View source) {
    this.target = target;

    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    View view;
    // findRequiredView throws if the layout lacks this id, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    tvDialogCancelView = view;
    // Both buttons share target.onClick, which tells them apart by view id; the debouncing wrapper
    // ignores rapid repeat taps.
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

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseRectificationStatus target = this.target;
    // A second unbind call fails loudly here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogContent = null;
    target.dialogRv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    // Dropping the listeners releases the anonymous classes that hold a reference to the dialog.
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
