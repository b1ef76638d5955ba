package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The subscriber of the add request in AddMyClassifiedActivity.addClassifiedData. The answer and a
 * failure go to their runnables on the UI thread.
 */
public class AddMyClassifiedActivity$4 extends Subscriber<CommonResponse> {
    public final AddMyClassifiedActivity this$0;

    public AddMyClassifiedActivity$4(AddMyClassifiedActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$4$BE80UExCIaGz3WGeJ__tckRgr7g(this));
    }

    @Override
    public void onNext(CommonResponse response) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$4$ISH2q5YfUEKuTWMdKx_MsCn1tZc(this, response));
    }
}
