/*
 * Binds a YearDimensionFragment to its views: the constructor finds the year TextView and the
 * RecyclerView inside the source view and stores them in the fragment's fields, and unbind sets
 * those fields back to null.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class YearDimensionFragment_ViewBinding implements Unbinder {
    private YearDimensionFragment target;

    @UiThread
    public YearDimensionFragment_ViewBinding(YearDimensionFragment target, View source) {
        this.target = target;

        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        target.rvYear = Utils.findRequiredViewAsType(source, R.id.rv_year, "field 'rvYear'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YearDimensionFragment target = this.target;
        // target is cleared before the fields are, so any later call fails this check and unbind
        // works exactly once per binding instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvYear = null;
        target.rvYear = null;
    }
}
