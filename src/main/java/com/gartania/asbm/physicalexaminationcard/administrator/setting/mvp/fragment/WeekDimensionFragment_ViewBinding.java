/*
 * Connects WeekDimensionFragment to its layout. The constructor looks up tv_year and rv_week in
 * the source view, assigns them to the fragment, and forwards debounced taps on tv_year to
 * viewClick. unbind clears both fields and the click listener, and may be called only once.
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

public class WeekDimensionFragment_ViewBinding implements Unbinder {
  private WeekDimensionFragment target;

  private View tvYearView;

  @UiThread
  public WeekDimensionFragment_ViewBinding(final WeekDimensionFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if tv_year is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'viewClick'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekDimensionFragment target = this.target;
    // Clearing target on the first call makes any later call fail here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.rvWeek = null;

    tvYearView.setOnClickListener(null);
    tvYearView = null;
  }
}
