package com.valderex.laspotech.newTheme.noticeBoard;

/**
 * Posted after the load-more hook appends its null entries: tells the adapter about the last
 * entry, which the adapter shows as the loading row at the bottom.
 */
public final class NoticeBoardLoadingRunnable implements Runnable {
    public final NoticeBoardLoadSubscriber subscriber;

    public NoticeBoardLoadingRunnable(NoticeBoardLoadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        if (this.subscriber.noticeBoardFragment.noticeBoardList.size() > 0) {
            this.subscriber.noticeBoardFragment.noticeBoardAdapter.notifyItemInserted(this.subscriber.noticeBoardFragment.noticeBoardList.size() - 1);
        }
    }
}
