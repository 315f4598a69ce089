/*
 * Binds the third-party qualifications screen's views into the activity's fields and routes clicks
 * on the back icon and the close text to its viewClick. Seven fields are filled by id under a root
 * view. unbind nulls them, detaches both listeners and throws if called again.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class ViewingThirdPartyQualificationsActivity_ViewBinding implements Unbinder {

    private ViewingThirdPartyQualificationsActivity target;
    /**
     * Kept apart from the activity fields so unbind can still reach these two views to remove
     * their listeners.
     */
    private View ivLeftClick;
    private View tvCloseClick;

    @UiThread
    public ViewingThirdPartyQualificationsActivity_ViewBinding(
            ViewingThirdPartyQualificationsActivity target) {
        // The decor view is the window's root, so every id in the activity's content can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewingThirdPartyQualificationsActivity_ViewBinding(final
    ViewingThirdPartyQualificationsActivity target, View source) {
        this.target = target;
        // If R.id.iv_left is missing from the layout, this description goes into the exception
        // message, naming both the field and the click method that needed it.
        View ivLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method " +
                "'viewClick'");
        target.ivLeft = Utils.castView(ivLeft, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftClick  = ivLeft;
        // Debounced, so a rapid second tap that comes before the first is handled does not call
        // viewClick, and so finish, twice.
        ivLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View tvClose = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'viewClick'");
        target.tvClose = Utils.castView(tvClose, R.id.tv_close, "field 'tvClose'", TextView.class);
        tvCloseClick  = tvClose;
        tvClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // tvTip has no listener; the activity only shows or hides it.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewingThirdPartyQualificationsActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.recyclerView = null;
        target.tvClose = null;
        target.tvTip = null;
        // Listeners are removed after the fields are nulled, using the views held in ivLeftClick
        // and tvCloseClick.
        ivLeftClick.setOnClickListener(null);
        ivLeftClick  = null;
        tvCloseClick.setOnClickListener(null);
        tvCloseClick  = null;
    }
}
