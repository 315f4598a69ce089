/*
 * Reads screen measurements from the display metrics of the context's resources.
 */
package com.gartania.asbm.base.utils;

import android.content.Context;

public class SrceenUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
