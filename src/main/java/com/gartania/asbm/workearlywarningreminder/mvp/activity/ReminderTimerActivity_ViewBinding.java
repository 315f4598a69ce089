/*
 * Binds ReminderTimerActivity's view fields to its layout and routes taps to the activity's
 * viewClick. The tappable views are the back icon, the right-hand text, the pre-meeting, start-up
 * and physical-card rows, the meeting time text and the five period radio buttons. The constructor
 * finds each view by id, checks its type, and keeps every tappable view in a field of its own.
 * unbind clears the activity's fields, detaches all eleven listeners and may be called only once.
 * Binding requires the activity's content view to exist already.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import org.angmarch.views.NiceSpinner;

public class ReminderTimerActivity_ViewBinding implements Unbinder {
  private ReminderTimerActivity target;

  /**
   * Each tappable view is held here separately from the activity's field, because unbind nulls the
   * activity's fields before it detaches these listeners.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewRadioDay;

  private View viewRadioWeek;

  private View viewRadioMonth;

  private View viewRadioSeason;

  private View viewRadioYear;

  private View viewLlPreMeeting;

  private View viewLlPhysicalExaminationCard;

  private View viewLlStartUpCard;

  private View viewTvRemindTimeMeeting;

  @UiThread
  public ReminderTimerActivity_ViewBinding(ReminderTimerActivity target) {
    // The decor view is the search root, so this form works only after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderTimerActivity_ViewBinding(final ReminderTimerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException with this description,
    // naming the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener swallows a second tap that arrives before the first has been handled
    // on the main thread. Because the anonymous listener captures target, it keeps the activity
    // alive until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Fields bound with findRequiredViewAsType get no listener, so unbind only nulls them.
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
    // The three reminder rows share viewClick with every other tappable view, so viewClick has to
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_pre_meeting, "field 'llPreMeeting' and method 'viewClick'");
    target.llPreMeeting = Utils.castView(view, R.id.ll_pre_meeting, "field 'llPreMeeting'", LinearLayout.class);
    viewLlPreMeeting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Of the three time texts, only the meeting one takes taps; it needs its own field so unbind
    // can detach it.
    view = Utils.findRequiredView(source, R.id.tv_remind_time_meeting, "field 'tvRemindTimeMeeting' and method 'viewClick'");
    target.tvRemindTimeMeeting = Utils.castView(view, R.id.tv_remind_time_meeting, "field 'tvRemindTimeMeeting'", TextView.class);
    viewTvRemindTimeMeeting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start_up_card, "field 'llStartUpCard' and method 'viewClick'");
    target.llStartUpCard = Utils.castView(view, R.id.ll_start_up_card, "field 'llStartUpCard'", LinearLayout.class);
    viewLlStartUpCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The start-up time text is bound without a listener, unlike the meeting time text.
    target.tvRemindTimeStartUp = Utils.findRequiredViewAsType(source, R.id.tv_remind_time_start_up, "field 'tvRemindTimeStartUp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_physical_examination_card, "field 'llPhysicalExaminationCard' and method 'viewClick'");
    target.llPhysicalExaminationCard = Utils.castView(view, R.id.ll_physical_examination_card, "field 'llPhysicalExaminationCard'", LinearLayout.class);
    viewLlPhysicalExaminationCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Bound without a listener, like the start-up time text.
    target.tvRemindTimePhysical = Utils.findRequiredViewAsType(source, R.id.tv_remind_time_physical, "field 'tvRemindTimePhysical'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The five radio buttons each get a separate listener, and all of them call viewClick with the
    // tapped button.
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
    // The NiceSpinner dropdown is only bound here; no listener is attached to it.
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'niceSpinner'", NiceSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderTimerActivity target = this.target;
    // Because target is cleared right after this check, calling unbind a second time throws
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llPreMeeting = null;
    target.tvRemindTimeMeeting = null;
    target.llStartUpCard = null;
    target.tvRemindTimeStartUp = null;
    target.llPhysicalExaminationCard = null;
    target.tvRemindTimePhysical = null;
    target.radioGroup = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioSeason = null;
    target.radioYear = null;
    target.niceSpinner = null;

    // The detach order differs from the binding order, but each of the eleven tappable views is
    // covered; a view added to the constructor needs a matching line here.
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
    viewLlPreMeeting.setOnClickListener(null);
    viewLlPreMeeting = null;
    viewLlPhysicalExaminationCard.setOnClickListener(null);
    viewLlPhysicalExaminationCard = null;
    viewLlStartUpCard.setOnClickListener(null);
    viewLlStartUpCard = null;
    viewTvRemindTimeMeeting.setOnClickListener(null);
    viewTvRemindTimeMeeting = null;
  }
}
