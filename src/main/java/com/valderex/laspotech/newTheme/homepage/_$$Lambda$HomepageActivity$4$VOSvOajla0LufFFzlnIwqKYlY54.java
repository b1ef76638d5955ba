/*
 * Stops the activity's loading indicator, reached through the subscriber's outer activity
 * reference, each time run is called.
 */
package com.valderex.laspotech.newTheme.homepage;

public final class _$$Lambda$HomepageActivity$4$VOSvOajla0LufFFzlnIwqKYlY54
        implements Runnable {
    public final HomepageActivity.CommonResponseSubscriber f$0;

    public _$$Lambda$HomepageActivity$4$VOSvOajla0LufFFzlnIwqKYlY54(HomepageActivity.CommonResponseSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0.this$0.tools.stopLoading();
    }
}
