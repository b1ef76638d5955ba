// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served by the registry): the entry
// point. download(url, dirPath, fileName).build() gives a DownloadRequest; its start() fetches the file.
package com.downloader;

import android.content.Context;

public final class PRDownloader {

    private PRDownloader() {
    }

    /**
     * Nothing to set up: requests use HttpURLConnection with its default timeouts.
     */
    public static void initialize(Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
