/*
 * Binds the layout views to the activity's fields by id and connects the back arrow and the area
 * filter to viewClick. The constructor looks up each view under the source root, checks it is
 * present and of the field's type, and stores it in the target. unbind clears those fields and
 * removes both click listeners, and it may run only once.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class OneDayPreMeetingCompanyListActivity_ViewBinding implements Unbinder {
  private OneDayPreMeetingCompanyListActivity target;

  private View ivLeftView;

  private View tvConditionalScreeningView;

  @UiThread
  public OneDayPreMeetingCompanyListActivity_ViewBinding(OneDayPreMeetingCompanyListActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneDayPreMeetingCompanyListActivity_ViewBinding(final OneDayPreMeetingCompanyListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The view is kept so unbind can remove its click listener later.
    ivLeftView = view;
    // Debounced so that closely repeated taps call viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.srvPreMeetingBusiness = Utils.findRequiredViewAsType(source, R.id.srv_pre_meeting_business, "field 'srvPreMeetingBusiness'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    tvConditionalScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.v0 = Utils.findRequiredView(source, R.id.v_0, "field 'v0'");
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    // v_2 is cast to TextView, which the layout view must satisfy, unlike the plain View
    // separators.
    target.v2 = Utils.findRequiredViewAsType(source, R.id.v_2, "field 'v2'", TextView.class);
    target.v3 = Utils.findRequiredView(source, R.id.v_3, "field 'v3'");
    target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneDayPreMeetingCompanyListActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.srvPreMeetingBusiness = null;
    target.tvConditionalScreening = null;
    target.v0 = null;
    target.v = null;
    target.tvArea = null;
    target.v2 = null;
    target.v3 = null;
    target.tvSatisfyingConditionsNum = null;

    // Removing the listeners drops their reference to the activity held by the inner click
    // classes.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvConditionalScreeningView.setOnClickListener(null);
    tvConditionalScreeningView = null;
  }
}
