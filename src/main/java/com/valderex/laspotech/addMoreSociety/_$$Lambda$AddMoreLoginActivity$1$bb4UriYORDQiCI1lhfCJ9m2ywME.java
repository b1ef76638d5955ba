/*
 * Runnable that saves a SliderResponse in the activity's preferenceManager under the key
 * "sliderResponse". The activity is reached through the activity field of the subscriber captured
 * at construction.
 */
package com.valderex.laspotech.addMoreSociety;

import com.valderex.laspotech.networkResponce.SliderResponse;
import com.google.gson.Gson;

public final class _$$Lambda$AddMoreLoginActivity$1$bb4UriYORDQiCI1lhfCJ9m2ywME implements Runnable {
    public final AddMoreLoginActivity$1 f$0;
    public final SliderResponse f$1;

    public _$$Lambda$AddMoreLoginActivity$1$bb4UriYORDQiCI1lhfCJ9m2ywME(AddMoreLoginActivity$1 subscriber, SliderResponse sliderResponse) {
        this.f$0 = subscriber;
        this.f$1 = sliderResponse;
    }

    @Override
    public final void run() {
        AddMoreLoginActivity$1 subscriber = this.f$0;
        SliderResponse sliderResponse = this.f$1;
        new Gson().toJson(sliderResponse);
        subscriber.activity.preferenceManager.setObject("sliderResponse", sliderResponse);
    }
}
