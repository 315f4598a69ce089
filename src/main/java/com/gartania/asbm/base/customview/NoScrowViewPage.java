/*
 * Disables touch paging in ViewPager by declining every touch at both dispatch steps.
 */
package com.gartania.asbm.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that ignores swipes; pages change only through setCurrentItem.
 */
public class NoScrowViewPage extends ViewPager {

    public NoScrowViewPage(Context context) {
        super(context);
    }

    public NoScrowViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    /**
     * Not intercepting leaves taps and scrolls to the pages' child views, and onTouchEvent's false
     * hands unclaimed touches back to the parent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
