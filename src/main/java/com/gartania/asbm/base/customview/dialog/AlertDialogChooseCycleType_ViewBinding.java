/*
 * Connects the cycle-type dialog to its layout: the constructor finds the four views in a source
 * view, stores them in the dialog's fields and routes both buttons to the dialog's onClick; unbind
 * undoes all of it and may run only once.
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

public class AlertDialogChooseCycleType_ViewBinding implements Unbinder {
  private AlertDialogChooseCycleType target;

  private View tvDialogCancelView;

  private View tvDialogSureView;

  @UiThread
  public AlertDialogChooseCycleType_ViewBinding(AlertDialogChooseCycleType target) {
    // The decor view holds the content, so this form only works after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseCycleType_ViewBinding(final AlertDialogChooseCycleType target, View source) {
    this.target = target;

    View view;
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    // A required lookup fails at once, naming the quoted field, when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    tvDialogCancelView = view;
    // The debouncing listener drops clicks that follow too closely on one already being handled,
    // so a quick double tap reaches onClick once.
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
    AlertDialogChooseCycleType target = this.target;
    // target is cleared first, so a second unbind throws instead of working on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogContent = null;
    target.dialogRv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    // Removing the listeners drops the views' references back to the dialog.
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
