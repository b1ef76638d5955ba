/*
 * Receives the society list and hands it to the UI thread, because the activity observes this call
 * on a new background thread. The error path passes only this subscriber on and drops the
 * throwable.
 */
package com.valderex.laspotech.selectsociety;

import com.valderex.laspotech.networkResponce.SocietyResponse;

import rx.Subscriber;

/**
 * Answer of the society list: SocietyResponseRunnable on the UI thread, or SocietyErrorRunnable on
 * failure.
 */
public class SelectSocietyActivity$3 extends Subscriber<Object> {
    public final SelectSocietyActivity activity;

    public SelectSocietyActivity$3(SelectSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new SocietyErrorRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        activity.runOnUiThread(new SocietyResponseRunnable(this, (SocietyResponse) o));
    }
}
