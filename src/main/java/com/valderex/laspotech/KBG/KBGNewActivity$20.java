/*
 * Passes the question-list result, on whatever thread the observable delivers it, to the
 * activity's UI thread. onError and onNext each wrap this subscriber and the value in a runnable
 * class and post it with runOnUiThread.
 */
package com.valderex.laspotech.KBG;

import com.valderex.laspotech.networkResponce.KBGQuestionResponse;

import rx.Subscriber;

/**
 * Subscriber for the question list: hands the response or the error to the UI thread.
 */
public class KBGNewActivity$20 extends Subscriber<KBGQuestionResponse> {
    public final KBGNewActivity activity;

    public KBGNewActivity$20(KBGNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new _$$Lambda$KBGNewActivity$20$sDRHaTEp7R9c_CwAZotrAY1UHi4(this, e));
    }

    @Override
    public void onNext(KBGQuestionResponse response) {
        activity.runOnUiThread(new _$$Lambda$KBGNewActivity$20$LNsBW8SgBS7RvuksbZAVFKGny_w(this, response));
    }
}
