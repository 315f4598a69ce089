/*
 * Binds HotWorkAddAnalysisDataActivity's layout: six views are found under one root view and
 * stored on the activity. The back icon and the submit button forward their taps to viewClick,
 * where back finishes the screen and submit starts the add-analysis request. unbind nulls the six
 * fields and detaches both listeners, and it throws if called again.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class HotWorkAddAnalysisDataActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, which is how a second unbind call is detected.
   */
  private HotWorkAddAnalysisDataActivity target;

  private View ivLeftClick;
  private View btnSubmitClick;

  @UiThread
  public HotWorkAddAnalysisDataActivity_ViewBinding(HotWorkAddAnalysisDataActivity target) {
    // Searches from the window's decor view, so views anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotWorkAddAnalysisDataActivity_ViewBinding(final HotWorkAddAnalysisDataActivity target, View source) {
    this.target = target;

    // findRequiredView throws if iv_left is missing. The description text is only used in that
    // error message.
    View ivLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(ivLeft, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = ivLeft;
    // The debouncing listener ignores taps until the main thread runs the re-enable posted after
    // the first one, so a quick double tap reaches viewClick only once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWorkAddAnalysisDataActivity target = this.target;
    // target is nulled on the next line, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.btnSubmit = null;

    // The saved view references exist only so these listeners can be removed. After this, neither
    // view keeps a reference to the activity.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
  }
}
