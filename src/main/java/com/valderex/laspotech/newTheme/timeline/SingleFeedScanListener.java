/*
 * A shared, stateless listener for the end of a media scan. It ignores the path and Uri and only
 * writes a debug log, so INSTANCE can be reused for every scan.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class SingleFeedScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final SingleFeedScanListener INSTANCE = new SingleFeedScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.d("Tag", "Scan finished. You can view the image in the gallery now.");
    }
}
