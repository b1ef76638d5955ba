package com.valderex.laspotech.newTheme.noticeBoard;

import com.valderex.laspotech.networkResponce.NoticeBoardResponse;

import rx.Subscriber;

/**
 * The subscriber of the first-page request (NoticeBoardFragment.Load). While the fragment is
 * visible, the answer goes to NoticeBoardLoadSuccessRunnable and a failure to
 * NoticeBoardLoadErrorRunnable, on the UI thread.
 */
public class NoticeBoardLoadSubscriber extends Subscriber<NoticeBoardResponse> {
    public final NoticeBoardFragment noticeBoardFragment;

    public NoticeBoardLoadSubscriber(NoticeBoardFragment noticeBoardFragment) {
        this.noticeBoardFragment = noticeBoardFragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (this.noticeBoardFragment.isVisible())
            this.noticeBoardFragment.requireActivity().runOnUiThread(new NoticeBoardLoadErrorRunnable(this, e));
    }

    @Override
    public void onNext(NoticeBoardResponse noticeBoardResponse) {
        if (this.noticeBoardFragment.isVisible())
            this.noticeBoardFragment.requireActivity().runOnUiThread(new NoticeBoardLoadSuccessRunnable(this, noticeBoardResponse));
    }
}
