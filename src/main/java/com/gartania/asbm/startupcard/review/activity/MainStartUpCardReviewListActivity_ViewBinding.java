/*
 * Connects MainStartUpCardReviewListActivity's @BindView fields and its viewClick handler to the
 * layout. The constructor finds each view by id, failing if a required view is missing or has the
 * wrong type, and sends clicks on the four clickable views through DebouncingOnClickListener to
 * target.viewClick. The clickable views are kept in their own fields so unbind can detach their
 * listeners. unbind clears every field and can run only once.
 */
package com.gartania.asbm.startupcard.review.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class MainStartUpCardReviewListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to tell whether the bindings were already cleared.
   */
  private MainStartUpCardReviewListActivity target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View ivLeftClickable;
  private View ivRightClickable;
  private View tvConditionalScreeningClickable;
  private View tvIndexClickable;

  @UiThread
  public MainStartUpCardReviewListActivity_ViewBinding(
      MainStartUpCardReviewListActivity target) {
    // This single-argument form uses the window's decor view as the search root, so ids are looked
    // up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStartUpCardReviewListActivity_ViewBinding(final MainStartUpCardReviewListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickable = view;
    // DebouncingOnClickListener suppresses clicks that follow another too closely, so a rapid
    // double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    tvConditionalScreeningClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
    target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
    target.radioList = Utils.findRequiredViewAsType(source, R.id.radio_list, "field 'radioList'", RadioButton.class);
    target.radioStartUpReport = Utils.findRequiredViewAsType(source, R.id.radio_start_up_report, "field 'radioStartUpReport'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex' and method 'viewClick'");
    target.tvIndex = Utils.castView(view, R.id.tv_index, "field 'tvIndex'", TextView.class);
    tvIndexClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStartUpCardReviewListActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references to the views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvConditionalScreening = null;
    target.tvSatisfyingConditionsNum = null;
    target.tvSatisfyingConditions = null;
    target.radioList = null;
    target.radioStartUpReport = null;
    target.tvIndex = null;
    target.rlBottom = null;
    target.srvStartUpCard = null;
    target.tvCompanyName = null;

    // Removing the listeners needs the stored views, because the target's fields are already null
    // at this point.
    ivLeftClickable.setOnClickListener(null);
    ivLeftClickable = null;
    ivRightClickable.setOnClickListener(null);
    ivRightClickable = null;
    tvConditionalScreeningClickable.setOnClickListener(null);
    tvConditionalScreeningClickable = null;
    tvIndexClickable.setOnClickListener(null);
    tvIndexClickable = null;
  }
}
