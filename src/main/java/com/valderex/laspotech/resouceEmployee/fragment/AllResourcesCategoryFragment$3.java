package com.valderex.laspotech.resouceEmployee.fragment;

import com.valderex.laspotech.networkResponce.StaffTypeResponse;

import rx.Subscriber;

/**
 * The subscriber of the staff-type (employee category) request in AllResourcesCategoryFragment.
 * The answer and a failure go to their runnables on the UI thread.
 */
public class AllResourcesCategoryFragment$3 extends Subscriber<StaffTypeResponse> {
    public final AllResourcesCategoryFragment fragment;

    public AllResourcesCategoryFragment$3(AllResourcesCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        this.fragment.getActivity().runOnUiThread(new AllResourcesCategoryErrorRunnable(this, e));
    }

    @Override
    public void onNext(StaffTypeResponse response) {
        this.fragment.getActivity().runOnUiThread(new AllResourcesCategoryStaffTypeRunnable(this, response));
    }
}
