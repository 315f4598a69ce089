/* Stand-in for PRDownloader (com.downloader), which no registry serves: bytes written so far and the total
 * (-1 when the server does not say). */
package com.downloader;

public class Progress {

    public long currentBytes;
    public long totalBytes;

    Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
