package com.gartania.asbm.base.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Permission values of the session's access list, saved by module, controller and action (for
 * example AQSC / TSZYENTERPRISE / EDITTSZY). An action is permitted when its saved value is not
 * empty. They live in the QxSpUtils store, so logging out or switching account drops them.
 */
public class UserPermissionUtil {

    private static String getKey(String module, String controller, String action) {
        return module + "_" + controller + "_" + action;
    }

    public static void savePermission(Context context, String module, String controller, String action, String value) {
        QxSpUtils.getSp(context).edit().putString(getKey(module, controller, action), value).apply();
    }

    public static boolean getPermission(Context context, String module, String controller, String action) {
        return !TextUtils.isEmpty(QxSpUtils.getSp(context).getString(getKey(module, controller, action), ""));
    }
}
