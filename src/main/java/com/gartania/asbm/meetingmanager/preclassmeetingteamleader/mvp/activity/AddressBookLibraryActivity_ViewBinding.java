/*
 * Attaches the views in AddressBookLibraryActivity's layout to its fields. Only the back icon and
 * the new-address button get click listeners, and both route to viewClick. unbind nulls every
 * field and detaches those two listeners. A missing view or a wrong view type throws during
 * construction, and a second unbind throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.Button;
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

public class AddressBookLibraryActivity_ViewBinding implements Unbinder {
  private AddressBookLibraryActivity target;

  /**
   * Held apart from the target's fields so unbind can still remove the two click listeners after
   * nulling the fields.
   */
  private View ivLeftView;

  private View btnNewAddressView;

  @UiThread
  public AddressBookLibraryActivity_ViewBinding(AddressBookLibraryActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookLibraryActivity_ViewBinding(final AddressBookLibraryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a click that comes before the previous one has finished
    // dispatching, so a quick double tap on back or new-address calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The search view and the list are only assigned here. Their listeners are set up in the
    // activity's initEvent.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.btn_new_address, "field 'btnNewAddress' and method 'viewClick'");
    target.btnNewAddress = Utils.castView(view, R.id.btn_new_address, "field 'btnNewAddress'", Button.class);
    btnNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The list view's type is the app's own SwipeRecyclerView, and a different view type at this
    // id throws.
    target.srvChooseSpace = Utils.findRequiredViewAsType(source, R.id.srv_choose_space, "field 'srvChooseSpace'", SwipeRecyclerView.class);
    target.tvSatisfyingConditionsNum = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions_num, "field 'tvSatisfyingConditionsNum'", TextView.class);
    target.tvSatisfyingConditions = Utils.findRequiredViewAsType(source, R.id.tv_satisfying_conditions, "field 'tvSatisfyingConditions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookLibraryActivity target = this.target;
    // A null target means this binding has already been cleared, so the repeated call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.btnNewAddress = null;
    target.srvChooseSpace = null;
    target.tvSatisfyingConditionsNum = null;
    target.tvSatisfyingConditions = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners that
    // reference the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnNewAddressView.setOnClickListener(null);
    btnNewAddressView = null;
  }
}
