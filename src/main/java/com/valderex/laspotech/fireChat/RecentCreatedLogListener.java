/*
 * Success callback that only writes "Recent Created/Updated" at error level under tag "##". The
 * Void result is ignored.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RecentCreatedLogListener implements OnSuccessListener<Void> {
    public static final RecentCreatedLogListener INSTANCE = new RecentCreatedLogListener();

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Void result) {
        Log.e("##", "Recent Created/Updated");
    }
}
