/*
 * Butter Knife view binding for UnThirdJobFragment. The constructor finds four layout views in the
 * source view, stores them in the fragment's fields and routes clicks on the add label and both
 * step buttons to viewClick. unbind undoes all of this.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.choosestartupworkpeoplepager;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class UnThirdJobFragment_ViewBinding implements Unbinder {
  private UnThirdJobFragment target;

  private View tvAddWorkPeopleView;

  private View btnPreStepView;

  private View btnNextStepView;

  @UiThread
  public UnThirdJobFragment_ViewBinding(final UnThirdJobFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_add_work_people, "field 'tvAddWorkPeople' and method 'viewClick'");
    target.tvAddWorkPeople = Utils.castView(view, R.id.tv_add_work_people, "field 'tvAddWorkPeople'", TextView.class);
    tvAddWorkPeopleView = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    UnThirdJobFragment target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddWorkPeople = null;
    target.recyclerView = null;
    target.btnPreStep = null;
    target.btnNextStep = null;

    // The listeners are removed as well as the fields, since each listener captures the fragment
    // and would otherwise keep the views holding a reference to it.
    tvAddWorkPeopleView.setOnClickListener(null);
    tvAddWorkPeopleView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
