/*
 * Uses ButterKnife to bind SharePreClassActivity's annotated fields to views found by id under a
 * source view. Seven of those views send their clicks to target.viewClick through debouncing
 * listeners. Each lookup is required and throws if the id is missing, so binding must happen after
 * the content view is set. The clickable views are also kept here so unbind can remove their
 * listeners. unbind can run only once, because it clears target and a second call throws
 * IllegalStateException.
 */
package com.gartania.asbm.meetingmanager.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.NoScrowViewPage;

public class SharePreClassActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null state is how a repeat unbind is detected.
   */
  private SharePreClassActivity target;

  /**
   * This view and the similar fields below are kept only so unbind can detach their click
   * listeners.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivArrowLeftView;

  private View viewPagerView;

  private View ivArrowRightView;

  private View tvShareView;

  private View tvSettingWaterMarkView;

  @UiThread
  public SharePreClassActivity_ViewBinding(SharePreClassActivity target) {
    // Searches the whole window's decor view, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePreClassActivity_ViewBinding(final SharePreClassActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the description string names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // Checks the found view against ImageView before assigning it.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing ignores further clicks until the next frame, and that state is
    // shared by all such listeners, so a rapid second tap on any bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The title has no click binding, so it is only looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft' and method 'viewClick'");
    target.ivArrowLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
    ivArrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The pager itself is clickable too, but viewClick has no case for its id, so its taps reach
    // the default branch.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager' and method 'viewClick'");
    target.viewPager = Utils.castView(view, R.id.viewpager, "field 'viewPager'", NoScrowViewPage.class);
    viewPagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_right, "field 'ivArrowRight' and method 'viewClick'");
    target.ivArrowRight = Utils.castView(view, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    ivArrowRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The two radio buttons are only read, when sharing, to pick the link type, so they get no
    // listener.
    target.radioPic = Utils.findRequiredViewAsType(source, R.id.radio_pic, "field 'radioPic'", RadioButton.class);
    target.radioDetails = Utils.findRequiredViewAsType(source, R.id.radio_details, "field 'radioDetails'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'viewClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_water_mark, "field 'tvSettingWaterMark' and method 'viewClick'");
    target.tvSettingWaterMark = Utils.castView(view, R.id.tv_setting_water_mark, "field 'tvSettingWaterMark'", TextView.class);
    tvSettingWaterMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePreClassActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the binder from holding the views through the activity.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivArrowLeft = null;
    target.viewPager = null;
    target.ivArrowRight = null;
    target.radioPic = null;
    target.radioDetails = null;
    target.tvShare = null;
    target.tvSettingWaterMark = null;

    // Detaching each listener breaks the path from the view back to target, then the stored
    // reference is dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivArrowLeftView.setOnClickListener(null);
    ivArrowLeftView = null;
    viewPagerView.setOnClickListener(null);
    viewPagerView = null;
    ivArrowRightView.setOnClickListener(null);
    ivArrowRightView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvSettingWaterMarkView.setOnClickListener(null);
    tvSettingWaterMarkView = null;
  }
}
