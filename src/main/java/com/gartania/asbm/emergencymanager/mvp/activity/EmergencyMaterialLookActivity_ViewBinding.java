/*
 * Looks up the material-viewing screen's views by resource id under a root view and stores them in
 * the target activity's fields. It also routes debounced taps on the left image to the activity's
 * viewClick. unbind() undoes all of this: it nulls every bound field and detaches the click
 * listener, and a second call throws.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class EmergencyMaterialLookActivity_ViewBinding implements Unbinder {
  private EmergencyMaterialLookActivity target;

  private View ivLeftView;

  @UiThread
  public EmergencyMaterialLookActivity_ViewBinding(EmergencyMaterialLookActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set; a required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMaterialLookActivity_ViewBinding(final EmergencyMaterialLookActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The left image is fetched once as a plain View so that the same instance can be cast into
    // ivLeft and kept in ivLeftView, which unbind needs in order to detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debouncing drops taps that arrive before the previous one has been dispatched, so a quick
    // double tap calls viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.et_role_name = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'et_role_name'", TextView.class);
    target.et_material_specs = Utils.findRequiredViewAsType(source, R.id.et_material_specs, "field 'et_material_specs'", TextView.class);
    target.et_material_num = Utils.findRequiredViewAsType(source, R.id.et_material_num, "field 'et_material_num'", TextView.class);
    target.et_purpose = Utils.findRequiredViewAsType(source, R.id.et_purpose, "field 'et_purpose'", TextView.class);
    target.et_deadline = Utils.findRequiredViewAsType(source, R.id.et_deadline, "field 'et_deadline'", TextView.class);
    target.et_quality = Utils.findRequiredViewAsType(source, R.id.et_quality, "field 'et_quality'", TextView.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyMaterialLookActivity target = this.target;
    // Clearing target before anything else makes any later call fail on this check instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.et_role_name = null;
    target.et_material_specs = null;
    target.et_material_num = null;
    target.et_purpose = null;
    target.et_deadline = null;
    target.et_quality = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;

    // Removing the listener breaks the view's reference to the anonymous listener, which holds the
    // target activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
