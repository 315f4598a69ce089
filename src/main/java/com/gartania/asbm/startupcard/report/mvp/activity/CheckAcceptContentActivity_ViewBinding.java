/*
 * Connects the fields of CheckAcceptContentActivity to the views of its layout, sends taps on
 * iv_left to its viewClick method, and undoes both in unbind(). The one-argument constructor
 * searches the decor view of the activity's window; the two-argument one searches any root it is
 * given. Every lookup is required: a missing id, or a view of another class, makes ButterKnife
 * throw an error that quotes the field text. Renaming a layout id or a field therefore means
 * changing it here too.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class CheckAcceptContentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null; that null is how a second unbind() is
   * detected.
   */
  private CheckAcceptContentActivity target;

  /**
   * Keeps the clickable view so that unbind() can remove its listener after the activity's own
   * field has been cleared.
   */
  private View ivLeftClick;

  @UiThread
  public CheckAcceptContentActivity_ViewBinding(CheckAcceptContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAcceptContentActivity_ViewBinding(final CheckAcceptContentActivity target, View source) {
    this.target = target;

    View ivLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(ivLeft, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = ivLeft;
    // DebouncingOnClickListener ignores further taps until the main thread has run again, so a
    // double tap on the back arrow reaches viewClick once.
    ivLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCheckPeople = Utils.findRequiredViewAsType(source, R.id.tv_check_people, "field 'tvCheckPeople'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAcceptContentActivity target = this.target;
    // Because target was cleared by the first call, a repeated unbind() fails here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvResult = null;
    target.tvContent = null;
    target.tvCheckPeople = null;
    target.tvCheckTime = null;
    target.recyclerViewPic = null;

    // Uses the kept reference, because target.ivLeft was already set to null a few steps above.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
  }
}
