/* Stand-in for PRDownloader (com.downloader), which no registry serves: kept for a pause, which nothing here
 * triggers. */
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
