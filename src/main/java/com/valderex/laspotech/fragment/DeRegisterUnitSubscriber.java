/*
 * Forwards the outcome of the deregister call to MySocietyListFragment by posting a runnable to
 * its activity's UI thread: the error goes to MySocietyDeleteErrorRunnable, and the response, with
 * the adapter, goes to MySocietyDeleteResponseRunnable.
 */
package com.valderex.laspotech.fragment;

import com.valderex.laspotech.networkResponce.CommonResponse;

import rx.Subscriber;

/**
 * Result of deregistering a unit. Both outcomes are handed to the UI thread.
 */
public class DeRegisterUnitSubscriber extends Subscriber {
    private final MySocietyListFragment outer;
    private final MySocietyListFragment.CustomSpinnerAdapter adapter;

    public DeRegisterUnitSubscriber(MySocietyListFragment outer, MySocietyListFragment.CustomSpinnerAdapter adapter) {
        this.outer = outer;
        this.adapter = adapter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        outer.requireActivity().runOnUiThread(new MySocietyDeleteErrorRunnable(outer, e));
    }

    @Override
    public void onNext(Object commonResponse) {
        // requireActivity throws if the fragment is no longer attached, and the cast fails for
        // anything but a CommonResponse.
        outer.requireActivity().runOnUiThread(new MySocietyDeleteResponseRunnable(outer, adapter, (CommonResponse) commonResponse));
    }
}
