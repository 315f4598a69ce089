/*
 * Connects AddOrEditAddressActivity's fields to the views in its window and routes clicks on the
 * back icon and the save text to viewClick. The constructor looks up each view by id and casts it
 * to the field's type, and it keeps references to the two clickable views. unbind reverses this:
 * it clears the fields and the two click listeners, and it can run only once.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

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

public class AddOrEditAddressActivity_ViewBinding implements Unbinder {
    private AddOrEditAddressActivity target;

    /**
     * Kept so unbind can remove the click listener after the activity's field is nulled.
     */
    private View ivLeftView;

    private View tvRightView;

    @UiThread
    public AddOrEditAddressActivity_ViewBinding(AddOrEditAddressActivity target) {
        // Uses the window's decor view as the root, so every id must be found in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrEditAddressActivity_ViewBinding(final AddOrEditAddressActivity target, View source) {
        this.target = target;

        View view;
        // Missing views fail here during binding rather than later with a NullPointerException;
        // the message names the field and method involved.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap on back or save calls
        // viewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.etAddressAdd = Utils.findRequiredViewAsType(source, R.id.et_address_add, "field 'etAddressAdd'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrEditAddressActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.etAddressAdd = null;

        // Listeners are removed so the detached views no longer point back to the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
