package com.gartania.asbm.base.utils;

import android.content.Context;

/**
 * Permission flags stored as single keys such as "EMERGENCY_EMERGENCYDISPOSAL_ADD". A key is saved
 * only when the session grants it, so a missing key means no permission. The flags live in the
 * QxSpUtils store and are dropped by QxSpUtils.clear.
 */
public class QxUserPermissionUtil {

    public static void savePermission(Context context, String key) {
        QxSpUtils.getSp(context).edit().putBoolean(key, true).apply();
    }

    public static boolean getPermission(Context context, String key) {
        return QxSpUtils.getSp(context).getBoolean(key, false);
    }
}
