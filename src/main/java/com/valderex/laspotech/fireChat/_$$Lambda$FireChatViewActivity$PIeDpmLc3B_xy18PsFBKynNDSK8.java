package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared failure listener. It passes the exception, the "Error getting documents: " prefix and the
 * "###" tag to logErrorLocalized, with no retry.
 */
public final class _$$Lambda$FireChatViewActivity$PIeDpmLc3B_xy18PsFBKynNDSK8 implements OnFailureListener {
    public static final _$$Lambda$FireChatViewActivity$PIeDpmLc3B_xy18PsFBKynNDSK8 INSTANCE = new _$$Lambda$FireChatViewActivity$PIeDpmLc3B_xy18PsFBKynNDSK8();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        GeneratedOutlineSupport.logErrorLocalized(exc, GeneratedOutlineSupport.startBuilderWithText("Error getting documents: "), "###");
    }
}
