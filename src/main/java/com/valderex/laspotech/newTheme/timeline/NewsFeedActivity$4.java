/*
 * Once permission is granted, turns each shared image URI into a file path, keeps the paths in the
 * activity's filePath and hands them to the timeline fragment as a new post with empty text.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.content.Intent;
import android.net.Uri;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;
import com.valderex.laspotech.newTheme.utils.FileUtils;

import java.util.ArrayList;

/**
 * Several images shared from another app: all of them go into one new post.
 */
public class NewsFeedActivity$4 extends PermissionHandler {
    public final NewsFeedActivity outer;
    public final Intent intent;

    public NewsFeedActivity$4(NewsFeedActivity outer, Intent intent) {
        this.outer = outer;
        this.intent = intent;
    }

    @Override
    public void onGranted() {
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // A fresh list replaces any earlier paths, so a second share does not add to the first.
        outer.filePath = new ArrayList<>();
        for (Uri uri : uris) {
            outer.filePath.add(FileUtils.getRealPath(outer, uri));
        }
        // The last argument is 1 when the list holds any path and 0 when it is empty; three images
        // give 1.
        outer.timelineUserFragment.setData(outer.filePath, "", outer.filePath.size() > 0 ? 1 : 0);
    }
}
