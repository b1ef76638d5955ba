package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.ClassiFiedResponse;

import rx.Subscriber;

/**
 * The subscriber of AddMyClassifiedActivity.CategoryCall. The category list and a failure go to their
 * runnables on the UI thread.
 */
public class AddMyClassifiedActivity$5 extends Subscriber<ClassiFiedResponse> {
    public final AddMyClassifiedActivity this$0;

    public AddMyClassifiedActivity$5(AddMyClassifiedActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$5$Bq5zjPDKOwRvgxnTLyENq1yiRxw(this));
    }

    @Override
    public void onNext(ClassiFiedResponse response) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$5$ev1zI4uCEdcQ9t9E6RZcDwsSIyY(this, response));
    }
}
