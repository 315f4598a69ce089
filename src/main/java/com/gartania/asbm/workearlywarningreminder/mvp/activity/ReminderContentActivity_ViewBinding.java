/*
 * Binds ReminderContentActivity's view fields to the views of its layout and routes taps on the
 * back icon, the right-hand text and the five period radio buttons to the activity's viewClick.
 * The constructor looks up each view by id, casts it to the field's type and keeps the tappable
 * ones in its own fields. unbind later clears the activity's fields and detaches those listeners.
 * Binding needs the activity's content view to be set, and unbind may run only once.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class ReminderContentActivity_ViewBinding implements Unbinder {
  private ReminderContentActivity target;

  /**
   * Tappable views are kept here as well as in the activity, so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewRadioDay;

  private View viewRadioWeek;

  private View viewRadioMonth;

  private View viewRadioSeason;

  private View viewRadioYear;

  @UiThread
  public ReminderContentActivity_ViewBinding(ReminderContentActivity target) {
    // Searches from the window's decor view, so the whole activity hierarchy is covered; the
    // content must already be inflated or findRequiredView fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderContentActivity_ViewBinding(final ReminderContentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent,
    // and castView fails if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled on the main thread, so a quick double tap calls viewClick once. The listener holds
    // target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tvTitle, ivRight, radioGroup and etReminderContent are bound without listeners, so unbind
    // nulls them but has nothing to detach.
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
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // Each radio button has its own listener, and viewClick receives the tapped button itself as
    // its argument.
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'radioDay' and method 'viewClick'");
    target.radioDay = Utils.castView(view, R.id.radio_day, "field 'radioDay'", RadioButton.class);
    viewRadioDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'radioWeek' and method 'viewClick'");
    target.radioWeek = Utils.castView(view, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    viewRadioWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'radioMonth' and method 'viewClick'");
    target.radioMonth = Utils.castView(view, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    viewRadioMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_season, "field 'radioSeason' and method 'viewClick'");
    target.radioSeason = Utils.castView(view, R.id.radio_season, "field 'radioSeason'", RadioButton.class);
    viewRadioSeason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_year, "field 'radioYear' and method 'viewClick'");
    target.radioYear = Utils.castView(view, R.id.radio_year, "field 'radioYear'", RadioButton.class);
    viewRadioYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.etReminderContent = Utils.findRequiredViewAsType(source, R.id.et_reminder_content, "field 'etReminderContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderContentActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radioGroup = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioSeason = null;
    target.radioYear = null;
    target.etReminderContent = null;

    // Detaching drops the activity reference each listener holds; nulling the fields afterwards
    // leaves this binding holding no views either.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRadioDay.setOnClickListener(null);
    viewRadioDay = null;
    viewRadioWeek.setOnClickListener(null);
    viewRadioWeek = null;
    viewRadioMonth.setOnClickListener(null);
    viewRadioMonth = null;
    viewRadioSeason.setOnClickListener(null);
    viewRadioSeason = null;
    viewRadioYear.setOnClickListener(null);
    viewRadioYear = null;
  }
}
