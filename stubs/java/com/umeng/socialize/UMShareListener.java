/* Stand-in for Umeng share (com.umeng.socialize), which no registry serves; the share service itself is not
 * rebuilt and nothing is sent anywhere: told how a share went. */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
