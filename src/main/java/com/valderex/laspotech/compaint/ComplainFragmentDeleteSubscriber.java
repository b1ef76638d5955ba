package com.valderex.laspotech.compaint;

import com.valderex.laspotech.networkResponce.ComplainResponse;

import rx.Subscriber;

/**
 * Handles the delete request result. It reaches the fragment through
 * listener.listSubscriber.fragment and posts UI work to the main thread.
 */
public class ComplainFragmentDeleteSubscriber extends Subscriber {
    public final ComplainFragmentAdapterClickListener listener;

    public ComplainFragmentDeleteSubscriber(final ComplainFragmentAdapterClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onError(final Throwable throwable) {

        this.listener.listSubscriber.fragment.getActivity()
                .runOnUiThread(new ComplainFragmentDeleteNoInternetRunnable(this));
    }

    @Override
    public void onNext(final Object complainResponse) {
        ComplainResponse data = (ComplainResponse) complainResponse;
        this.listener.listSubscriber.fragment.getActivity()
                .runOnUiThread(new ComplainFragmentDeleteResultRunnable(this, data));
    }

    @Override
    public void onCompleted() {

    }
}
