/* Stand-in for Umeng share (com.umeng.socialize), which no registry serves; the share service itself is not
 * rebuilt and nothing is sent anywhere: no share screen is opened, so there is
 * no result to take. */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
