/*
 * Connects ViewEmergencyActivity's fields to the views in its layout and routes clicks on the back
 * icon, QR image and close text to viewClick. One constructor uses the activity's window decor
 * view as the search root; the other takes any root. Each lookup names its field in the message,
 * so a missing or wrongly typed view fails with a readable error. unbind undoes all of this: it
 * clears the fields and click listeners, and a second call throws.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class ViewEmergencyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is what makes a second unbind throw.
   */
  private ViewEmergencyActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View ivLeftClickView;
  private View ivContentClickView;
  private View tvCloseClickView;

  @UiThread
  public ViewEmergencyActivity_ViewBinding(ViewEmergencyActivity target) {
    // Searches the whole window, so this constructor must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewEmergencyActivity_ViewBinding(final ViewEmergencyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has handled the
    // one just delivered, so a quick double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which finds the view and checks
    // its type in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.tvProgramme = Utils.findRequiredViewAsType(source, R.id.tv_programme, "field 'tvProgramme'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvLevel3People = Utils.findRequiredViewAsType(source, R.id.tv_level_3_people, "field 'tvLevel3People'", TextView.class);
    target.tvLevel3Tel = Utils.findRequiredViewAsType(source, R.id.tv_level_3_tel, "field 'tvLevel3Tel'", TextView.class);
    target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll5'", LinearLayout.class);
    target.tvLevel4People = Utils.findRequiredViewAsType(source, R.id.tv_level_4_people, "field 'tvLevel4People'", TextView.class);
    target.tvLevel4Tel = Utils.findRequiredViewAsType(source, R.id.tv_level_4_tel, "field 'tvLevel4Tel'", TextView.class);
    target.ll6 = Utils.findRequiredViewAsType(source, R.id.ll_6, "field 'll6'", LinearLayout.class);
    target.ll7 = Utils.findRequiredViewAsType(source, R.id.ll_7, "field 'll7'", LinearLayout.class);
    target.ll8 = Utils.findRequiredViewAsType(source, R.id.ll_8, "field 'll8'", LinearLayout.class);
    target.ll9 = Utils.findRequiredViewAsType(source, R.id.ll_9, "field 'll9'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll4'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'ivContent' and method 'viewClick'");
    target.ivContent = Utils.castView(view, R.id.iv_content, "field 'ivContent'", ImageView.class);
    ivContentClickView = view;
    // Same debounced routing as the back icon; viewClick tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'viewClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewEmergencyActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvRoleName = null;
    target.tvName = null;
    target.ll1 = null;
    target.tvProgramme = null;
    target.ll2 = null;
    target.tvNote = null;
    target.ll3 = null;
    target.tvLevel3People = null;
    target.tvLevel3Tel = null;
    target.ll5 = null;
    target.tvLevel4People = null;
    target.tvLevel4Tel = null;
    target.ll6 = null;
    target.ll7 = null;
    target.ll8 = null;
    target.ll9 = null;
    target.ll4 = null;
    target.ivContent = null;
    target.tvClose = null;
    target.recyclerView = null;

    // Listeners are removed before the stored views are released, because once those fields are
    // null the views can no longer be reached from here.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    ivContentClickView.setOnClickListener(null);
    ivContentClickView = null;
    tvCloseClickView.setOnClickListener(null);
    tvCloseClickView = null;
  }
}
