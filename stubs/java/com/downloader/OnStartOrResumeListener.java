/* Stand-in for PRDownloader (com.downloader), which no registry serves: told when a download starts. */
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
