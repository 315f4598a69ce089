/*
 * Butter Knife binding for MainCheckContentTeamLeaderActivity: the constructor resolves the header
 * views, the list and the add button under a root and stores them in the activity's fields. Taps
 * on four views (back arrow, right text, add button and content-library text) all go to one
 * viewClick method, which must tell them apart by view id. unbind nulls the fields, removes all
 * four listeners and throws if called again.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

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

public class MainCheckContentTeamLeaderActivity_ViewBinding implements Unbinder {
  private MainCheckContentTeamLeaderActivity target;

  /**
   * The four views below are kept only so unbind can remove their listeners.
   */
  private View viewIvLeft;

  private View viewTvCheckContentLibrary;

  private View viewBtnAddCheckContent;

  private View viewTvRight;

  @UiThread
  public MainCheckContentTeamLeaderActivity_ViewBinding(MainCheckContentTeamLeaderActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainCheckContentTeamLeaderActivity_ViewBinding(final MainCheckContentTeamLeaderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right icon is bound without a listener; taps on it do not reach viewClick.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Lookups throw when a view is missing or of the wrong type, naming the field involved.
    target.rvCheckContent = Utils.findRequiredViewAsType(source, R.id.rv_check_content, "field 'rvCheckContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_check_content, "field 'btnAddCheckContent' and method 'viewClick'");
    target.btnAddCheckContent = Utils.castView(view, R.id.btn_add_check_content, "field 'btnAddCheckContent'", Button.class);
    viewBtnAddCheckContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The content-library text has a listener but no field, so the activity reacts to its taps but
    // cannot reach it as a field.
    view = Utils.findRequiredView(source, R.id.tv_check_content_library, "method 'viewClick'");
    viewTvCheckContentLibrary = view;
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
    MainCheckContentTeamLeaderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rvCheckContent = null;
    target.btnAddCheckContent = null;

    // Listeners are removed in a different order than they were added; the order does not matter
    // because each view is handled on its own.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvCheckContentLibrary.setOnClickListener(null);
    viewTvCheckContentLibrary = null;
    viewBtnAddCheckContent.setOnClickListener(null);
    viewBtnAddCheckContent = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
