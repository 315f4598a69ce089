/*
 * Binds PreWarnContentActivity's eight view fields to its layout and sends taps on the back icon
 * to viewClick through a debouncing listener. The constructor finds each view by id and stores it
 * in the target. unbind clears those fields and the listener, and a second unbind call throws.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class PreWarnContentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null on unbind, which marks the bindings as cleared.
     */
    private PreWarnContentActivity target;

    /**
     * The only clickable view; it is kept so unbind can detach its listener after the target's
     * fields are nulled.
     */
    private View ivLeftView;

    @UiThread
    public PreWarnContentActivity_ViewBinding(PreWarnContentActivity target) {
        // Uses the window's decor view as the root for id lookup, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreWarnContentActivity_ViewBinding(final PreWarnContentActivity target, View source) {
        this.target = target;

        View view;
        // If iv_left is missing, the lookup fails with a message naming the field and method.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // Debouncing means a rapid double tap on the back icon calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.itemIvType = Utils.findRequiredViewAsType(source, R.id.item_iv_type, "field 'itemIvType'", ImageView.class);
        target.tvPreWarnTitle = Utils.findRequiredViewAsType(source, R.id.tv_pre_warn_title, "field 'tvPreWarnTitle'", TextView.class);
        target.tvPreWarnTime = Utils.findRequiredViewAsType(source, R.id.tv_pre_warn_time, "field 'tvPreWarnTime'", TextView.class);
        target.tvPreWarnContent = Utils.findRequiredViewAsType(source, R.id.tv_pre_warn_content, "field 'tvPreWarnContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreWarnContentActivity target = this.target;
        // Calling unbind again after the bindings are cleared throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.itemIvType = null;
        target.tvPreWarnTitle = null;
        target.tvPreWarnTime = null;
        target.tvPreWarnContent = null;

        // The listener is removed from the stored view before that reference is cleared.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
