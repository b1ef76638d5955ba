package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * The subscriber of AddMyClassifiedActivity.deleteImage. image is the server file name the request
 * deletes; the answer and a failure go to their runnables on the UI thread.
 */
public class AddMyClassifiedActivity$11 extends Subscriber<CommonResponse> {
    public final AddMyClassifiedActivity this$0;
    public final String image;

    public AddMyClassifiedActivity$11(AddMyClassifiedActivity this$0, String image) {
        this.this$0 = this$0;
        this.image = image;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable error) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$11$XNy07DHSWl_laR0PUqoUwbTyV8w(this));
    }

    @Override
    public void onNext(CommonResponse commonResponse) {
        this.this$0.runOnUiThread(new _$$Lambda$AddMyClassifiedActivity$11$_G3C3Wwc4jPY0QaYDzbeiuVEbO0(this, commonResponse, this.image));
    }
}
