/*
 * Connects the activity's view fields to views found by id under a source view, and sends clicks
 * on the back arrow, submit text, content library text and add button to viewClick. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 * The four clickable views are kept in fields so unbind can remove their listeners; unbind also
 * nulls every bound field and drops the target, so a second unbind throws.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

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

public class MainPhysicalExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private MainPhysicalExaminationActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View ivLeftView;

  private View tvRightView;

  private View tvContentLibraryView;

  private View btnAddContentView;

  @UiThread
  public MainPhysicalExaminationActivity_ViewBinding(MainPhysicalExaminationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPhysicalExaminationActivity_ViewBinding(final MainPhysicalExaminationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists; the description names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until the main thread has processed the
    // current one, so a quick double tap does not run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views with no click handling are looked up and cast in one step.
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
    view = Utils.findRequiredView(source, R.id.tv_content_library, "field 'tvContentLibrary' and method 'viewClick'");
    target.tvContentLibrary = Utils.castView(view, R.id.tv_content_library, "field 'tvContentLibrary'", TextView.class);
    tvContentLibraryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rvChooseContent = Utils.findRequiredViewAsType(source, R.id.rv_choose_content, "field 'rvChooseContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_content, "field 'btnAddContent' and method 'viewClick'");
    target.btnAddContent = Utils.castView(view, R.id.btn_add_content, "field 'btnAddContent'", Button.class);
    btnAddContentView = view;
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
    MainPhysicalExaminationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvContentLibrary = null;
    target.rvChooseContent = null;
    target.btnAddContent = null;

    // Removing the listeners stops these views from reaching the activity after unbind.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvContentLibraryView.setOnClickListener(null);
    tvContentLibraryView = null;
    btnAddContentView.setOnClickListener(null);
    btnAddContentView = null;
  }
}
