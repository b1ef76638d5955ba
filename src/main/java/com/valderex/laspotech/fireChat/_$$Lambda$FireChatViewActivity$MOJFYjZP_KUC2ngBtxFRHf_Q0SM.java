package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared failure listener. It passes the exception, the "Error adding document" prefix and the
 * "@@" tag to logErrorLocalized, with no retry and no user notice.
 */
public final class _$$Lambda$FireChatViewActivity$MOJFYjZP_KUC2ngBtxFRHf_Q0SM implements OnFailureListener {
    public static final _$$Lambda$FireChatViewActivity$MOJFYjZP_KUC2ngBtxFRHf_Q0SM INSTANCE = new _$$Lambda$FireChatViewActivity$MOJFYjZP_KUC2ngBtxFRHf_Q0SM();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        GeneratedOutlineSupport.logErrorLocalized(exc, GeneratedOutlineSupport.startBuilderWithText("Error adding document"), "@@");
    }
}
