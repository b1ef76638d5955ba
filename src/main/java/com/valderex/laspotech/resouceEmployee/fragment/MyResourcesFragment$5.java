package com.valderex.laspotech.resouceEmployee.fragment;

import com.valderex.laspotech.networkResponce.ComplainResponse;

import rx.Subscriber;

/**
 * The subscriber of the notification mute/unmute request in MyResourcesFragment.
 * The answer and a failure go to their runnables on the UI thread.
 */
public class MyResourcesFragment$5 extends Subscriber<ComplainResponse> {
    public final MyResourcesFragment fragment;

    public MyResourcesFragment$5(MyResourcesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (this.fragment.getActivity() == null) return; // the screen was left before the answer
        this.fragment.getActivity().runOnUiThread(new MyResourcesActionErrorRunnable(this, e));
    }

    @Override
    public void onNext(ComplainResponse response) {
        if (this.fragment.getActivity() == null) return;
        this.fragment.getActivity().runOnUiThread(new MyResourcesActionSuccessRunnable(this, response));
    }
}
