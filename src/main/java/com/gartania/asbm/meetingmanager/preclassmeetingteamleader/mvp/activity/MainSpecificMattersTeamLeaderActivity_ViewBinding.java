/*
 * Connects the activity's views and click handlers by id, and disconnects them again. The
 * two-argument constructor finds each required view in source, casts it to the field's type and
 * stores it on the target. The four clickable views also get a listener that forwards to
 * viewClick, and each is kept here so unbind can remove its listener. The one-argument constructor
 * uses the window's decor view as source, so the layout must already be set. unbind clears
 * everything and may run only once.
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

public class MainSpecificMattersTeamLeaderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private MainSpecificMattersTeamLeaderActivity target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View ivLeftView;
  private View tvRightView;
  private View tvSpecificMattersContentLibraryView;
  private View btnAddMatterContentView;

  @UiThread
  public MainSpecificMattersTeamLeaderActivity_ViewBinding(
      MainSpecificMattersTeamLeaderActivity target) {
    // The decor view lets lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainSpecificMattersTeamLeaderActivity_ViewBinding(
      final MainSpecificMattersTeamLeaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, then calls viewClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tvTitle and ivRight have no click handler, so no view is kept for them.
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
    view = Utils.findRequiredView(source, R.id.tv_specific_matters_content_library, "field 'tvSpecificMattersContentLibrary' and method 'viewClick'");
    target.tvSpecificMattersContentLibrary = Utils.castView(view, R.id.tv_specific_matters_content_library, "field 'tvSpecificMattersContentLibrary'", TextView.class);
    tvSpecificMattersContentLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_matter_content, "field 'btnAddMatterContent' and method 'viewClick'");
    target.btnAddMatterContent = Utils.castView(view, R.id.btn_add_matter_content, "field 'btnAddMatterContent'", Button.class);
    btnAddMatterContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rvChooseSpecificMatters = Utils.findRequiredViewAsType(source, R.id.rv_choose_specific_matters, "field 'rvChooseSpecificMatters'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSpecificMattersTeamLeaderActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvSpecificMattersContentLibrary = null;
    target.btnAddMatterContent = null;
    target.rvChooseSpecificMatters = null;

    // Removing the listeners stops the views from calling back into a target whose fields are now
    // null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSpecificMattersContentLibraryView.setOnClickListener(null);
    tvSpecificMattersContentLibraryView = null;
    btnAddMatterContentView.setOnClickListener(null);
    btnAddMatterContentView = null;
  }
}
