/*
 * Binds MainActivity's views and click handling in one pass. The two-argument constructor finds
 * each required view under source by id and stores it into the activity's fields. For each
 * clickable view it also keeps a private reference and attaches a DebouncingOnClickListener that
 * forwards to target.viewClick. unbind reverses this by nulling the activity fields and detaching
 * those listeners. It can succeed only once; a second call throws IllegalStateException.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as released,
   * which is what unbind's guard tests.
   */
  private MainActivity target;

  /**
   * Each view* field keeps a clickable view only so unbind can remove its listener. There are 14
   * such fields, matching the 14 listeners the constructor attaches.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewTvTest;

  private View viewBtnTest0;

  private View viewBtnTest1;

  private View viewBtnTest2;

  private View viewBtnTest3;

  private View viewBtnTest4;

  private View viewBtnTest5;

  private View viewBtnTest6;

  private View viewLlStartUpCard;

  private View viewLlEmergencyCard;

  private View viewLlPhysicalExaminationCard;

  private View viewLlPreMeeting;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present in the
    // activity's content by the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found, and the description string names the field
    // and method in that failure message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks the found view against ImageView, so a layout that uses another type for
    // iv_left fails here rather than at first use.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls viewClick once. All 14 sources share viewClick, which can tell them apart only by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast, with no private reference,
    // because unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivIndex = Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'ivIndex'", ImageView.class);
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    // The seven btn_test buttons follow the same pattern as the header icons: a required lookup, a
    // cast to Button, a stored reference and a listener into viewClick.
    view = Utils.findRequiredView(source, R.id.btn_test0, "field 'btnTest0' and method 'viewClick'");
    target.btnTest0 = Utils.castView(view, R.id.btn_test0, "field 'btnTest0'", Button.class);
    viewBtnTest0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test1, "field 'btnTest1' and method 'viewClick'");
    target.btnTest1 = Utils.castView(view, R.id.btn_test1, "field 'btnTest1'", Button.class);
    viewBtnTest1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test2, "field 'btnTest2' and method 'viewClick'");
    target.btnTest2 = Utils.castView(view, R.id.btn_test2, "field 'btnTest2'", Button.class);
    viewBtnTest2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test3, "field 'btnTest3' and method 'viewClick'");
    target.btnTest3 = Utils.castView(view, R.id.btn_test3, "field 'btnTest3'", Button.class);
    viewBtnTest3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test4, "field 'btnTest4' and method 'viewClick'");
    target.btnTest4 = Utils.castView(view, R.id.btn_test4, "field 'btnTest4'", Button.class);
    viewBtnTest4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test5, "field 'btnTest5' and method 'viewClick'");
    target.btnTest5 = Utils.castView(view, R.id.btn_test5, "field 'btnTest5'", Button.class);
    viewBtnTest5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test6, "field 'btnTest6' and method 'viewClick'");
    target.btnTest6 = Utils.castView(view, R.id.btn_test6, "field 'btnTest6'", Button.class);
    viewBtnTest6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_test is a TextView, yet it is bound as clickable just like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'viewClick'");
    target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
    viewTvTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // For each card, only the LinearLayout container gets a listener; the icon and label bound
    // after it have none.
    view = Utils.findRequiredView(source, R.id.ll_start_up_card, "field 'llStartUpCard' and method 'viewClick'");
    target.llStartUpCard = Utils.castView(view, R.id.ll_start_up_card, "field 'llStartUpCard'", LinearLayout.class);
    viewLlStartUpCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The card's icon and label are bound only as fields, which lets MainActivity change their
    // image and text.
    target.ivStartUpCard = Utils.findRequiredViewAsType(source, R.id.iv_start_up_card, "field 'ivStartUpCard'", ImageView.class);
    target.tvStartUpCard = Utils.findRequiredViewAsType(source, R.id.tv_start_up_card, "field 'tvStartUpCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_emergency_card, "field 'llEmergencyCard' and method 'viewClick'");
    target.llEmergencyCard = Utils.castView(view, R.id.ll_emergency_card, "field 'llEmergencyCard'", LinearLayout.class);
    viewLlEmergencyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivEmergencyCard = Utils.findRequiredViewAsType(source, R.id.iv_emergency_card, "field 'ivEmergencyCard'", ImageView.class);
    target.tvEmergencyCard = Utils.findRequiredViewAsType(source, R.id.tv_emergency_card, "field 'tvEmergencyCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_physical_examination_card, "field 'llPhysicalExaminationCard' and method 'viewClick'");
    target.llPhysicalExaminationCard = Utils.castView(view, R.id.ll_physical_examination_card, "field 'llPhysicalExaminationCard'", LinearLayout.class);
    viewLlPhysicalExaminationCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivPhysicalExaminationCard = Utils.findRequiredViewAsType(source, R.id.iv_physical_examination_card, "field 'ivPhysicalExaminationCard'", ImageView.class);
    target.tvPhysicalExaminationCard = Utils.findRequiredViewAsType(source, R.id.tv_physical_examination_card, "field 'tvPhysicalExaminationCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pre_meeting, "field 'llPreMeeting' and method 'viewClick'");
    target.llPreMeeting = Utils.castView(view, R.id.ll_pre_meeting, "field 'llPreMeeting'", LinearLayout.class);
    viewLlPreMeeting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivPreMeeting = Utils.findRequiredViewAsType(source, R.id.iv_pre_meeting, "field 'ivPreMeeting'", ImageView.class);
    target.tvPreMeeting = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting, "field 'tvPreMeeting'", TextView.class);
  }

  /**
   * target is copied to a local and the field cleared before any other work, so a second call hits
   * the null check and throws instead of touching cleared references.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any access to these views through MainActivity's fields yields null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.ivIndex = null;
    target.ll_parent = null;
    target.btnTest0 = null;
    target.btnTest1 = null;
    target.btnTest2 = null;
    target.btnTest3 = null;
    target.btnTest4 = null;
    target.btnTest5 = null;
    target.btnTest6 = null;
    target.tvTest = null;
    target.llStartUpCard = null;
    target.ivStartUpCard = null;
    target.tvStartUpCard = null;
    target.llEmergencyCard = null;
    target.ivEmergencyCard = null;
    target.tvEmergencyCard = null;
    target.llPhysicalExaminationCard = null;
    target.ivPhysicalExaminationCard = null;
    target.tvPhysicalExaminationCard = null;
    target.llPreMeeting = null;
    target.ivPreMeeting = null;
    target.tvPreMeeting = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target and would otherwise keep the activity reachable from the views.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvTest.setOnClickListener(null);
    viewTvTest = null;
    viewBtnTest0.setOnClickListener(null);
    viewBtnTest0 = null;
    viewBtnTest1.setOnClickListener(null);
    viewBtnTest1 = null;
    viewBtnTest2.setOnClickListener(null);
    viewBtnTest2 = null;
    viewBtnTest3.setOnClickListener(null);
    viewBtnTest3 = null;
    viewBtnTest4.setOnClickListener(null);
    viewBtnTest4 = null;
    viewBtnTest5.setOnClickListener(null);
    viewBtnTest5 = null;
    viewBtnTest6.setOnClickListener(null);
    viewBtnTest6 = null;
    viewLlStartUpCard.setOnClickListener(null);
    viewLlStartUpCard = null;
    viewLlEmergencyCard.setOnClickListener(null);
    viewLlEmergencyCard = null;
    viewLlPhysicalExaminationCard.setOnClickListener(null);
    viewLlPhysicalExaminationCard = null;
    viewLlPreMeeting.setOnClickListener(null);
    viewLlPreMeeting = null;
  }
}
