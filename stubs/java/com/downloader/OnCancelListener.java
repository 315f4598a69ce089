/* Stand-in for PRDownloader (com.downloader), which no registry serves: kept for a cancel, which nothing here
 * triggers. */
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
