/*
 * Finds each of the activity's fifteen bound views by id under a source view, casting those with a
 * concrete type, and stores them in the activity's fields; no click listeners are attached here.
 * The one-argument constructor searches the window's decor view. unbind nulls every field and the
 * target reference, so calling it a second time throws.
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

public class PhysicalContentActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private PhysicalContentActivity target;

  @UiThread
  public PhysicalContentActivity_ViewBinding(PhysicalContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalContentActivity_ViewBinding(PhysicalContentActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks the id or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Fields declared as plain View need no cast, so only the presence of the id is checked.
    target.tvClose = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The list bound here uses the id rv_job_physical_list and must be a ScollViewListView.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_job_physical_list, "field 'swipeRecyclerView'", ScollViewListView.class);
    target.tvPhysicalName = Utils.findRequiredViewAsType(source, R.id.tv_physical_name, "field 'tvPhysicalName'", TextView.class);
    target.tvPhysicalTime = Utils.findRequiredViewAsType(source, R.id.tv_physical_time, "field 'tvPhysicalTime'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvShebei = Utils.findRequiredViewAsType(source, R.id.tv_shebei, "field 'tvShebei'", TextView.class);
    target.tvTibaoPeople = Utils.findRequiredViewAsType(source, R.id.tv_tibao_people, "field 'tvTibaoPeople'", TextView.class);
    target.tvTibaoTime = Utils.findRequiredViewAsType(source, R.id.tv_tibao_time, "field 'tvTibaoTime'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.ll_company = Utils.findRequiredView(source, R.id.ll_company, "field 'll_company'");
    target.line_company = Utils.findRequiredView(source, R.id.line_company, "field 'line_company'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are dropped; the views themselves are left untouched.
    target.tvTitle = null;
    target.ivRight = null;
    target.tvClose = null;
    target.ivLeft = null;
    target.swipeRecyclerView = null;
    target.tvPhysicalName = null;
    target.tvPhysicalTime = null;
    target.tvCompanyName = null;
    target.tvJob = null;
    target.tvShebei = null;
    target.tvTibaoPeople = null;
    target.tvTibaoTime = null;
    target.tvUpdateTime = null;
    target.ll_company = null;
    target.line_company = null;
  }
}
