/*
 * Connects the material-edit activity's fields to its layout views: the title bar views, six text
 * inputs and the quality spinner. Clicks on the save text and the back icon both go to viewClick
 * through DebouncingOnClickListener, which drops a click that follows right after another. The two
 * clickable views are kept so unbind can remove their listeners after it has nulled every bound
 * field. A missing id or a view of the wrong type makes the constructor throw; a second unbind
 * throws IllegalStateException.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class EmergencyMaterialEditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the only record that unbinding has happened.
   */
  private EmergencyMaterialEditActivity target;

  /**
   * Used only by unbind to clear the back icon's listener.
   */
  private View ivLeftClickView;

  /**
   * Used only by unbind to clear the save text's listener.
   */
  private View tvRightClickView;

  @UiThread
  public EmergencyMaterialEditActivity_ViewBinding(EmergencyMaterialEditActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMaterialEditActivity_ViewBinding(final EmergencyMaterialEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description text names both the field and the click method, so a missing tv_right
    // produces an error that mentions both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The back icon is bound after the title-bar views here; the order does not matter, because
    // each lookup is independent.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.etRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'etRoleName'", EditText.class);
    target.etMaterialSpecs = Utils.findRequiredViewAsType(source, R.id.et_material_specs, "field 'etMaterialSpecs'", EditText.class);
    target.etMaterialNum = Utils.findRequiredViewAsType(source, R.id.et_material_num, "field 'etMaterialNum'", EditText.class);
    target.etMaterialUnit = Utils.findRequiredViewAsType(source, R.id.et_material_unit, "field 'etMaterialUnit'", EditText.class);
    target.etPurpose = Utils.findRequiredViewAsType(source, R.id.et_purpose, "field 'etPurpose'", EditText.class);
    target.etDeadline = Utils.findRequiredViewAsType(source, R.id.et_deadline, "field 'etDeadline'", EditText.class);
    // findRequiredViewAsType throws if sp_quality is not a Spinner, so the layout must use that
    // widget type.
    target.spQuality = Utils.findRequiredViewAsType(source, R.id.sp_quality, "field 'spQuality'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyMaterialEditActivity target = this.target;
    // Throws on a repeated unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.etRoleName = null;
    target.etMaterialSpecs = null;
    target.etMaterialNum = null;
    target.etMaterialUnit = null;
    target.etPurpose = null;
    target.etDeadline = null;
    target.spQuality = null;

    // Detaching the listeners drops their hidden reference to the activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
