package com.valderex.laspotech.addMoreSociety;

import com.valderex.laspotech.networkResponce.SocietyResponse;

import rx.Subscriber;

/**
 * Answer of the society list: the list handler on the UI thread, or the no-data handler on failure.
 */
public class AddMoreSelectSocietyActivity$2 extends Subscriber<Object> {
    public final AddMoreSelectSocietyActivity activity;

    public AddMoreSelectSocietyActivity$2(AddMoreSelectSocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.runOnUiThread(new _$$Lambda$AddMoreSelectSocietyActivity$2$Ffmr4zitf__PnMyG3heBLYMcujE(this, e));
    }

    @Override
    public void onNext(Object o) {
        activity.runOnUiThread(new _$$Lambda$AddMoreSelectSocietyActivity$2$VQQzvZ5S7dl8rbrWLtnZy_JfCU4(this, (SocietyResponse) o));
    }
}
