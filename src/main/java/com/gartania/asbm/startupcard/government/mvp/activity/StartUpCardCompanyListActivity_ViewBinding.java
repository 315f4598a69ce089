/*
 * Binds StartUpCardCompanyListActivity's views by ID and routes clicks on the back icon and the
 * filter text to its viewClick. Each view is looked up in the given source view, or in the
 * window's decor view when only the activity is passed, and a missing ID fails with an
 * IllegalStateException. tvRight is bound without a listener, which matches the two IDs the
 * activity handles. unbind clears the fields and listeners, and it throws if called again.
 */
package com.gartania.asbm.startupcard.government.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

import com.gartania.asbm.R;

public class StartUpCardCompanyListActivity_ViewBinding implements Unbinder {
  private StartUpCardCompanyListActivity target;

  /**
   * The two views that received click listeners, kept so that unbind can remove them.
   */
  private View ivLeftClick;
  private View tvConditionalScreeningClick;

  @UiThread
  public StartUpCardCompanyListActivity_ViewBinding(StartUpCardCompanyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartUpCardCompanyListActivity_ViewBinding(final StartUpCardCompanyListActivity target, View source) {
    this.target = target;

    View ivLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(ivLeft, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = ivLeft;
    // The debouncing listener passes one click and ignores more until the next frame, so a quick
    // double tap calls viewClick only once.
    ivLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    View tvConditionalScreening = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(tvConditionalScreening, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    tvConditionalScreeningClick = tvConditionalScreening;
    tvConditionalScreening.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
    target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpCardCompanyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call sees null and throws.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvConditionalScreening = null;
    target.tvSatisfyingConditionsNum = null;
    target.srvStartUpCard = null;

    // Removing the listeners drops their references to the activity.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    tvConditionalScreeningClick.setOnClickListener(null);
    tvConditionalScreeningClick = null;
  }
}
