/* Stand-in for PictureSelector's old API (com.luck.picture.lib), which no registry serves in the form the app
 * calls: media type of a picked item (1 image, 2 video, 3 audio). */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    /** Maps a MIME type ("video/mp4", "audio/amr", "image/jpeg") to its type; unknown or null is an image. */
    public static int pictureToVideo(String pictureType) {
        if (pictureType != null) {
            if (pictureType.startsWith("video")) {
                return PictureConfig.TYPE_VIDEO;
            }
            if (pictureType.startsWith("audio")) {
                return PictureConfig.TYPE_AUDIO;
            }
        }
        return PictureConfig.TYPE_IMAGE;
    }
}
