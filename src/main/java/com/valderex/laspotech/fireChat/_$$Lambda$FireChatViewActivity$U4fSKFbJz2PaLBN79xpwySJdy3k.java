/*
 * Failure callback that passes Tools.log the "ClearFromRecentService" tag and "Error adding
 * document" joined, with no separator, to the exception's localized message; a null message
 * appends as "null".
 */
package com.valderex.laspotech.fireChat;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.android.gms.tasks.OnFailureListener;

public final class _$$Lambda$FireChatViewActivity$U4fSKFbJz2PaLBN79xpwySJdy3k implements OnFailureListener {
    public static final _$$Lambda$FireChatViewActivity$U4fSKFbJz2PaLBN79xpwySJdy3k INSTANCE = new _$$Lambda$FireChatViewActivity$U4fSKFbJz2PaLBN79xpwySJdy3k();

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        Tools.log("ClearFromRecentService", GeneratedOutlineSupport.startBuilderWithText("Error adding document").append(exc.getLocalizedMessage()).toString());
    }
}
