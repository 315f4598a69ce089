/*
 * Connects BaseCheckWorkTicketActivity's twelve annotated fields to views of its layout and sends
 * iv_left clicks to viewClick. Because target is typed as the abstract base, any ticket subclass
 * can be passed in. Views are looked up in the given source view, and a missing id throws with the
 * field named in the message. unbind clears the fields and the iv_left listener, and it may run
 * only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class BaseCheckWorkTicketActivity_ViewBinding implements Unbinder {
  private BaseCheckWorkTicketActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View ivLeftClick;

  @UiThread
  public BaseCheckWorkTicketActivity_ViewBinding(BaseCheckWorkTicketActivity target) {
    // Without a source, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCheckWorkTicketActivity_ViewBinding(final BaseCheckWorkTicketActivity target, View source) {
    this.target = target;

    View ivLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(ivLeft, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = ivLeft;
    // Rapid repeated taps are debounced, so the back arrow calls viewClick once per burst of taps.
    ivLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // tv_right is only bound here; it gets no click handler.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
    target.llFields = Utils.findRequiredViewAsType(source, R.id.ll_fields, "field 'llFields'", LinearLayout.class);
    target.recyclerViewAnalysis = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis, "field 'recyclerViewAnalysis'", RecyclerView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCheckWorkTicketActivity target = this.target;
    // target is cleared first, so a second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvWorkTitle = null;
    target.tvNo = null;
    target.tvApplicationDepartment = null;
    target.tvApplyPeople = null;
    target.llFields = null;
    target.recyclerViewAnalysis = null;
    target.tvEducationPeople = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to the activity.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
  }
}
