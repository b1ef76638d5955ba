/*
 * Once permission is granted, passes the shared text to shareOnTimeLine with a null image, so the
 * new post holds text only.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.content.Intent;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * Text shared from another app: it goes into a new post.
 */
public class NewsFeedActivity$2 extends PermissionHandler {
    public final NewsFeedActivity outer;
    public final Intent intent;

    public NewsFeedActivity$2(NewsFeedActivity outer, Intent intent) {
        this.outer = outer;
        this.intent = intent;
    }

    @Override
    public void onGranted() {
        outer.shareOnTimeLine(null, intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
