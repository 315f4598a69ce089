/*
 * Wires an AlertDialogChooseDepartment to its views by finding the recycler view and the cancel
 * and confirm text views under a root view, assigning them to the dialog's fields, and forwarding
 * taps on both buttons to onClick. unbind takes the wiring down again and is allowed only once.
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

public class AlertDialogChooseDepartment_ViewBinding implements Unbinder {
  private AlertDialogChooseDepartment target;

  private View tvDialogCancelView;

  private View tvDialogSureView;

  /**
   * The decor view of the dialog's window is the search root, so the content view has to be in
   * place before this constructor runs.
   */
  @UiThread
  public AlertDialogChooseDepartment_ViewBinding(AlertDialogChooseDepartment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseDepartment_ViewBinding(final AlertDialogChooseDepartment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw, naming the field from the quoted
    // text.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    // Remembered so unbind can strip the listener from this button.
    tvDialogCancelView = view;
    // Debounced, so a quick second tap is dropped rather than calling onClick again.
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
   * Setting target to null first makes any later call throw; the method then clears the dialog's
   * three view fields and removes both click listeners. Any override must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseDepartment target = this.target;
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
