package com.valderex.laspotech.newTheme.timeline;

import android.content.Intent;
import android.net.Uri;

import com.valderex.laspotech.newTheme.askPermission.PermissionHandler;

/**
 * One image shared from another app: it goes into a new post with the shared text.
 */
public class NewsFeedActivity$3 extends PermissionHandler {
    public final NewsFeedActivity outer;
    public final Intent intent;

    public NewsFeedActivity$3(NewsFeedActivity outer, Intent intent) {
        this.outer = outer;
        this.intent = intent;
    }

    @Override
    public void onGranted() {
        outer.shareOnTimeLine((Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM), intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
