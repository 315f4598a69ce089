/*
 * Stand-in for Umeng common (com.umeng.commonsdk), an analytics service. The served SDK
 * (com.umeng.umsdk:common 9.5.6) fails bytecode verification when the app starts under
 * Robolectric, so this plain stand-in keeps the app's one call: it records the keys and sends
 * nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    private static String appKey;
    private static String channel;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }
}
