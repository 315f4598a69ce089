/*
 * Connects the content-detail activity's fields to its layout views and sends clicks on the back
 * icon and the save text to viewClick. The constructor finds each required view by id and casts it
 * to its type. It keeps the two clickable views so unbind can clear their listeners, and it then
 * nulls every field. Calling unbind a second time throws.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class EmergencyContentDetailActivity_ViewBinding implements Unbinder {
  private EmergencyContentDetailActivity target;

  /**
   * Stored only so unbind can detach the back icon's listener.
   */
  private View ivLeftClickView;

  /**
   * Stored only so unbind can detach the save text's listener.
   */
  private View tvRightClickView;

  @UiThread
  public EmergencyContentDetailActivity_ViewBinding(EmergencyContentDetailActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyContentDetailActivity_ViewBinding(final EmergencyContentDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The same View object is cast into tvRight and also kept for unbinding, so both refer to one
    // widget.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etProgramme = Utils.findRequiredViewAsType(source, R.id.et_programme, "field 'etProgramme'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContentDetailActivity target = this.target;
    // target being null means unbind has already run, so the repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.etName = null;
    target.etProgramme = null;

    // Clearing the listeners stops the views from holding the activity through the anonymous
    // DebouncingOnClickListener instances.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
