/*
 * Success callback that only writes "Type Created/Updated" at error level under tag "##". The Void
 * result is ignored.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TypeCreatedLogListener implements OnSuccessListener<Void> {
    public static final TypeCreatedLogListener INSTANCE = new TypeCreatedLogListener();

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Void result) {
        Log.e("##", "Type Created/Updated");
    }
}
