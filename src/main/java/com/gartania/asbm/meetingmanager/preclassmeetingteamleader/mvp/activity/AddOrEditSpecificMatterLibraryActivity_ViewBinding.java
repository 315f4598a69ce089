/*
 * Binds the views of AddOrEditSpecificMatterLibraryActivity to its fields through ButterKnife.
 * Taps on the back icon and on the save text go to viewClick, and unbind, which may run only once,
 * clears the fields and listeners again.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AddOrEditSpecificMatterLibraryActivity_ViewBinding implements Unbinder {
  private AddOrEditSpecificMatterLibraryActivity target;

  private View viewIvLeft;

  /**
   * Stored separately so unbind can remove the save text's listener after target.tvRight is set to
   * null.
   */
  private View viewTvRight;

  @UiThread
  public AddOrEditSpecificMatterLibraryActivity_ViewBinding(AddOrEditSpecificMatterLibraryActivity target) {
    // Uses the decor view, so the layout has to be set on the activity before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditSpecificMatterLibraryActivity_ViewBinding(final AddOrEditSpecificMatterLibraryActivity target, View source) {
    this.target = target;

    View view;
    // A missing id in the layout makes this throw, and the message names both the field and the
    // click method.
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
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    // Debounced, so repeated quick taps on save do not start several add or edit requests from one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The content box is both found and cast here; a view of the wrong type fails with the field
    // name.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditSpecificMatterLibraryActivity target = this.target;
    // Guards against a second unbind, which throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etContent = null;

    // Removing the listeners stops any click after unbinding from reaching viewClick on the
    // finished activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
  }
}
