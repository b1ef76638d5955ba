package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.HomeMenuResponse;

import rx.Subscriber;

/**
 * The home menu subscriber of the old dashboard: the answer is applied on the UI thread by
 * HomeMenuLoadTask.
 */
public class DashBoardActivity$8 extends Subscriber {
    public final DashBoardActivity this$0;

    public DashBoardActivity$8(DashBoardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        this.this$0.runOnUiThread(new HomeMenuLoadTask(this.this$0, (HomeMenuResponse) o));
    }
}
