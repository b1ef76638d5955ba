package com.valderex.laspotech.newTheme.emergencyNumber;

import com.valderex.laspotech.networkResponce.EmergencyResponse;

import rx.Subscriber;

/**
 * The subscriber of EmergencyNumberFragment.initCode. While the fragment is visible, the answer
 * goes to EmergencyResponseTask and a failure to NoInternetMessageTask, both on the UI thread.
 */
public class EmergencyNumberSubscriber extends Subscriber<EmergencyResponse> {
    public final EmergencyNumberFragment owner;

    public EmergencyNumberSubscriber(EmergencyNumberFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (this.owner.isVisible()) {
            this.owner.requireActivity().runOnUiThread(new NoInternetMessageTask(this));
        }
    }

    @Override
    public void onNext(EmergencyResponse emergencyResponse) {
        if (this.owner.isVisible()) {
            this.owner.requireActivity().runOnUiThread(new EmergencyResponseTask(this, emergencyResponse));
        }
    }
}
