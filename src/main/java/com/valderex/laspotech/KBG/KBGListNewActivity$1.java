/*
 * Passes the game-list result, on whatever thread the observable delivers it, to the activity's UI
 * thread. onError and onNext each wrap this subscriber and the value in a runnable class and post
 * it with runOnUiThread.
 */
package com.valderex.laspotech.KBG;

import com.valderex.laspotech.networkResponce.KBGGameListResponse;

import rx.Subscriber;

/**
 * Subscriber for the game list: hands the response or the error to the UI thread.
 */
public class KBGListNewActivity$1 extends Subscriber<KBGGameListResponse> {
    public final KBGListNewActivity activity;

    public KBGListNewActivity$1(KBGListNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new _$$Lambda$KBGListNewActivity$1$tJVSdrcNfm88YNjPiWo8nC1AnpU(this, e));
    }

    @Override
    public void onNext(KBGGameListResponse response) {
        activity.runOnUiThread(new _$$Lambda$KBGListNewActivity$1$EMhbmJBk5rPUlmV9z49bicMn6SA(this, response));
    }
}
