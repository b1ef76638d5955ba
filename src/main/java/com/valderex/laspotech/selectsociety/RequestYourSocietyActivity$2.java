/*
 * Receives the answer of the request-society call and moves each outcome onto the UI thread, since
 * these callbacks do not run there. onCompleted does nothing, so only onNext and onError change
 * the screen.
 */
package com.valderex.laspotech.selectsociety;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * Answer of the request-society call: RequestSocietyResponseRunnable on the UI thread, or
 * RequestSocietyErrorRunnable on failure.
 */
public class RequestYourSocietyActivity$2 extends Subscriber<Object> {
    public final RequestYourSocietyActivity activity;

    public RequestYourSocietyActivity$2(RequestYourSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The throwable goes to the error runnable along with this subscriber.
        activity.runOnUiThread(new RequestSocietyErrorRunnable(this, e));
    }

    @Override
    public void onNext(Object o) {
        activity.runOnUiThread(new RequestSocietyResponseRunnable(this, (CommonResponse) o));
    }
}
