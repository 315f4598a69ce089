/* Stand-in for PRDownloader (com.downloader), which no registry serves: a failed download. */
package com.downloader;

public class Error {
}
