/*
 * Wires the review-check screen's views into the activity's fields and sends clicks on the back
 * icon, the right-hand title text and three radio buttons to the activity's single viewClick
 * handler. The constructor needs the layout already in place, since every lookup is by id under a
 * root view. unbind reverses it by clearing the fields and detaching the five listeners, and it
 * may be called only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartania.asbm.R;

public class StartUpCardReviewCheckActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a non-null value is what marks the binding as live.
     */
    private StartUpCardReviewCheckActivity target;
    /**
     * Views that got click listeners are held separately so unbind can detach them after the
     * activity's own fields are nulled.
     */
    private View ivLeftClick;
    private View tvRightClick;
    private View radio1Click;
    private View radio2Click;
    private View radio3Click;

    @UiThread
    public StartUpCardReviewCheckActivity_ViewBinding(StartUpCardReviewCheckActivity target) {
        // Using the window's decor view as the root lets the ids be found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartUpCardReviewCheckActivity_ViewBinding(final StartUpCardReviewCheckActivity target, View source) {
        this.target = target;
        // Throws IllegalStateException naming this field and method if the layout has no view with
        // this id, so a layout change fails at bind time rather than later with a null field.
        View ivLeft = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(ivLeft, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftClick  = ivLeft;
        // The debouncing listener drops a second click that lands before the first has been
        // handled, so a double tap on the back icon calls viewClick once.
        ivLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        View tvRight = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(tvRight, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClick  = tvRight;
        tvRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // viewClick receives the clicked view, so it can tell the three radio buttons and the two
        // title-bar views apart by id.
        View radio1 = Utils.findRequiredView(source, R.id.radio_1, "field 'radio1' and method 'viewClick'");
        target.radio1 = Utils.castView(radio1, R.id.radio_1, "field 'radio1'", RadioButton.class);
        radio1Click  = radio1;
        radio1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        View radio2 = Utils.findRequiredView(source, R.id.radio_2, "field 'radio2' and method 'viewClick'");
        target.radio2 = Utils.castView(radio2, R.id.radio_2, "field 'radio2'", RadioButton.class);
        radio2Click  = radio2;
        radio2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        View radio3 = Utils.findRequiredView(source, R.id.radio_3, "field 'radio3' and method 'viewClick'");
        target.radio3 = Utils.castView(radio3, R.id.radio_3, "field 'radio3'", RadioButton.class);
        radio3Click  = radio3;
        radio3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The group and the pager are bound without listeners, so unbind only nulls them.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartUpCardReviewCheckActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.radioGroup = null;
        target.viewpager = null;
        // Removing the listeners drops the hold that the anonymous listener classes keep on the
        // activity through the captured target.
        ivLeftClick.setOnClickListener(null);
        ivLeftClick  = null;
        tvRightClick.setOnClickListener(null);
        tvRightClick  = null;
        radio1Click.setOnClickListener(null);
        radio1Click  = null;
        radio2Click.setOnClickListener(null);
        radio2Click  = null;
        radio3Click.setOnClickListener(null);
        radio3Click  = null;
    }
}
