/*
 * Connects ChooseMultipleJobActivity's fields to its layout's views, including the search view and
 * the expandable list, and sends taps on the back icon and the right-hand text to viewClick
 * through debounced listeners. The one-argument constructor searches the activity's decor view.
 * The two-argument constructor does the lookups and casts. unbind clears the fields and listeners,
 * and may run only once.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class ChooseMultipleJobActivity_ViewBinding implements Unbinder {
  private ChooseMultipleJobActivity target;

  private View ivLeftClickView;

  private View tvRightClickView;

  @UiThread
  public ChooseMultipleJobActivity_ViewBinding(ChooseMultipleJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMultipleJobActivity_ViewBinding(final ChooseMultipleJobActivity target, View source) {
    this.target = target;

    View view;
    // If iv_left is missing or has the wrong type, binding fails with the quoted description,
    // which names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Stored so unbind can remove the click listener from this exact view.
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The search view and the list take no click handlers here, so no view reference is kept for
    // them.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMultipleJobActivity target = this.target;
    // Clearing target first makes any later unbind throw rather than touch views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.expandableListView = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // classes.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
