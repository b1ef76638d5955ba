/*
 * Turns off the fragment's swipe-refresh spinner. The swipe view must still be bound when this
 * runs, or the call throws.
 */
package com.valderex.laspotech.newTheme.timeline.fragment;

public final class _$$Lambda$TimelineUserFragment$0A_GchRB5Q6grl5aIdMTEAC2VIs implements Runnable {
    public final TimelineUserFragment fragment;

    public _$$Lambda$TimelineUserFragment$0A_GchRB5Q6grl5aIdMTEAC2VIs(TimelineUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        fragment.swipe.setRefreshing(false);
    }
}
