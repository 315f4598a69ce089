package com.gartania.asbm.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-login store: the permissions of QxUserPermissionUtil and UserPermissionUtil, and bean lists
 * saved as JSON.
 * clear() empties it when the user logs out or switches account.
 */
public class QxSpUtils {

    private static final String FILE_NAME = "qx_config";

    static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static <T> void setDataList(Context context, String tag, List<T> dataList) {
        if (dataList == null) {
            return;
        }
        getSp(context).edit().putString(tag, new Gson().toJson(dataList)).apply();
    }

    /**
     * Returns the list saved under tag, or an empty list when nothing is saved.
     */
    public static <T> List<T> getDataList(Context context, String tag, Class<T> cls) {
        String json = getSp(context).getString(tag, null);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        List<T> dataList = new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return dataList == null ? new ArrayList<T>() : dataList;
    }

    public static void clear(Context context) {
        getSp(context).edit().clear().apply();
    }
}
