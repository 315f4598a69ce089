/*
 * Connects MonthDimensionFragment's year label and month grid to views in the given root and sends
 * year-label clicks to viewClick through a debouncing listener. A missing id or a view of the
 * wrong type fails with a message naming the field.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class MonthDimensionFragment_ViewBinding implements Unbinder {
  private MonthDimensionFragment target;

  private View tvYearView;

  @UiThread
  public MonthDimensionFragment_ViewBinding(final MonthDimensionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'viewClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rvMonth = Utils.findRequiredViewAsType(source, R.id.rv_month, "field 'rvMonth'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthDimensionFragment target = this.target;
    // unbind may run only once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.rvMonth = null;

    // Removing the listener stops the year label from calling into the fragment after unbinding.
    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
