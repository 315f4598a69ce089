/*
 * Attaches the views in AddPreMeetingRecordActivity's layout to its fields and sends clicks on
 * four of them to viewClick. unbind reverses all of this. Each required lookup throws if the id is
 * missing or the view has the wrong type, and the exception names the field. An instance can be
 * unbound only once, because a second unbind call throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AddPreMeetingRecordActivity_ViewBinding implements Unbinder {
  private AddPreMeetingRecordActivity target;

  /**
   * These click-target references are kept separately so unbind can still detach the listeners
   * after it has nulled the matching fields on the target.
   */
  private View ivLeftView;

  private View tvRightView;

  private View radioNewView;

  private View radioSelectTemplateView;

  @UiThread
  public AddPreMeetingRecordActivity_ViewBinding(AddPreMeetingRecordActivity target) {
    // Searches the whole window from its decor view, so the activity's layout must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPreMeetingRecordActivity_ViewBinding(final AddPreMeetingRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the view is absent or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // finished dispatching, so a double tap calls viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views with no click binding are only assigned here, so unbind has nothing to detach from
    // them.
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
    view = Utils.findRequiredView(source, R.id.radio_new, "field 'radioNew' and method 'viewClick'");
    target.radioNew = Utils.castView(view, R.id.radio_new, "field 'radioNew'", RadioButton.class);
    radioNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_select_template, "field 'radioSelectTemplate' and method 'viewClick'");
    target.radioSelectTemplate = Utils.castView(view, R.id.radio_select_template, "field 'radioSelectTemplate'", RadioButton.class);
    radioSelectTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The radio group itself gets no listener. Tab switching is driven by clicks on the two
    // buttons.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.vpAddRecord = Utils.findRequiredViewAsType(source, R.id.vp_add_record, "field 'vpAddRecord'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPreMeetingRecordActivity target = this.target;
    // A null target means unbind has already run. Failing here makes a repeated unbind visible
    // instead of silent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radioNew = null;
    target.radioSelectTemplate = null;
    target.radioGroup = null;
    target.vpAddRecord = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    radioNewView.setOnClickListener(null);
    radioNewView = null;
    radioSelectTemplateView.setOnClickListener(null);
    radioSelectTemplateView = null;
  }
}
