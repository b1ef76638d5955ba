package com.valderex.laspotech.KBG;

import android.app.Dialog;

import com.valderex.laspotech.networkResponce.KBGSubmitResultResponse;

import rx.Subscriber;

/**
 * Subscriber for the result submission: hands the response (with the dialog to close) or the
 * error to the UI thread.
 */
public class KBGNewActivity$21 extends Subscriber<KBGSubmitResultResponse> {
    public final KBGNewActivity activity;
    public final Dialog dialog;

    public KBGNewActivity$21(KBGNewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new _$$Lambda$KBGNewActivity$21$JbIzU6WhjMppVcmtu4NaSZ8Ih4Y(this, e));
    }

    @Override
    public void onNext(KBGSubmitResultResponse response) {
        activity.runOnUiThread(new _$$Lambda$KBGNewActivity$21$X3Y1But9YCn7AFMvTmyrSKcvepE(this, response, dialog));
    }
}
