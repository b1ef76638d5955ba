package com.valderex.laspotech.compaint;

import com.valderex.laspotech.networkResponce.ComplainResponse;

import rx.Subscriber;

/**
 * Receives the complaint detail reply on a background thread and hands it to the UI thread:
 * ComplainDetailsLoadedRunnable for an answer, ComplainDetailsNoInternetRunnable for a failure.
 */
public class ComplainDetailsSubscriber extends Subscriber {
    public final ComplainDetailsActivity activity;

    public ComplainDetailsSubscriber(ComplainDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new ComplainDetailsNoInternetRunnable(this));
    }

    @Override
    public void onNext(Object o) {
        activity.runOnUiThread(new ComplainDetailsLoadedRunnable(this, (ComplainResponse) o));
    }
}
