/*
 * Binds six views of an EditLabelsActivity layout onto the activity's fields and clears them again
 * on unbind. Each lookup through Utils.findRequiredViewAsType searches under the given root view
 * and throws if the id is missing or the view has a different type, so the layout must contain all
 * six ids. The binding holds the activity until unbind runs. unbind can succeed only once, because
 * it nulls the stored target first.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditLabelsActivity_ViewBinding implements Unbinder {
  private EditLabelsActivity target;

  @UiThread
  public EditLabelsActivity_ViewBinding(EditLabelsActivity target) {
    // For an activity the search root is the window's decor view, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLabelsActivity_ViewBinding(EditLabelsActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", FlowLayout.class);
    target.idFlowlayoutTwo = Utils.findRequiredViewAsType(source, R.id.id_flowlayout_two, "field 'idFlowlayoutTwo'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLabelsActivity target = this.target;
    // A second unbind call lands here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.idFlowlayout = null;
    target.idFlowlayoutTwo = null;
  }
}
