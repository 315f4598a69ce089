/*
 * Binds EmergencyManagerFragment's tvConditionalScreening field to its view and sends clicks on
 * that view to viewClick through a debouncing listener, undoing both on unbind.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class EmergencyManagerFragment_ViewBinding implements Unbinder {
  private EmergencyManagerFragment target;

  private View tvConditionalScreeningView;

  /**
   * The view is required: findRequiredView throws if the id is absent, and castView throws if the
   * view is not a TextView. The view is also kept in its own field so unbind can remove its
   * listener after the fragment's field is cleared.
   */
  @UiThread
  public EmergencyManagerFragment_ViewBinding(final EmergencyManagerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    tvConditionalScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Clears the field and detaches the click listener; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EmergencyManagerFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvConditionalScreening = null;

    tvConditionalScreeningView.setOnClickListener(null);
    tvConditionalScreeningView = null;
  }
}
