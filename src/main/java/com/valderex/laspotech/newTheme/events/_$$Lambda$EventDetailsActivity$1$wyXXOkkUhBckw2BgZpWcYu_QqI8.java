/*
 * Runnable that handles a failed event-details request for the activity reached through f$0.outer.
 * It sets isNewIntent to true, shows a toast with the localized "no_internet_connection" text, and
 * hands the throwable in f$1 to the logging helper with the "error" tag.
 */
package com.valderex.laspotech.newTheme.events;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class _$$Lambda$EventDetailsActivity$1$wyXXOkkUhBckw2BgZpWcYu_QqI8 implements Runnable {
    public final EventDetailsActivity$1 f$0;
    public final Throwable f$1;

    public _$$Lambda$EventDetailsActivity$1$wyXXOkkUhBckw2BgZpWcYu_QqI8(EventDetailsActivity$1 callback, Throwable throwable) {
        this.f$0 = callback;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        EventDetailsActivity$1 callback = this.f$0;
        Throwable throwable = this.f$1;
        callback.outer.isNewIntent = true;
        // Concatenating with "" forces a String, so a null lookup result is shown as the text
        // "null" rather than passed on as null.
        Tools.toast(callback.outer, "" + callback.outer.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        GeneratedOutlineSupport.toolsLogLocalizedMessage(throwable, new StringBuilder().append("onError: "), "error");
    }
}
