/*
 * Connects the views of the hidden-danger record screen to the fields of
 * ShowHiddenDangerRecordActivity, and sends clicks on iv_left and tv_right to target.viewClick.
 * The two-argument constructor looks up each required view under source, casts it where the field
 * needs a type, and attaches debounced click listeners. unbind reverses all of this by nulling the
 * activity's fields and detaching both listeners. unbind may run only once, because it clears
 * target and a second call throws IllegalStateException.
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

public class ShowHiddenDangerRecordActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs, and unbind uses null here to mean the bindings are already
   * cleared.
   */
  private ShowHiddenDangerRecordActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public ShowHiddenDangerRecordActivity_ViewBinding(ShowHiddenDangerRecordActivity target) {
    // The window's decor view is the root, so the lookups search the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowHiddenDangerRecordActivity_ViewBinding(final ShowHiddenDangerRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops rapid repeated clicks before it forwards one to viewClick.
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
    target.tvExistingProblems = Utils.findRequiredViewAsType(source, R.id.tv_existing_problems, "field 'tvExistingProblems'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rvLocationPic = Utils.findRequiredViewAsType(source, R.id.rv_location_pic, "field 'rvLocationPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowHiddenDangerRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the exception above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvExistingProblems = null;
    target.tvLocation = null;
    target.rvLocationPic = null;

    // Detaching the listener stops the view from holding the activity through the anonymous
    // listener.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
