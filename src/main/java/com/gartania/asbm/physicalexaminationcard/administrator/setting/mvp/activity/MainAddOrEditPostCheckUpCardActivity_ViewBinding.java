/*
 * Looks up the views of MainAddOrEditPostCheckUpCardActivity by resource ID and stores them in the
 * activity's fields. Clicks on nine of those views are routed to the activity's one viewClick
 * method through debouncing listeners. The constructor does all binding at once, and unbind
 * reverses it by nulling the target's fields and detaching every listener. Every lookup uses the
 * required variants, so a missing ID or a view of the wrong type fails during binding instead of
 * leaving a null field.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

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

/**
 * Binds MainAddOrEditPostCheckUpCardActivity's views and its click handler by view ID. unbind releases them.
 */
public class MainAddOrEditPostCheckUpCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a second unbind call is detected.
   */
  private MainAddOrEditPostCheckUpCardActivity target;

  /**
   * The nine click-view fields keep their own references to the clickable views. unbind clears the
   * target's fields first and still needs these views afterwards to remove the listeners.
   */
  private View llSelectCycleClickView;

  private View tvRightClickView;

  private View llPostClickView;

  private View llAssociatedEquipmentClickView;

  private View llPhysicalExaminationContentClickView;

  private View btnDeleteClickView;

  private View tvCloseClickView;

  private View llPostCardNameClickView;

  private View ivLeftClickView;

  @UiThread
  public MainAddOrEditPostCheckUpCardActivity_ViewBinding(MainAddOrEditPostCheckUpCardActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // inflated or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAddOrEditPostCheckUpCardActivity_ViewBinding(final MainAddOrEditPostCheckUpCardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, then cast for the
    // field, so the field and the listener share one instance.
    View view;
    // The description string becomes the message of the exception thrown when the ID is missing or
    // the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    // The debouncing listener lets a fast double tap reach viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so viewClick must branch
        // on the view's ID.
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // ivRight and the arrow images below are bound for display only and get no listener.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivArrowCycleShow = Utils.findRequiredViewAsType(source, R.id.iv_arrow_cycle_show, "field 'ivArrowCycleShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'viewClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.ivArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow5, "field 'ivArrow5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_cycle, "field 'llSelectCycle' and method 'viewClick'");
    target.llSelectCycle = Utils.castView(view, R.id.ll_select_cycle, "field 'llSelectCycle'", LinearLayout.class);
    llSelectCycleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These text views show the chosen cycle, post, equipment and content. They are not clickable;
    // their enclosing layouts take the clicks.
    target.tvCycleShow = Utils.findRequiredViewAsType(source, R.id.tv_cycle_show, "field 'tvCycleShow'", TextView.class);
    target.tvPostShow = Utils.findRequiredViewAsType(source, R.id.tv_post_show, "field 'tvPostShow'", TextView.class);
    target.tvAssociatedEquipment = Utils.findRequiredViewAsType(source, R.id.tv_associated_equipment, "field 'tvAssociatedEquipment'", TextView.class);
    target.tvPhysicalExaminationContent = Utils.findRequiredViewAsType(source, R.id.tv_physical_examination_content, "field 'tvPhysicalExaminationContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_post, "field 'llPost' and method 'viewClick'");
    target.llPost = Utils.castView(view, R.id.ll_post, "field 'llPost'", LinearLayout.class);
    llPostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'viewClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_post_card_name, "field 'llPostCardName' and method 'viewClick'");
    target.llPostCardName = Utils.castView(view, R.id.ll_post_card_name, "field 'llPostCardName'", LinearLayout.class);
    llPostCardNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_associated_equipment, "field 'llAssociatedEquipment' and method 'viewClick'");
    target.llAssociatedEquipment = Utils.castView(view, R.id.ll_associated_equipment, "field 'llAssociatedEquipment'", LinearLayout.class);
    llAssociatedEquipmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_physical_examination_content, "field 'llPhysicalExaminationContent' and method 'viewClick'");
    target.llPhysicalExaminationContent = Utils.castView(view, R.id.ll_physical_examination_content, "field 'llPhysicalExaminationContent'", LinearLayout.class);
    llPhysicalExaminationContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvPostCardName = Utils.findRequiredViewAsType(source, R.id.tv_post_card_name, "field 'tvPostCardName'", TextView.class);
    target.ivArrowPostCardName = Utils.findRequiredViewAsType(source, R.id.iv_arrow_post_card_name, "field 'ivArrowPostCardName'", ImageView.class);
  }

  /**
   * Undoes the constructor's bindings and may run only once per binding object.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainAddOrEditPostCheckUpCardActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any view work, so the binding no longer refers to the activity even
    // if a later step throws.
    this.target = null;

    // Nulls every field the constructor assigned, releasing the activity's references to its
    // views.
    target.tvTitle = null;
    target.tvRight = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.ivArrowCycleShow = null;
    target.tvClose = null;
    target.ivArrow2 = null;
    target.ivArrow5 = null;
    target.llSelectCycle = null;
    target.tvCycleShow = null;
    target.tvPostShow = null;
    target.tvAssociatedEquipment = null;
    target.tvPhysicalExaminationContent = null;
    target.llPost = null;
    target.btnDelete = null;
    target.llPostCardName = null;
    target.llAssociatedEquipment = null;
    target.llPhysicalExaminationContent = null;
    target.tvPostCardName = null;
    target.ivArrowPostCardName = null;

    // Each anonymous listener captures the target activity. Setting the listener to null stops a
    // view that outlives the activity from keeping it reachable.
    llSelectCycleClickView.setOnClickListener(null);
    llSelectCycleClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    llPostClickView.setOnClickListener(null);
    llPostClickView = null;
    llAssociatedEquipmentClickView.setOnClickListener(null);
    llAssociatedEquipmentClickView = null;
    llPhysicalExaminationContentClickView.setOnClickListener(null);
    llPhysicalExaminationContentClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    tvCloseClickView.setOnClickListener(null);
    tvCloseClickView = null;
    llPostCardNameClickView.setOnClickListener(null);
    llPostCardNameClickView = null;
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
  }
}
