/*
 * Binds MainNavigationActivity's header views and its ExpandableListView, searching the decor view
 * or a given root. iv_left is the only view that gets a click handler, a DebouncingOnClickListener
 * that forwards to target.viewClick. unbind clears the five fields and that one listener, and
 * throws if called twice.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class MainNavigationActivity_ViewBinding implements Unbinder {
  private MainNavigationActivity target;

  /**
   * The only view reference kept, since iv_left is the only view with a listener to detach.
   */
  private View viewIvLeft;

  @UiThread
  public MainNavigationActivity_ViewBinding(MainNavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainNavigationActivity_ViewBinding(final MainNavigationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is bound as a plain field with no listener here, unlike in MainActivity's binding,
    // so taps on it never reach viewClick through this class.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainNavigationActivity target = this.target;
    // Reading into a local and clearing the field first makes a repeated unbind fail fast instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.expandableListView = null;

    // Detaching the listener drops its hold on target, so the view no longer keeps the activity
    // reachable.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
