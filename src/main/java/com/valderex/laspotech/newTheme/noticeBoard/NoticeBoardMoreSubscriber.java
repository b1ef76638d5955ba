package com.valderex.laspotech.newTheme.noticeBoard;

import com.valderex.laspotech.networkResponce.NoticeBoardResponse;

import rx.Subscriber;

/**
 * The subscriber of the next-page request (NoticeBoardFragment.getMoreNoticeBoardListApiCall).
 * While the fragment is visible, the answer goes to NoticeBoardMoreSuccessRunnable and a failure
 * to NoticeBoardMoreErrorRunnable, on the UI thread.
 */
public class NoticeBoardMoreSubscriber extends Subscriber<NoticeBoardResponse> {
    public final NoticeBoardFragment noticeBoardFragment;

    public NoticeBoardMoreSubscriber(NoticeBoardFragment noticeBoardFragment) {
        this.noticeBoardFragment = noticeBoardFragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (this.noticeBoardFragment.isVisible())
            this.noticeBoardFragment.requireActivity().runOnUiThread(new NoticeBoardMoreErrorRunnable(this, e));
    }

    @Override
    public void onNext(NoticeBoardResponse noticeBoardResponse) {
        if (this.noticeBoardFragment.isVisible())
            this.noticeBoardFragment.requireActivity().runOnUiThread(new NoticeBoardMoreSuccessRunnable(this, noticeBoardResponse));
    }
}
