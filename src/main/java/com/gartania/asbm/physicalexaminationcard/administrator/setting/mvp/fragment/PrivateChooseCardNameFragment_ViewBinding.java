/*
 * Connects PrivateChooseCardNameFragment's three view fields to views in its layout and later
 * releases them. The constructor finds each view by id in source with findRequiredViewAsType,
 * which throws when a view is missing or of the wrong type. unbind nulls those fields and the
 * target reference.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;

public class PrivateChooseCardNameFragment_ViewBinding implements Unbinder {
  private PrivateChooseCardNameFragment target;

  @UiThread
  public PrivateChooseCardNameFragment_ViewBinding(PrivateChooseCardNameFragment target,
      View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.srvCardName = Utils.findRequiredViewAsType(source, R.id.srv_card_name, "field 'srvCardName'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateChooseCardNameFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.llSearchView = null;
    target.srvCardName = null;
  }
}
