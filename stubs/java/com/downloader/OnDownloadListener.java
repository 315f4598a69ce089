/* Stand-in for PRDownloader (com.downloader), which no registry serves: told when a download has finished or
 * failed. */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
