/*
 * Wires a dialog's list view and two buttons to the dialog's fields and sends clicks on both
 * buttons to the dialog's onClick. The one-argument constructor searches the dialog window's decor
 * view, so the dialog's content view must already be set when it runs. The two-argument
 * constructor looks up each required view by id, casts it to the field's type and installs a
 * debouncing click listener. unbind undoes all of this by clearing the dialog's fields and
 * removing both listeners, and it may run only once.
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

public class AlertDialogChooseThirdStepWorker_ViewBinding implements Unbinder {
  private AlertDialogChooseThirdStepWorker target;

  private View tvDialogCancelView;

  private View tvDialogSureView;

  @UiThread
  public AlertDialogChooseThirdStepWorker_ViewBinding(AlertDialogChooseThirdStepWorker target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseThirdStepWorker_ViewBinding(final AlertDialogChooseThirdStepWorker target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    // The raw view is kept here so that unbind can still remove its listener after the dialog's
    // field has been cleared.
    tvDialogCancelView = view;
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
    AlertDialogChooseThirdStepWorker target = this.target;
    // target is set to null further down, so a second call to unbind ends up here and throws.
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
