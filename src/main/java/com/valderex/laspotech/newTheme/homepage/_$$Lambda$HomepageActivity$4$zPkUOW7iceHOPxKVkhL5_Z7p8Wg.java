/*
 * Stops the activity's loading indicator once a common response has arrived for the captured
 * subscriber.
 */
package com.valderex.laspotech.newTheme.homepage;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

public final class _$$Lambda$HomepageActivity$4$zPkUOW7iceHOPxKVkhL5_Z7p8Wg
        implements Runnable {
    public final HomepageActivity.CommonResponseSubscriber f$0;
    public final CommonResponse f$1;

    public _$$Lambda$HomepageActivity$4$zPkUOW7iceHOPxKVkhL5_Z7p8Wg(HomepageActivity.CommonResponseSubscriber subscriber, CommonResponse commonResponse) {
        this.f$0 = subscriber;
        this.f$1 = commonResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new Gson().toJson(this.f$1);
        // The content of the response does not change the outcome; the loader stops for every
        // response.
        this.f$0.this$0.tools.stopLoading();
    }
}
