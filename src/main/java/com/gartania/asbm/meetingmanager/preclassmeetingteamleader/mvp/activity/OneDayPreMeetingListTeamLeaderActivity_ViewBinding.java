/*
 * Butter Knife binding for OneDayPreMeetingListTeamLeaderActivity: the constructor resolves the
 * header views, a list and a count text under a root and stores them in the activity's fields. It
 * sends taps on the back arrow and the right icon to viewClick, while the right text is bound
 * without a listener. unbind nulls all six fields, detaches both listeners and throws if called
 * twice.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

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

public class OneDayPreMeetingListTeamLeaderActivity_ViewBinding implements Unbinder {
  private OneDayPreMeetingListTeamLeaderActivity target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View viewIvLeft;

  private View viewIvRight;

  @UiThread
  public OneDayPreMeetingListTeamLeaderActivity_ViewBinding(OneDayPreMeetingListTeamLeaderActivity target) {
    // Resolving from the decor view requires the layout to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneDayPreMeetingListTeamLeaderActivity_ViewBinding(final OneDayPreMeetingListTeamLeaderActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // Taps are debounced: further taps are dropped until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rvPreClassMeetingOneDay = Utils.findRequiredViewAsType(source, R.id.rv_pre_class_meeting_one_day, "field 'rvPreClassMeetingOneDay'", RecyclerView.class);
    // Required lookups throw on a missing or mistyped view, naming the field.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneDayPreMeetingListTeamLeaderActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.rvPreClassMeetingOneDay = null;
    target.tvCount = null;
    target.tvRight = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
