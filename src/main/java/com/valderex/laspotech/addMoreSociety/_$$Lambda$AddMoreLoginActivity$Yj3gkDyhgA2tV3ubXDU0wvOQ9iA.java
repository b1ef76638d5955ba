/*
 * Success listener that ignores its result. It has no fields, so a single shared INSTANCE is kept
 * for reuse.
 */
package com.valderex.laspotech.addMoreSociety;

import com.google.android.gms.tasks.OnSuccessListener;

public final class _$$Lambda$AddMoreLoginActivity$Yj3gkDyhgA2tV3ubXDU0wvOQ9iA implements OnSuccessListener {
    public static final _$$Lambda$AddMoreLoginActivity$Yj3gkDyhgA2tV3ubXDU0wvOQ9iA INSTANCE = new _$$Lambda$AddMoreLoginActivity$Yj3gkDyhgA2tV3ubXDU0wvOQ9iA();

    @Override
    public final void onSuccess(Object result) {
        // Nothing to do on success.
    }
}
