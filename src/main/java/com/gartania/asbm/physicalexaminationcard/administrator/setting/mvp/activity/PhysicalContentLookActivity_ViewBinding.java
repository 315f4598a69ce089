/*
 * Binds the views of the content-look layout into the activity's fields, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any root view it is given. The target field also records whether the bindings are live,
 * so unbind works only once after construction.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.ScollViewListView;

public class PhysicalContentLookActivity_ViewBinding implements Unbinder {
  private PhysicalContentLookActivity target;

  @UiThread
  public PhysicalContentLookActivity_ViewBinding(PhysicalContentLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalContentLookActivity_ViewBinding(PhysicalContentLookActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_text_1 = Utils.findRequiredViewAsType(source, R.id.tv_text_1, "field 'tv_text_1'", TextView.class);
    target.tv_text_2 = Utils.findRequiredViewAsType(source, R.id.tv_text_2, "field 'tv_text_2'", TextView.class);
    target.tv_text_3 = Utils.findRequiredViewAsType(source, R.id.tv_text_3, "field 'tv_text_3'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_job_physical_list, "field 'swipeRecyclerView'", ScollViewListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is nulled, so the lines below can still
    // clear its fields. A second unbind then finds null and throws.
    PhysicalContentLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_text_1 = null;
    target.tv_text_2 = null;
    target.tv_text_3 = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.swipeRecyclerView = null;
  }
}
