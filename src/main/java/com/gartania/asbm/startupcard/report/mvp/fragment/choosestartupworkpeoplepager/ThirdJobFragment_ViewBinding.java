/*
 * Binds the fragment's view fields from its inflated root view and sends clicks on the company
 * chooser and both step buttons to viewClick. unbind undoes all of this once: it nulls the fields
 * and removes the listeners.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class ThirdJobFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call detectable.
   */
  private ThirdJobFragment target;

  /**
   * References to the three clickable views are kept so unbind can remove their listeners.
   */
  private View tvChooseView;
  private View btnNextStepView;
  private View btnPreStepView;

  @UiThread
  public ThirdJobFragment_ViewBinding(final ThirdJobFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the layout or the view has the wrong type,
    // so a layout change fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_choose_third_company, "field 'tvChooseThirdCompany' and method 'viewClick'");
    target.tvChooseThirdCompany = Utils.castView(view, R.id.tv_choose_third_company, "field 'tvChooseThirdCompany'", TextView.class);
    tvChooseView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on the last one, so a
    // double tap cannot start two fetches or two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdJobFragment target = this.target;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvChooseThirdCompany = null;
    target.btnNextStep = null;
    target.btnPreStep = null;
    target.llButton = null;

    // Removing the listeners means a click can no longer reach a fragment that is gone.
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
  }
}
