package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The subscriber of the edit request in AddMyClassifiedActivity.addClassifiedData. The answer and a
 * failure go to their runnables on the UI thread.
 */
public class AddMyClassifiedActivity$3 extends Subscriber<CommonResponse> {
    public final AddMyClassifiedActivity this$0;

    public AddMyClassifiedActivity$3(AddMyClassifiedActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$3$e1aqiwhvZTM_TazMFzG5MymPWV4(this));
    }

    @Override
    public void onNext(CommonResponse response) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$3$DC2zh15EOQk8K5uXALEro1qFImc(this, response));
    }
}
