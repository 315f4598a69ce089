/*
 * Connects the team leader's specific-matters library screen to its layout. It finds the back
 * icon, title, right icon, right-hand text, add button and list by id and stores them in the
 * activity's fields. Clicks on three of them go to the activity's single viewClick handler. Every
 * lookup is required, so binding must happen after the activity's content view exists, and unbind
 * later clears the fields and listeners and may run only once.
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

public class SpecificMattersLibraryTeamLeaderActivity_ViewBinding implements Unbinder {
  private SpecificMattersLibraryTeamLeaderActivity target;

  /**
   * The three view fields hold the clickable controls so unbind can detach their listeners.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewBtnNewMatterContent;

  @UiThread
  public SpecificMattersLibraryTeamLeaderActivity_ViewBinding(SpecificMattersLibraryTeamLeaderActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificMattersLibraryTeamLeaderActivity_ViewBinding(final SpecificMattersLibraryTeamLeaderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not the
    // expected class; the quoted text names the field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so one quick double tap runs viewClick once. All three clickable views
    // share viewClick, which must tell them apart by the passed view's id.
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
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_matter_content, "field 'btnNewMatterContent' and method 'viewClick'");
    target.btnNewMatterContent = Utils.castView(view, R.id.btn_new_matter_content, "field 'btnNewMatterContent'", Button.class);
    viewBtnNewMatterContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rvSpecificMattersLibrary = Utils.findRequiredViewAsType(source, R.id.rv_specific_matters_library, "field 'rvSpecificMattersLibrary'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificMattersLibraryTeamLeaderActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.btnNewMatterContent = null;
    target.rvSpecificMattersLibrary = null;

    // Listeners are removed through the binder's own view fields, not the activity fields nulled
    // above, so this still works after those are cleared.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewBtnNewMatterContent.setOnClickListener(null);
    viewBtnNewMatterContent = null;
  }
}
