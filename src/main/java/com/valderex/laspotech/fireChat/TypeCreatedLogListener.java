/*
 * A stateless success callback that ignores the task result and logs "Type Created/Updated" at
 * error level. The shared INSTANCE is reused everywhere.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TypeCreatedLogListener implements OnSuccessListener {
    public static final TypeCreatedLogListener INSTANCE = new TypeCreatedLogListener();

    @Override
    public final void onSuccess(Object result) {
        Log.e("##", "Type Created/Updated");
    }
}
