/*
 * Connects MainPostPhysicalExaminationCardActivity's title bar, post title, date and list views to
 * its fields, and routes clicks on the back icon and the right-hand text to its viewClick. The
 * one-argument constructor searches the window's decor view. unbind clears every field and both
 * listeners, and it may be called only once.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

/**
 * Binds MainPostPhysicalExaminationCardActivity's views and its click handler by view ID. unbind releases them.
 */
public class MainPostPhysicalExaminationCardActivity_ViewBinding implements Unbinder {
  private MainPostPhysicalExaminationCardActivity target;

  private View ivLeftClickView;

  private View tvRightClickView;

  @UiThread
  public MainPostPhysicalExaminationCardActivity_ViewBinding(MainPostPhysicalExaminationCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPostPhysicalExaminationCardActivity_ViewBinding(final MainPostPhysicalExaminationCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the layout lacks this
    // ID, so a layout change fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so that unbind can detach the listener.
    ivLeftClickView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until the next
    // frame, so a double tap does not run viewClick twice.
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
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rvPost = Utils.findRequiredViewAsType(source, R.id.rv_post, "field 'rvPost'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPostPhysicalExaminationCardActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvPostTitle = null;
    target.tvDate = null;
    target.rvPost = null;

    // The listeners hold the activity, so they are removed along with the field references.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
