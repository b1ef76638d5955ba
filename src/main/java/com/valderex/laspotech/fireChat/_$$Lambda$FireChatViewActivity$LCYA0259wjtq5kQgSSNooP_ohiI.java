package com.valderex.laspotech.fireChat;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Shared failure listener. It passes the exception, the "Error adding document" prefix and the
 * "@@" tag to logErrorLocalized, with no retry and no user notice.
 */
public final class _$$Lambda$FireChatViewActivity$LCYA0259wjtq5kQgSSNooP_ohiI implements OnFailureListener {
    public static final _$$Lambda$FireChatViewActivity$LCYA0259wjtq5kQgSSNooP_ohiI INSTANCE = new _$$Lambda$FireChatViewActivity$LCYA0259wjtq5kQgSSNooP_ohiI();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        GeneratedOutlineSupport.logErrorLocalized(exc, GeneratedOutlineSupport.startBuilderWithText("Error adding document"), "@@");
    }
}
