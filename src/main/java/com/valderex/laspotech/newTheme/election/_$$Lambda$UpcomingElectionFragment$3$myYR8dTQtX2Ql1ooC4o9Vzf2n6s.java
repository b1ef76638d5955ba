/*
 * Reports a failed request in UpcomingElectionFragment by logging the throwable and showing
 * localized no-connection and no-data texts.
 */
package com.valderex.laspotech.newTheme.election;

import android.util.Log;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class _$$Lambda$UpcomingElectionFragment$3$myYR8dTQtX2Ql1ooC4o9Vzf2n6s implements Runnable {
    public final UpcomingElectionFragment$3 f$0;
    public final Throwable f$1;

    public _$$Lambda$UpcomingElectionFragment$3$myYR8dTQtX2Ql1ooC4o9Vzf2n6s(UpcomingElectionFragment$3 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        UpcomingElectionFragment$3 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        // String.valueOf logs a null message as "null" instead of passing null on.
        Tools.log("##", String.valueOf(throwable.getMessage()));
        // Every throwable produces the same no-connection toast, and concatenating with "" turns a
        // null lookup into the text "null".
        Tools.toast(subscriber.this$0.getActivity(), "" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        Log.e("error", "onError: " + throwable.getMessage());
        subscriber.this$0.Nodata.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
    }
}
