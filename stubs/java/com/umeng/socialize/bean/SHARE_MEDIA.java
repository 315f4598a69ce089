/* Stand-in for Umeng share (com.umeng.socialize), which no registry serves; the share service itself is not
 * rebuilt and nothing is sent anywhere: the share targets the app names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
