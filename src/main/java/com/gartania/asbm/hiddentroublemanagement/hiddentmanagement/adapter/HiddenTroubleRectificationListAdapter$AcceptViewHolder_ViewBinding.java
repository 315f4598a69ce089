/*
 * Looks up six child views of an accept row by id, checks each against its expected widget type,
 * and stores them in the matching fields of an AcceptViewHolder. The constructor fills those
 * fields and keeps the holder. unbind clears that stored reference first and then every field, so
 * unbind works once and a second call throws.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class HiddenTroubleRectificationListAdapter$AcceptViewHolder_ViewBinding implements Unbinder {
  private HiddenTroubleRectificationListAdapter.AcceptViewHolder target;

  @UiThread
  public HiddenTroubleRectificationListAdapter$AcceptViewHolder_ViewBinding(
      HiddenTroubleRectificationListAdapter.AcceptViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the row layout or the view is
    // not of the given class; the quoted field name is used in that error message.
    target.itemTvAcceptResult = Utils.findRequiredViewAsType(source, R.id.item_tv_accept_result, "field 'itemTvAcceptResult'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.itemRvAcceptPic = Utils.findRequiredViewAsType(source, R.id.item_rv_accept_pic, "field 'itemRvAcceptPic'", RecyclerView.class);
    target.itemTvAcceptValid = Utils.findRequiredViewAsType(source, R.id.item_tv_accept_valid, "field 'itemTvAcceptValid'", TextView.class);
    target.itemTvAcceptPeople = Utils.findRequiredViewAsType(source, R.id.item_tv_accept_people, "field 'itemTvAcceptPeople'", TextView.class);
    target.itemTvAcceptTime = Utils.findRequiredViewAsType(source, R.id.item_tv_accept_time, "field 'itemTvAcceptTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleRectificationListAdapter.AcceptViewHolder target = this.target;
    // A second unbind reaches here with the reference already cleared by the first call, so it
    // fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvAcceptResult = null;
    target.tvPic = null;
    target.itemRvAcceptPic = null;
    target.itemTvAcceptValid = null;
    target.itemTvAcceptPeople = null;
    target.itemTvAcceptTime = null;
  }
}
