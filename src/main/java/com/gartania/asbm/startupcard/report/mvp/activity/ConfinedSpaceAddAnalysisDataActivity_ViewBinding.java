/*
 * Binds ConfinedSpaceAddAnalysisDataActivity's layout to its view fields and sends taps on the
 * back icon and the submit button to the activity's viewClick. The constructor looks up all ten
 * views under one root view and stores each on the activity. Two of them also get a click
 * listener, and those two views are kept in fields. unbind nulls the ten fields, detaches both
 * listeners, and may run only once for each binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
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

public class ConfinedSpaceAddAnalysisDataActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first thing in unbind. A null here is how a second unbind call is detected.
   */
  private ConfinedSpaceAddAnalysisDataActivity target;

  /**
   * Kept only so unbind can remove the listener set on the back icon. The two fields hold the only
   * views that get listeners.
   */
  private View ivLeftClick;
  private View btnSubmitClick;

  @UiThread
  public ConfinedSpaceAddAnalysisDataActivity_ViewBinding(ConfinedSpaceAddAnalysisDataActivity target) {
    // Searches from the window's decor view, so a view anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfinedSpaceAddAnalysisDataActivity_ViewBinding(final ConfinedSpaceAddAnalysisDataActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the layout has no iv_left. The text names the field and the
    // method for that error message.
    View ivLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(ivLeft, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = ivLeft;
    // DebouncingOnClickListener ignores further taps until the main thread runs the re-enable it
    // posts after the first tap, so a fast double tap reaches viewClick only once.
    ivLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(btnSubmit, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClick = btnSubmit;
    btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These last four lookups bind fields that have no click handling. A missing id still throws,
    // and any fields after it are left unset.
    target.tvJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tvJiezhi'", TextView.class);
    target.llBiaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'llBiaozhun'", LinearLayout.class);
    target.tvKeranqi = Utils.findRequiredViewAsType(source, R.id.tv_keranqi, "field 'tvKeranqi'", TextView.class);
    target.tvYangqihanliang = Utils.findRequiredViewAsType(source, R.id.tv_yangqihanliang, "field 'tvYangqihanliang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfinedSpaceAddAnalysisDataActivity target = this.target;
    // Guards against a second unbind: target is nulled on the next line, so a repeat call ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.tvJiezhi = null;
    target.llBiaozhun = null;
    target.tvKeranqi = null;
    target.tvYangqihanliang = null;

    // Removing the listeners, and not just clearing the fields, stops the views from keeping a
    // reference back to the activity through the anonymous listeners.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
  }
}
