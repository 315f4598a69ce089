/*
 * Connects MainEmergencyCardStaticalCompanyActivity's annotated fields to views found in its
 * layout and routes clicks on the left icon to viewClick. The constructor must run after the
 * layout is set, since each lookup is required and fails if its id is absent. unbind reverses
 * every field assignment and drops the click listener.
 */
package com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class MainEmergencyCardStaticalCompanyActivity_ViewBinding implements Unbinder {
  private MainEmergencyCardStaticalCompanyActivity target;

  private View ivLeftView;

  @UiThread
  public MainEmergencyCardStaticalCompanyActivity_ViewBinding(
      MainEmergencyCardStaticalCompanyActivity target) {
    // The window's decor view is the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainEmergencyCardStaticalCompanyActivity_ViewBinding(
      final MainEmergencyCardStaticalCompanyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The view is kept so unbind can remove its click listener later.
    ivLeftView = view;
    // Rapid repeat clicks are debounced, so a double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEmergencyCardStaticalCompanyActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.swipeRecycleView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
