/*
 * Both getters look up the app's own package, asking for no extra data, and fall back to a neutral
 * value when the lookup fails.
 */
package com.gartania.asbm.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version code and name of the installed app.
 */
public class UpdateUtil {

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static int getVersionCode(Context context) {
        try {
            return getPackageInfo(context).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed lookup gives 0 instead of an exception.
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            String versionName = getPackageInfo(context).versionName;
            // A missing version name becomes an empty string, so callers never receive null.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
