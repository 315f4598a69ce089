package com.gartania.asbm.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Hands a downloaded apk to the system installer.
 */
public class UpdateApkUtil {

    /**
     * fileName is the name the download was saved under in getSDPath()/runba/.
     */
    public static void updateApk(Context context, String fileName) {
        File apkFile = new File(PictureUtil.getSDPath() + "/runba/", fileName);
        if (!apkFile.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
