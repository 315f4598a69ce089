/*
 * Finds the measure-editing screen's nine views under a root view and assigns them to the
 * activity's fields. No listeners are set here, since the activity attaches its own in initView.
 * unbind() nulls the same fields and may run only once; a second call throws.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class EmergencyMeasureActivity_ViewBinding implements Unbinder {
  private EmergencyMeasureActivity target;

  @UiThread
  public EmergencyMeasureActivity_ViewBinding(EmergencyMeasureActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before this
    // runs; a missing required view throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMeasureActivity_ViewBinding(EmergencyMeasureActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a layout element of a different type makes the
    // binding fail with an exception naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvContentLib = Utils.findRequiredViewAsType(source, R.id.tv_content_lib, "field 'tvContentLib'", TextView.class);
    target.tvNumText = Utils.findRequiredViewAsType(source, R.id.tv_num_text, "field 'tvNumText'", TextView.class);
    target.etContentEdit = Utils.findRequiredViewAsType(source, R.id.et_content_edit, "field 'etContentEdit'", EditText.class);
    target.etMatterEdit = Utils.findRequiredViewAsType(source, R.id.et_matter_edit, "field 'etMatterEdit'", EditText.class);
    target.tvNumTextMatter = Utils.findRequiredViewAsType(source, R.id.tv_num_text_matter, "field 'tvNumTextMatter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyMeasureActivity target = this.target;
    // Clearing target first makes any second unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvContentLib = null;
    target.tvNumText = null;
    target.etContentEdit = null;
    target.etMatterEdit = null;
    target.tvNumTextMatter = null;
  }
}
