/* Stand-in for Umeng share (com.umeng.socialize), which no registry serves; the share service itself is not
 * rebuilt and nothing is sent anywhere: a thumbnail from a drawable. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final Context context;
    private final int drawableRes;

    public UMImage(Context context, int drawableRes) {
        this.context = context;
        this.drawableRes = drawableRes;
    }
}
