/*
 * Binds the activity's annotated view fields and its viewClick handler to views in the layout, and
 * releases them in unbind. The constructor looks up each id under the source view and casts it to
 * the field's type. For the six clickable views it installs a listener that forwards to viewClick,
 * and it keeps a reference to each of those views so unbind can remove the listener later. unbind
 * may run only once, because it clears target and a second call throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.Button;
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

public class CheckContentLibraryTeamLeaderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null value is what marks the bindings as already cleared.
   */
  private CheckContentLibraryTeamLeaderActivity target;

  /**
   * These view references are kept only so unbind can detach the click listeners installed in the
   * constructor.
   */
  private View ivLeftView;
  private View tvRightView;
  private View tvFullSelectionView;
  private View tvAntiSelectionView;
  private View tvEmptyView;
  private View btnNewCheckContentView;

  @UiThread
  public CheckContentLibraryTeamLeaderActivity_ViewBinding(
      CheckContentLibraryTeamLeaderActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckContentLibraryTeamLeaderActivity_ViewBinding(
      final CheckContentLibraryTeamLeaderActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredView throws when the id is not in the layout, and its message
    // names the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a double tap does not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast, and they keep no separate
    // reference for unbind.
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
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.tv_full_selection, "field 'tvFullSelection' and method 'viewClick'");
    target.tvFullSelection = Utils.castView(view, R.id.tv_full_selection, "field 'tvFullSelection'", TextView.class);
    tvFullSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_anti_selection, "field 'tvAntiSelection' and method 'viewClick'");
    target.tvAntiSelection = Utils.castView(view, R.id.tv_anti_selection, "field 'tvAntiSelection'", TextView.class);
    tvAntiSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty' and method 'viewClick'");
    target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    tvEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new_check_content, "field 'btnNewCheckContent' and method 'viewClick'");
    target.btnNewCheckContent = Utils.castView(view, R.id.btn_new_check_content, "field 'btnNewCheckContent'", Button.class);
    btnNewCheckContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.srvChooseCheckContent = Utils.findRequiredViewAsType(source, R.id.srv_choose_check_content, "field 'srvChooseCheckContent'", SwipeRecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckContentLibraryTeamLeaderActivity target = this.target;
    // Guards against a second unbind, and also keeps the listener cleanup below from running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views once it no longer uses
    // them.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.searchView = null;
    target.tvFullSelection = null;
    target.tvAntiSelection = null;
    target.tvEmpty = null;
    target.btnNewCheckContent = null;
    target.srvChooseCheckContent = null;
    target.tvCount = null;

    // Removing each listener breaks the link from the view back to the activity through viewClick.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvFullSelectionView.setOnClickListener(null);
    tvFullSelectionView = null;
    tvAntiSelectionView.setOnClickListener(null);
    tvAntiSelectionView = null;
    tvEmptyView.setOnClickListener(null);
    tvEmptyView = null;
    btnNewCheckContentView.setOnClickListener(null);
    btnNewCheckContentView = null;
  }
}
