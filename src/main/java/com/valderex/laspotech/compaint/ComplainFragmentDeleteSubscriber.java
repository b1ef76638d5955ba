/*
 * Receives the delete request's outcome and posts the result runnable, or the no-internet runnable
 * on error, to the fragment's activity on the UI thread. Unlike the fragment's own subscribers, it
 * does not check visibility first, so getActivity() must still return an activity.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.networkResponce.ComplainResponse;

import rx.Subscriber;

public class ComplainFragmentDeleteSubscriber extends Subscriber {
    public final ComplainFragmentAdapterClickListener itemClickListener;

    public ComplainFragmentDeleteSubscriber(final ComplainFragmentAdapterClickListener listener) {
        super();
        this.itemClickListener = listener;
    }

    @Override
    public void onError(final Throwable throwable) {

        this.itemClickListener.listSubscriber.fragment.getActivity()
                .runOnUiThread(new ComplainFragmentDeleteNoInternetRunnable(this));
    }

    @Override
    public void onNext(final Object complainResponse) {
        // The response is cast to ComplainResponse without a check.
        ComplainResponse data = (ComplainResponse) complainResponse;
        this.itemClickListener.listSubscriber.fragment.getActivity()
                .runOnUiThread(new ComplainFragmentDeleteResultRunnable(this, data));
    }

    /**
     * Completion does nothing; results are handled in onNext and onError.
     */
    @Override
    public void onCompleted() {

    }
}
