/* Stand-in for PRDownloader (com.downloader), which no registry serves: download(url, dir, name).build()
 * gives a DownloadRequest whose start() writes the URL's bytes to dir/name. */
package com.downloader;

public final class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
