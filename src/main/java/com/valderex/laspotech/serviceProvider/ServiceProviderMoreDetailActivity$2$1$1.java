package com.valderex.laspotech.serviceProvider;

import android.widget.EditText;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Observer;

/**
 * Observer of the review submit: the answer and a failure go to their runnables on the UI thread.
 */
public class ServiceProviderMoreDetailActivity$2$1$1 implements Observer {
    public final ServiceProviderMoreDetailActivity$2$1 parent;
    public final EditText text;

    public ServiceProviderMoreDetailActivity$2$1$1(ServiceProviderMoreDetailActivity$2$1 parent, EditText text) {
        this.parent = parent;
        this.text = text;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        parent.parent.activity.runOnUiThread(new ReviewErrorRunnable(this, e));
    }

    @Override
    public void onNext(Object o) {
        parent.parent.activity.runOnUiThread(new ReviewSubmitRunnable(this, (CommonResponse) o, text));
    }
}
