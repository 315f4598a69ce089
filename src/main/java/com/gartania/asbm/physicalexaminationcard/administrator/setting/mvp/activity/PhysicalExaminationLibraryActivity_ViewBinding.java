/*
 * Binds the library screen's views into the activity's fields and routes clicks on the back icon,
 * the submit text and the search bar to its viewClick method. Views that carry a click handler are
 * also kept in fields here, so unbind can detach their listeners before dropping them. The
 * one-argument constructor searches the window's decor view.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class PhysicalExaminationLibraryActivity_ViewBinding implements Unbinder {
  private PhysicalExaminationLibraryActivity target;

  private View ivLeftView;

  private View tvRightView;

  private View llSearchViewView;

  @UiThread
  public PhysicalExaminationLibraryActivity_ViewBinding(PhysicalExaminationLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalExaminationLibraryActivity_ViewBinding(final PhysicalExaminationLibraryActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView followed by castView, so the same View can be stored in
    // the activity and also given a listener. Both calls throw if the id is missing or the type
    // differs.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a click that arrives too soon after one it has just handled.
    // Otherwise it passes the clicked view to viewClick, which switches on its id.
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
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.srvContentLibrary = Utils.findRequiredViewAsType(source, R.id.srv_content_library, "field 'srvContentLibrary'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search_view, "field 'llSearchView' and method 'viewClick'");
    target.llSearchView = Utils.castView(view, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    llSearchViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of working on
    // cleared fields.
    PhysicalExaminationLibraryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.srvContentLibrary = null;
    target.llSearchView = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llSearchViewView.setOnClickListener(null);
    llSearchViewView = null;
  }
}
