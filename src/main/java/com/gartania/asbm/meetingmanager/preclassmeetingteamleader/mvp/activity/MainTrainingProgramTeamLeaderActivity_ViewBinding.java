/*
 * Binds the training program screen's layout views to the activity's fields and sends clicks on
 * the left icon and the right text to the activity's viewClick method. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be set
 * or the required lookups fail. The binding keeps the target and both clickable views so that
 * unbind can null every bound field and detach the two listeners. A second unbind call throws,
 * because the first one leaves target null.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class MainTrainingProgramTeamLeaderActivity_ViewBinding implements Unbinder {
  private MainTrainingProgramTeamLeaderActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these two views.
   */
  private View ivLeftView;
  private View tvRightView;

  @UiThread
  public MainTrainingProgramTeamLeaderActivity_ViewBinding(
      MainTrainingProgramTeamLeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTrainingProgramTeamLeaderActivity_ViewBinding(
      final MainTrainingProgramTeamLeaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and this description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread
    // re-enables clicks, so a fast double tap calls viewClick once.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.viewClick(p0);
          }
        });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight =
        Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.viewClick(p0);
          }
        });
    target.searchView =
        Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
      // The swipe list is bound as a plain field with no click handling here.
      target.srvTrainingProgram = Utils.findRequiredViewAsType(source, R.id.srv_training_program, "field 'srvTrainingProgram'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTrainingProgramTeamLeaderActivity target = this.target;
    // Guards against unbinding twice; target is cleared below, so the second call lands here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.srvTrainingProgram = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous listeners, which capture the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
