/*
 * Prepares content shared into the news feed. It resolves the shared Uri to a file path, then
 * hands the paths, the text and a media flag to the timeline user fragment. The flag is 1 when at
 * least one path was resolved and 0 otherwise, so a share whose Uri cannot be resolved arrives as
 * text only.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.net.Uri;

import com.valderex.laspotech.newTheme.timeline.fragment.TimelineUserFragment;
import com.valderex.laspotech.newTheme.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public final class NewsFeedFilePathLoader implements Runnable {
    public final NewsFeedActivity activity;
    public final Uri uri;
    public final String text;

    public NewsFeedFilePathLoader(NewsFeedActivity newsFeedActivity, Uri uri, String text) {
        this.activity = newsFeedActivity;
        this.uri = uri;
        this.text = text;
    }

    @Override
    public final void run() {
        NewsFeedActivity newsFeedActivity = this.activity;
        Uri uri = this.uri;
        String text = this.text;
        // filePath is replaced with a new list on every run, so paths from an earlier share are
        // dropped.
        newsFeedActivity.filePath = new ArrayList<>();
        try {
            if (uri != null) {
                try {
                    newsFeedActivity.filePath.add(FileUtils.getRealPath(newsFeedActivity, uri));
                } catch (Exception e) {
                    // An unresolvable path is skipped so the shared text is still delivered.
                    e.printStackTrace();
                }
            }
            if (text != null) {
                TimelineUserFragment timelineUserFragment = newsFeedActivity.timelineUserFragment;
                List<String> filePaths = newsFeedActivity.filePath;
                // For example, a shared image with a caption gives one path, the caption, and flag
                // 1.
                timelineUserFragment.setData(filePaths, text, filePaths.size() > 0 ? 1 : 0);
                return;
            }
            TimelineUserFragment userFragment = newsFeedActivity.timelineUserFragment;
            List<String> resolvedPaths = newsFeedActivity.filePath;
            // When the text is null, an empty string is sent instead.
            userFragment.setData(resolvedPaths, "", resolvedPaths.size() > 0 ? 1 : 0);
        } catch (Exception e) {
            // If passing the data to the fragment throws, the error is only logged.
            e.printStackTrace();
        }
    }
}
