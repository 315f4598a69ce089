/*
 * Connects HiddenTroubleActivity's annotated fields to views found under a root view, and routes
 * clicks on the back icon and the filter text to viewClick. unbind undoes both. The two clickable
 * views are kept in their own fields so unbind can still detach their listeners after the
 * activity's references have been nulled. Binding must happen after the layout is in place,
 * because each lookup requires its view to exist.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class HiddenTroubleActivity_ViewBinding implements Unbinder {
  private HiddenTroubleActivity target;

  private View ivLeftView;
  private View tvLconditionalScreeningView;

  @UiThread
  public HiddenTroubleActivity_ViewBinding(HiddenTroubleActivity target) {
    // The activity form binds against the window's decor view, so the whole content hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTroubleActivity_ViewBinding(final HiddenTroubleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A debouncing listener, so a quick burst of repeat taps does not reach viewClick several
    // times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lconditional_screening, "field 'tvLconditionalScreening' and method 'viewClick'");
    target.tvLconditionalScreening = Utils.castView(view, R.id.tv_lconditional_screening, "field 'tvLconditionalScreening'", TextView.class);
    tvLconditionalScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The SwipeRecyclerView field is looked up under rv_physical_list, an id that does not match
    // the field name.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_physical_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Single use: a second unbind finds target null and throws IllegalStateException. Nulling
    // target first marks the binding as spent before the fields are released.
    HiddenTroubleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvLconditionalScreening = null;
    target.searchView = null;
    target.llSearchView = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;

    // Removing the listeners stops the views from holding callbacks into the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvLconditionalScreeningView.setOnClickListener(null);
    tvLconditionalScreeningView = null;
  }
}
