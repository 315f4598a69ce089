/*
 * Connects HiddenTroubleAcceptActivity's view fields to the views of its layout and sends ivLeft
 * and btnSave clicks to viewClick. unbind reverses this: it clears every field and detaches both
 * click listeners.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

/**
 * Keeps the target and the two clickable views, so unbind can reach and detach their listeners.
 */
public class HiddenTroubleAcceptActivity_ViewBinding implements Unbinder {
  private HiddenTroubleAcceptActivity target;

  private View ivLeftView;

  private View btnSaveView;

  /**
   * Binds against the activity's decor view, which holds the whole inflated layout.
   */
  @UiThread
  public HiddenTroubleAcceptActivity_ViewBinding(HiddenTroubleAcceptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds each id under source. The required lookups throw when an id is missing or has the wrong
   * type, and the description strings name the field and method in that error.
   */
  @UiThread
  public HiddenTroubleAcceptActivity_ViewBinding(final HiddenTroubleAcceptActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a repeat click that arrives before it resets, so a quick
    // double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.rvReform = Utils.findRequiredViewAsType(source, R.id.rv_reform, "field 'rvReform'", RecyclerView.class);
    target.etOtherSecurityMeasures = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures, "field 'etOtherSecurityMeasures'", EditText.class);
    target.tvPicAccept = Utils.findRequiredViewAsType(source, R.id.tv_pic_accept, "field 'tvPicAccept'", TextView.class);
    target.rvPicAccept = Utils.findRequiredViewAsType(source, R.id.rv_pic_accept, "field 'rvPicAccept'", RecyclerView.class);
    target.rbTrue = Utils.findRequiredViewAsType(source, R.id.rb_true, "field 'rbTrue'", RadioButton.class);
    target.rbFalse = Utils.findRequiredViewAsType(source, R.id.rb_false, "field 'rbFalse'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'viewClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException;
   * every bound field is then set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleAcceptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvItem = null;
    target.tvContent = null;
    target.tvResult = null;
    target.tvIssue = null;
    target.tvLocation = null;
    target.tvPic = null;
    target.rvPic = null;
    target.rvReform = null;
    target.etOtherSecurityMeasures = null;
    target.tvPicAccept = null;
    target.rvPicAccept = null;
    target.rbTrue = null;
    target.rbFalse = null;
    target.btnSave = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
