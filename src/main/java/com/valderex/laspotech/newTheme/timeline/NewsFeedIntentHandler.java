/*
 * Routes what the news feed activity was opened with. First the bundle is read: "check" opens the
 * post dialog, or else "is_share_timeline" shares its uri and text. Then, independently, the
 * launching intent is checked. A "ShareSS" extra, a SEND of plain text or an image, or a
 * SEND_MULTIPLE of images each starts a storage permission check, and its callback object receives
 * the intent.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valderex.laspotech.newTheme.askPermission.Permissions;

public final class NewsFeedIntentHandler implements Runnable {
    public final NewsFeedActivity activity;
    public final Bundle bundle;

    public NewsFeedIntentHandler(NewsFeedActivity newsFeedActivity, Bundle bundle) {
        this.activity = newsFeedActivity;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        NewsFeedActivity newsFeedActivity = this.activity;
        Bundle bundle = this.bundle;
        // getBoolean returns false for a missing key, but the bundle itself must not be null.
        newsFeedActivity.check = bundle.getBoolean("check");
        if (newsFeedActivity.check) {
            newsFeedActivity.timelineUserFragment.showCustomDialog(true, null);
            // check is cleared after the dialog opens, so the field reads false afterwards.
            newsFeedActivity.check = false;
        } else if (bundle.getBoolean("is_share_timeline")) {
            Uri uri = null;
            try {
                // A value under "uri" that is not a Uri throws ClassCastException. This is caught
                // and leaves uri null, and shareOnTimeLine is still called.
                uri = (Uri) bundle.get("uri");
            } catch (Exception e) {
                e.printStackTrace();
            }
            newsFeedActivity.shareOnTimeLine(uri, bundle.getString("text"));
        }
        Intent intent = newsFeedActivity.getIntent();
        String action = intent.getAction();
        boolean booleanExtra = intent.getBooleanExtra("ShareSS", false);
        String type = intent.getType();
        // ShareSS comes first, and when it is true the SEND and SEND_MULTIPLE actions are not
        // checked.
        if (booleanExtra) {
            Permissions.check(newsFeedActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new NewsFeedActivity$1(newsFeedActivity, intent));
        } else if ("android.intent.action.SEND".equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                Permissions.check(newsFeedActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new NewsFeedActivity$2(newsFeedActivity, intent));
            } else if (type.startsWith("image/")) {
                Permissions.check(newsFeedActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new NewsFeedActivity$3(newsFeedActivity, intent));
            }
        } else if ("android.intent.action.SEND_MULTIPLE".equals(action) && type != null && type.startsWith("image/")) {
            Permissions.check(newsFeedActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, null, null, new NewsFeedActivity$4(newsFeedActivity, intent));
        }
    }
}
