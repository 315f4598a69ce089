/*
 * Five views are looked up under one root view. Two of them, iv_left and iv_right, also get click
 * listeners; in the activity, the first finishes the screen and the second opens the report form
 * in add mode. A single local "view" is reused for each clickable lookup and then saved in
 * ivLeftView or ivRightView. unbind needs those two saved views to detach the listeners.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

/**
 * Binds the views of MainStartUpCardActivity's layout to its fields and routes its clicks to viewClick.
 * unbind() clears all of it.
 */
public class MainStartUpCardActivity_ViewBinding implements Unbinder {
  private MainStartUpCardActivity target;

  /**
   * Held only so unbind can remove the back icon's listener.
   */
  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public MainStartUpCardActivity_ViewBinding(MainStartUpCardActivity target) {
    // Searches from the window's decor view, so a view anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStartUpCardActivity_ViewBinding(final MainStartUpCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right gets a listener here but gets none in the other bindings shown, because this
    // activity handles taps on it.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStartUpCardActivity target = this.target;
    // Nulling target on the next line makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.srvStartUpCard = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
