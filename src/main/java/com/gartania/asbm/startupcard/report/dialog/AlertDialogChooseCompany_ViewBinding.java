/*
 * Attaches an AlertDialogChooseCompany to the views under a root view: the recycler view and the
 * two button text views are looked up and written into the dialog's fields, and taps on either
 * button are forwarded to the dialog's onClick. unbind clears the fields and listeners again and
 * throws if called a second time.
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

public class AlertDialogChooseCompany_ViewBinding implements Unbinder {
  private AlertDialogChooseCompany target;

  private View tvDialogCancelView;

  private View tvDialogSureView;

  /**
   * Uses the window's decor view as the root, which requires setContentView to have run on the
   * dialog beforehand.
   */
  @UiThread
  public AlertDialogChooseCompany_ViewBinding(AlertDialogChooseCompany target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseCompany_ViewBinding(final AlertDialogChooseCompany target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name in the message if the layout lacks this id or it is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    // Held here so that unbind can remove the click listener from this view.
    tvDialogCancelView = view;
    // Debounced: repeat taps in quick succession are ignored instead of each reaching onClick.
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
   * Clears target before anything else so a repeated call fails with the exception; afterwards the
   * dialog's bound fields are nulled and both buttons lose their listeners. Subclasses overriding
   * it must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseCompany target = this.target;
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
