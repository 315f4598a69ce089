/*
 * Binds ChooseSingleJobActivity's views and click handlers, and later undoes both. The
 * two-argument constructor finds each required view in source, casts it and stores it in the
 * activity's field. It also attaches debounced listeners to iv_left and tv_right that call
 * viewClick. The one-argument form passes the window's decor view as source. unbind clears every
 * field and both listeners, and works only once.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class ChooseSingleJobActivity_ViewBinding implements Unbinder {
  private ChooseSingleJobActivity target;

  /**
   * Both click views are kept only so unbind can detach the listeners attached here.
   */
  private View ivLeftClickView;

  private View tvRightClickView;

  @UiThread
  public ChooseSingleJobActivity_ViewBinding(ChooseSingleJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSingleJobActivity_ViewBinding(final ChooseSingleJobActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method for the error Butterknife raises if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // Debounced, so a burst of taps is thinned before reaching viewClick, where save posts and
    // finishes.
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
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSingleJobActivity target = this.target;
    // target is nulled right after this check, so a second call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.listView = null;

    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
