/*
 * Connects each view field of AddEmergencyCardActivity to its view in the layout and clears those
 * links later. The two-argument constructor looks up every id under the given root and assigns the
 * found view, cast to the field's type, to the matching field. The one-argument form uses the
 * activity window's decor view as that root. unbind() sets each of those fields to null and drops
 * the activity reference, so the activity no longer reaches the views through its fields.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class AddEmergencyCardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity between construction and unbind(); null means the bindings are already
   * cleared.
   */
  private AddEmergencyCardActivity target;

  @UiThread
  public AddEmergencyCardActivity_ViewBinding(AddEmergencyCardActivity target) {
    // Searches the whole window, so it has to run after the activity's layout is set or the
    // lookups find no views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmergencyCardActivity_ViewBinding(AddEmergencyCardActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the view is absent under
    // source or not of the given type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.yingjiArrowRight = Utils.findRequiredViewAsType(source, R.id.yingji_arrow_right, "field 'yingjiArrowRight'", ImageView.class);
    target.jobArrowRight = Utils.findRequiredViewAsType(source, R.id.job_arrow_right, "field 'jobArrowRight'", ImageView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.llYingjiCuoshi = Utils.findRequiredViewAsType(source, R.id.ll_yingji_cuoshi, "field 'llYingjiCuoshi'", LinearLayout.class);
    target.tvMeasureContent = Utils.findRequiredViewAsType(source, R.id.tv_measure_content, "field 'tvMeasureContent'", TextView.class);
    target.llContentClose = Utils.findRequiredViewAsType(source, R.id.ll_content_close, "field 'llContentClose'", LinearLayout.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    target.llTufaShijian = Utils.findRequiredViewAsType(source, R.id.ll_tufa_shijian, "field 'llTufaShijian'", LinearLayout.class);
    target.tvTufaShijian = Utils.findRequiredViewAsType(source, R.id.tv_tufa_shijian, "field 'tvTufaShijian'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmergencyCardActivity target = this.target;
    // A second unbind() fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.yingjiArrowRight = null;
    target.jobArrowRight = null;
    target.tvJobName = null;
    target.llYingjiCuoshi = null;
    target.tvMeasureContent = null;
    target.llContentClose = null;
    target.llButton = null;
    target.tvSubmit = null;
    target.tvDelete = null;
    target.tvCancel = null;
    target.tv_close = null;
    target.llTufaShijian = null;
    target.tvTufaShijian = null;
    target.tvContact = null;
    target.llContact = null;
  }
}
