/*
 * Connects the company-list activity's fields to views in its layout and sends clicks on the back
 * icon and the screening text to the activity's viewClick. The constructor looks up each required
 * view by id under a root view and casts it to the field's type. It also keeps the two clickable
 * views so that unbind can detach their listeners. Clicks go through DebouncingOnClickListener,
 * which drops a click that arrives right after another. unbind may run only once after binding; a
 * second call throws.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class EmergencyCompanyListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and a null value then means the
   * bindings are already cleared.
   */
  private EmergencyCompanyListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivLeftClickView;

  private View tvConditionalScreeningClickView;

  @UiThread
  public EmergencyCompanyListActivity_ViewBinding(EmergencyCompanyListActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyCompanyListActivity_ViewBinding(final EmergencyCompanyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_conditional_screening, "field 'tvConditionalScreening' and method 'viewClick'");
    target.tvConditionalScreening = Utils.castView(view, R.id.tv_conditional_screening, "field 'tvConditionalScreening'", TextView.class);
    tvConditionalScreeningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.srvCompanyList = Utils.findRequiredViewAsType(source, R.id.srv_company_list, "field 'srvCompanyList'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyCompanyListActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.searchView = null;
    target.tvConditionalScreening = null;
    target.srvCompanyList = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // listener objects.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvConditionalScreeningClickView.setOnClickListener(null);
    tvConditionalScreeningClickView = null;
  }
}
