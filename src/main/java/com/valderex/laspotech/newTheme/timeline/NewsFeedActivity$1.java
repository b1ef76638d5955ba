package com.valderex.laspotech.newTheme.timeline;

import android.content.Intent;
import android.net.Uri;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * An image handed over with "ShareSS" (a screenshot from another screen): it goes into a new post.
 */
public class NewsFeedActivity$1 extends PermissionHandler {
    public final NewsFeedActivity outer;
    public final Intent intent;

    public NewsFeedActivity$1(NewsFeedActivity outer, Intent intent) {
        this.outer = outer;
        this.intent = intent;
    }

    @Override
    public void onGranted() {
        outer.shareOnTimeLine((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM), intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
