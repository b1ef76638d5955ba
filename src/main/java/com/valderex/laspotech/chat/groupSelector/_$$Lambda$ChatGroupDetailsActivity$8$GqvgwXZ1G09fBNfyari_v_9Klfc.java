/*
 * Error callback for ChatGroupDetailsActivity$8. It stops the activity's loading indicator, shows
 * the localized "no_internet_connection" text from preferences as a toast, and logs the throwable
 * under "retrofitCall".
 */
package com.valderex.laspotech.chat.groupSelector;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$ChatGroupDetailsActivity$8$GqvgwXZ1G09fBNfyari_v_9Klfc implements Runnable {
    public final ChatGroupDetailsActivity$8 f$0;
    public final Throwable f$1;

    public _$$Lambda$ChatGroupDetailsActivity$8$GqvgwXZ1G09fBNfyari_v_9Klfc(ChatGroupDetailsActivity$8 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        ChatGroupDetailsActivity$8 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        // Loading is stopped first so the indicator from the request is not left showing after the
        // failure.
        subscriber.this$0.tools.stopLoading();
        // The user sees the no-internet text for every failure. The throwable's own message goes
        // only to the log.
        Tools.toast(subscriber.this$0, GeneratedOutlineSupport.startBuilderWithText("").append(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
        GeneratedOutlineSupport.logNetworkLocalizedMessage(throwable, new StringBuilder().append("onError: "), "retrofitCall");
    }
}
