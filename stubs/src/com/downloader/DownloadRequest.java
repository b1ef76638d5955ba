// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): DownloadRequest.
// start() really downloads url into dirPath/fileName with HttpURLConnection on a background thread and
// calls the listeners on the main thread. Pausing and cancelling are not offered, so the pause and cancel
// listeners are not kept.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        this.onStartOrResumeListener = listener;
        return this;
    }

    /**
     * The listener is dropped because downloads here cannot be paused, so onPause never fires,
     * whereas PRDownloader keeps it and calls it after PRDownloader.pause(id).
     */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    /**
     * The listener is dropped because downloads here cannot be cancelled, so onCancel never fires,
     * whereas PRDownloader keeps it and calls it after PRDownloader.cancel(id).
     */
    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        EXECUTOR.execute(this::run);
        return NEXT_ID.getAndIncrement();
    }

    private void run() {
        if (onStartOrResumeListener != null) {
            MAIN.post(() -> onStartOrResumeListener.onStartOrResume());
        }
        HttpURLConnection connection = null;
        File file = new File(dirPath, fileName);
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code >= 400) {
                Error error = new Error();
                error.setServerErrorMessage(readAll(connection.getErrorStream()));
                deliverError(error);
                return;
            }
            long total = connection.getContentLengthLong();
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                long lastPost = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    // Progress goes out at most every 200 ms, so a fast download does not flood the main thread.
                    if (onProgressListener != null && System.currentTimeMillis() - lastPost >= 200) {
                        lastPost = System.currentTimeMillis();
                        final Progress progress = new Progress(done, total);
                        MAIN.post(() -> onProgressListener.onProgress(progress));
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            MAIN.post(() -> {
                if (onDownloadListener != null) {
                    onDownloadListener.onDownloadComplete();
                }
            });
        } catch (Exception e) {
            // A partly written file would pass the callers' exists() checks, so it is removed.
            file.delete();
            deliverError(new Error());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void deliverError(final Error error) {
        MAIN.post(() -> {
            if (onDownloadListener != null) {
                onDownloadListener.onError(error);
            }
        });
    }

    private static String readAll(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            in.close();
            return bytes.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
