/*
 * Binds HiddenTroubleRectificationActivity's views with ButterKnife: the constructor looks up each
 * required view in the source tree, casts it to the declared widget type and assigns it to the
 * target's field. Clicks on the back icon, checkbox4, the save button and the accept button are
 * routed to target.viewClick. unbind reverses this by nulling each field and detaching the four
 * click listeners, after which the binding cannot be used again.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class HiddenTroubleRectificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses the null to detect a second call.
   */
  private HiddenTroubleRectificationActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View ivLeftView;
  private View checkbox4View;
  private View btnSaveView;
  private View btnAcceptView;

  @UiThread
  public HiddenTroubleRectificationActivity_ViewBinding(HiddenTroubleRectificationActivity target) {
    // Uses the window's decor view as the lookup root, so each bound id must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenTroubleRectificationActivity_ViewBinding(final HiddenTroubleRectificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message,
    // so a layout without iv_left fails at bind time instead of later.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive before its queued re-enable runs on the
    // main thread, so a quick double tap reaches viewClick once; all four listeners end in the
    // same viewClick, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views bound without a listener need only their type; findRequiredViewAsType checks the cast
    // and reports the field name if the view has another class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvIssue = Utils.findRequiredViewAsType(source, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvMeasurese1 = Utils.findRequiredViewAsType(source, R.id.tv_measurese1, "field 'tvMeasurese1'", TextView.class);
    target.tvMeasurese2 = Utils.findRequiredViewAsType(source, R.id.tv_measurese2, "field 'tvMeasurese2'", TextView.class);
    target.tvMeasurese3 = Utils.findRequiredViewAsType(source, R.id.tv_measurese3, "field 'tvMeasurese3'", TextView.class);
    target.tvMeasurese4 = Utils.findRequiredViewAsType(source, R.id.tv_measurese4, "field 'tvMeasurese4'", TextView.class);
    target.rvReform = Utils.findRequiredViewAsType(source, R.id.rv_reform, "field 'rvReform'", RecyclerView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    // checkbox4 is the only checkbox that also sends clicks to viewClick; checkbox1 to checkbox3
    // are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.checkbox4, "field 'checkbox4' and method 'viewClick'");
    target.checkbox4 = Utils.castView(view, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    checkbox4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.etOtherSecurityMeasures = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures, "field 'etOtherSecurityMeasures'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'viewClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'viewClick'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    btnAcceptView = view;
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
    HiddenTroubleRectificationActivity target = this.target;
    // Calling unbind twice fails fast with IllegalStateException instead of nulling an activity
    // that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvItem = null;
    target.tvContent = null;
    target.tvIssue = null;
    target.tvLocation = null;
    target.tvResult = null;
    target.tvMeasurese1 = null;
    target.tvMeasurese2 = null;
    target.tvMeasurese3 = null;
    target.tvMeasurese4 = null;
    target.rvReform = null;
    target.tvPic = null;
    target.rvPic = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.etOtherSecurityMeasures = null;
    target.btnSave = null;
    target.btnAccept = null;

    // Listeners are removed before the references are dropped so these views stop holding the
    // anonymous listeners, each of which captures target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    checkbox4View.setOnClickListener(null);
    checkbox4View = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
