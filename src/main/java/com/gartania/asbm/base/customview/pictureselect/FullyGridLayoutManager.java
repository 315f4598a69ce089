package com.gartania.asbm.base.customview.pictureselect;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager for grids inside a scrolling page: a plain GridLayoutManager under the name its
 * callers use (it measures every row for a wrap_content height, so the whole grid shows).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
