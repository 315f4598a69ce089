/*
 * Looks up each annotated view of ChooseStartUpWorkPeopleActivity in the given root view and
 * writes it into the activity's fields. Clicks on the back arrow and on both radio buttons go
 * through debouncing listeners to the activity's viewClick. unbind reverses all of this and may be
 * called only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class ChooseStartUpWorkPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone, which is how a second
   * unbind is detected.
   */
  private ChooseStartUpWorkPeopleActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View ivLeftView;
  private View radioThirdCompanyView;
  private View radioUnThirdCompanyView;

  @UiThread
  public ChooseStartUpWorkPeopleActivity_ViewBinding(ChooseStartUpWorkPeopleActivity target) {
    // When no root is given, lookups start at the window's decor view, so they cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseStartUpWorkPeopleActivity_ViewBinding(final ChooseStartUpWorkPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so a fast double tap calls viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views that only need a field reference are looked up and cast in a single step, with no
    // listener attached.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_third_company, "field 'radioThirdCompany' and method 'viewClick'");
    target.radioThirdCompany = Utils.castView(view, R.id.radio_third_company, "field 'radioThirdCompany'", RadioButton.class);
    radioThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_un_third_company, "field 'radioUnThirdCompany' and method 'viewClick'");
    target.radioUnThirdCompany = Utils.castView(view, R.id.radio_un_third_company, "field 'radioUnThirdCompany'", RadioButton.class);
    radioUnThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseStartUpWorkPeopleActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radioThirdCompany = null;
    target.radioUnThirdCompany = null;
    target.radioGroup = null;
    target.viewpager = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    radioThirdCompanyView.setOnClickListener(null);
    radioThirdCompanyView = null;
    radioUnThirdCompanyView.setOnClickListener(null);
    radioUnThirdCompanyView = null;
  }
}
