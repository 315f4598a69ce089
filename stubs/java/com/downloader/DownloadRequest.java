/* Stand-in for PRDownloader (com.downloader), which no registry serves: one download. start() fetches the URL
 * with HttpURLConnection on a background thread into dir/name (creating dir) and reports start, progress and
 * completion or failure on the main thread. The pause and cancel listeners are kept; nothing pauses or
 * cancels. */
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /** Starts the download and returns its id. */
    public int start(final OnDownloadListener listener) {
        // Ids here come from a counter, so starting the same download twice gives two ids;
        // PRDownloader derives the id from url, dirPath and fileName, giving the same id each
        // time.
        int id = NEXT_ID.getAndIncrement();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (onStartOrResumeListener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onStartOrResumeListener.onStartOrResume();
                        }
                    });
                }
                final boolean ok = fetch();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (ok) {
                            listener.onDownloadComplete();
                        } else {
                            listener.onError(new Error());
                        }
                    }
                });
            }
        }, "PRDownloader-" + id).start();
        return id;
    }

    private boolean fetch() {
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            final long total = connection.getContentLengthLong();
            // Writes straight into dir/name; PRDownloader writes to a name.temp file and renames
            // it on completion, which is what lets it resume.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long written = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    if (onProgressListener != null) {
                        final Progress progress = new Progress(written, total);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onProgressListener.onProgress(progress);
                            }
                        });
                    }
                }
            }
            return true;
        } catch (IOException | RuntimeException e) {
            file.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
