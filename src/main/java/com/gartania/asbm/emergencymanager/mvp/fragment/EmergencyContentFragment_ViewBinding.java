/*
 * Connects EmergencyContentFragment's five view fields to views in its inflated layout and clears
 * them again on unbind.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class EmergencyContentFragment_ViewBinding implements Unbinder {
  private EmergencyContentFragment target;

  /**
   * Each lookup is required: findRequiredViewAsType throws if the id is missing or the view has a
   * different type, and names the field in the message.
   */
  @UiThread
  public EmergencyContentFragment_ViewBinding(EmergencyContentFragment target, View source) {
    this.target = target;

    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.btnNewContent = Utils.findRequiredViewAsType(source, R.id.btn_new_content, "field 'btnNewContent'", Button.class);
    target.llNewContent = Utils.findRequiredViewAsType(source, R.id.ll_new_content, "field 'llNewContent'", LinearLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tvNoAuth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tvNoAuth'", TextView.class);
  }

  /**
   * Nulls the target's view fields so it no longer holds the views; a second call finds target
   * already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    EmergencyContentFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.swipeRecyclerView = null;
    target.btnNewContent = null;
    target.llNewContent = null;
    target.tv_count = null;
    target.tvNoAuth = null;
  }
}
