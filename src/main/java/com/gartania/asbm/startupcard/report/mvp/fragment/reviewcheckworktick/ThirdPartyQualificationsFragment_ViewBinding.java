/*
 * Connects the recyclerView and tvShow fields of ThirdPartyQualificationsFragment to views found
 * by id under a source view, throwing if either is missing or of another type. unbind clears both
 * fields again, and a second unbind throws because target is cleared on the first.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class ThirdPartyQualificationsFragment_ViewBinding implements Unbinder {
  private ThirdPartyQualificationsFragment target;

  @UiThread
  public ThirdPartyQualificationsFragment_ViewBinding(ThirdPartyQualificationsFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdPartyQualificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.tvShow = null;
  }
}
