package com.valderex.laspotech.newTheme.loastandfound;

import com.valderex.laspotech.networkResponce.LostFoundResponse;

import rx.Subscriber;

/**
 * The subscriber of LostAndFoundFragment.callNetwork. While the fragment is visible, the list goes
 * to LostAndFoundResponseRunnable and a failure to LostAndFoundNoInternetRunnable, on the UI thread.
 */
public class LostAndFoundFragment$3 extends Subscriber<LostFoundResponse> {
    public final LostAndFoundFragment outer;

    public LostAndFoundFragment$3(LostAndFoundFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (this.outer.isVisible())
            this.outer.requireActivity().runOnUiThread(new LostAndFoundNoInternetRunnable(this));
    }

    @Override
    public void onNext(LostFoundResponse lostFoundResponse) {
        if (this.outer.isVisible())
            this.outer.requireActivity().runOnUiThread(new LostAndFoundResponseRunnable(this, lostFoundResponse));
    }
}
