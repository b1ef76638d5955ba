package com.valderex.laspotech.addMoreSociety;

import com.valderex.laspotech.networkResponce.SliderResponse;

import rx.Subscriber;

/**
 * Answer of the slider request: stores the slider on the UI thread; errors are ignored.
 */
public class AddMoreLoginActivity$1 extends Subscriber<SliderResponse> {
    public final AddMoreLoginActivity activity;

    public AddMoreLoginActivity$1(AddMoreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(SliderResponse sliderResponse) {
        activity.runOnUiThread(new _$$Lambda$AddMoreLoginActivity$1$bb4UriYORDQiCI1lhfCJ9m2ywME(this, sliderResponse));
    }
}
