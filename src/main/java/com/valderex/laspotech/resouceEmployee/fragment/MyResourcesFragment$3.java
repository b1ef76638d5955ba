package com.valderex.laspotech.resouceEmployee.fragment;

import com.valderex.laspotech.networkResponce.MyResourcesResponse;

import rx.Subscriber;

/**
 * The subscriber of the my-resources list request in MyResourcesFragment.
 * The answer and a failure go to their runnables on the UI thread.
 */
public class MyResourcesFragment$3 extends Subscriber<MyResourcesResponse> {
    public final MyResourcesFragment fragment;

    public MyResourcesFragment$3(MyResourcesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (this.fragment.getActivity() == null) return; // the screen was left before the answer
        this.fragment.getActivity().runOnUiThread(new MyResourcesErrorRunnable(this, e));
    }

    @Override
    public void onNext(MyResourcesResponse response) {
        if (this.fragment.getActivity() == null) return;
        this.fragment.getActivity().runOnUiThread(new MyResourcesResponseRunnable(this, response));
    }
}
