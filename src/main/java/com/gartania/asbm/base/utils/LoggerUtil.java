/*
 * Sends debug and error messages to the Android log under one shared tag.
 */
package com.gartania.asbm.base.utils;

import android.util.Log;

public class LoggerUtil {

    private static final String TAG = "asbm";

    public static void d(String msg) {
        // A null message is logged as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
