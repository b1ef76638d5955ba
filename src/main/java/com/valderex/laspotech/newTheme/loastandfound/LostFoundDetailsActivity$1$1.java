package com.valderex.laspotech.newTheme.loastandfound;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The subscriber of the delete request: the answer goes to LostFoundDetailsSuccessRunnable and a
 * failure to LostFoundDetailsErrorRunnable, on the UI thread.
 */
public class LostFoundDetailsActivity$1$1 extends Subscriber<CommonResponse> {
    public final LostFoundDetailsActivity$1 parent;

    public LostFoundDetailsActivity$1$1(LostFoundDetailsActivity$1 parent) {
        this.parent = parent;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.parent.activity.runOnUiThread(new LostFoundDetailsErrorRunnable(this));
    }

    @Override
    public void onNext(CommonResponse commonResponse) {
        this.parent.activity.runOnUiThread(new LostFoundDetailsSuccessRunnable(this, commonResponse));
    }
}
