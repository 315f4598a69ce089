/*
 * Fills JobPhysicalManagerActivity's view fields by looking up each id in a root view and casting
 * to the expected type, then clears them all on unbind. The one-argument constructor uses the
 * activity window's decor view as that root. ButterKnife's findRequiredViewAsType fails if a view
 * is missing or has a different type, so the layout must contain every listed id.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class JobPhysicalManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set on binding and cleared on unbind; null marks the binding as already released.
   */
  private JobPhysicalManagerActivity target;

  @UiThread
  public JobPhysicalManagerActivity_ViewBinding(JobPhysicalManagerActivity target) {
    // Looks up views from the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobPhysicalManagerActivity_ViewBinding(JobPhysicalManagerActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_job_physical_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.llGov = Utils.findRequiredViewAsType(source, R.id.ll_gov, "field 'llGov'", LinearLayout.class);
    target.tv_xian = Utils.findRequiredViewAsType(source, R.id.tv_xian, "field 'tv_xian'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobPhysicalManagerActivity target = this.target;
    // Unbinding is allowed only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the view fields are nulled, so the activity no longer
    // holds its bound views after unbinding.
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.tv_count = null;
    target.swipeRecyclerView = null;
    target.searchView = null;
    target.llSearchView = null;
    target.llGov = null;
    target.tv_xian = null;
    target.tv_area = null;
  }
}
