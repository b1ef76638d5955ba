package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.VersionResponse;

import rx.Subscriber;

/**
 * The version check subscriber of SplashScreen.stateChanged(). Both outcomes are handed to the UI
 * thread: VersionCheckRunnable for an answer, SplashScreenErrorRunnable for a failure.
 */
public class SplashScreen$1 extends Subscriber {
    public final SplashScreen screen;

    public SplashScreen$1(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.screen.runOnUiThread(new SplashScreenErrorRunnable(this, e));
    }

    @Override
    public void onNext(Object o) {
        this.screen.runOnUiThread(new VersionCheckRunnable(this, (VersionResponse) o));
    }
}
