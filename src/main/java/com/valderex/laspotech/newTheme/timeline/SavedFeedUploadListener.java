/*
 * Forwards an upload result and message from UploadFeed to the saved feed activity. runOnUiThread
 * runs it at once when already on the UI thread and posts it otherwise.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.newTheme.utils.UploadFeed;

public final class SavedFeedUploadListener implements UploadFeed.UploadData {
    public final SavedFeedActivity activity;

    public SavedFeedUploadListener(SavedFeedActivity savedFeedActivity) {
        this.activity = savedFeedActivity;
    }

    @Override
    public final void upload(boolean result, String message) {
        SavedFeedActivity savedFeedActivity = this.activity;
        savedFeedActivity.runOnUiThread(() -> savedFeedActivity.onUploadResult(result, message));
    }
}
