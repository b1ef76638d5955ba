package com.valderex.laspotech.addMoreSociety;

import com.valderex.laspotech.networkResponce.LoginResponse;

import rx.Subscriber;

/**
 * Answer of the OTP login for the added society: the reply handler runs on the UI thread.
 */
public class AddMoreLoginActivity$7 extends Subscriber<LoginResponse> {
    public final AddMoreLoginActivity activity;

    public AddMoreLoginActivity$7(AddMoreLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.tools.stopLoading();
    }

    @Override
    public void onError(Throwable e) {
        activity.tools.stopLoading();
    }

    @Override
    public void onNext(LoginResponse loginResponse) {
        activity.tools.stopLoading();
        activity.runOnUiThread(new _$$Lambda$AddMoreLoginActivity$7$DNliWVsD2Bgm0cLnucKu3NZt2YU(this, loginResponse));
    }
}
