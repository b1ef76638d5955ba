package com.valderex.laspotech.KBG;

import com.valderex.laspotech.networkResponce.KBGGameResultHistoryResponse;

import rx.Subscriber;

/**
 * Subscriber for the game's winner list: hands the response or the error to the UI thread.
 */
public class KBGResultActivity$1 extends Subscriber<KBGGameResultHistoryResponse> {
    public final KBGResultActivity activity;

    public KBGResultActivity$1(KBGResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new _$$Lambda$KBGResultActivity$1$o59HgahvW9_zdinvIdOVEAnCrQM(this, e));
    }

    @Override
    public void onNext(KBGGameResultHistoryResponse response) {
        activity.runOnUiThread(new _$$Lambda$KBGResultActivity$1$KqFf1FCIBBPMgwqqIgjXcxo_DDA(this, response));
    }
}
