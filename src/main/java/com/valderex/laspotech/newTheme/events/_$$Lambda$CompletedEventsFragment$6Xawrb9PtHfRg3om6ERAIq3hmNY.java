/*
 * Runnable that stops the swipe-refresh spinner of the completed-events fragment held in f$0 by
 * calling setRefreshing(false) on its Swipe layout.
 */
package com.valderex.laspotech.newTheme.events;

public final class _$$Lambda$CompletedEventsFragment$6Xawrb9PtHfRg3om6ERAIq3hmNY implements Runnable {
    public final CompletedEventsFragment f$0;

    public _$$Lambda$CompletedEventsFragment$6Xawrb9PtHfRg3om6ERAIq3hmNY(CompletedEventsFragment completedEventsFragment) {
        this.f$0 = completedEventsFragment;
    }

    @Override
    public final void run() {
        this.f$0.Swipe.setRefreshing(false);
    }
}
