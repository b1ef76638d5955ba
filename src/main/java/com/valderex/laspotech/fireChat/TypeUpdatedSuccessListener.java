/*
 * Shared success callback that writes Type Created/Updated to the error log under tag "##" once a
 * void task succeeds.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TypeUpdatedSuccessListener implements OnSuccessListener<Void> {
    public static final TypeUpdatedSuccessListener INSTANCE = new TypeUpdatedSuccessListener();

    @Override
    public final void onSuccess(Void unused) {
        Log.e("##", "Type Created/Updated");
    }
}
