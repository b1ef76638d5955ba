/*
 * Success callback that ignores the task result and writes one fixed message at error level under
 * the "##" tag; its single INSTANCE holds no state, so every caller can share it.
 */
package com.valderex.laspotech.fireChat;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

public final class _$$Lambda$FireChatViewActivity$UcP8wiEEzr_lFU0KNITMTf3EdQs implements OnSuccessListener {
    public static final _$$Lambda$FireChatViewActivity$UcP8wiEEzr_lFU0KNITMTf3EdQs INSTANCE = new _$$Lambda$FireChatViewActivity$UcP8wiEEzr_lFU0KNITMTf3EdQs();

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        Log.e("##", "Type Created/Updated");
    }
}
