/*
 * Opens a URL with whatever app handles it, and shows a short message when none does.
 */
package com.gartania.asbm.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens a file's URL (PDF and other documents) in the browser.
 */
public class OpenFileInBrowserUtil {

    public static void openPDFInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an Activity has no task to start into, so the new activity must
        // get its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到可以打开文件的浏览器", Toast.LENGTH_SHORT).show();
        }
    }
}
