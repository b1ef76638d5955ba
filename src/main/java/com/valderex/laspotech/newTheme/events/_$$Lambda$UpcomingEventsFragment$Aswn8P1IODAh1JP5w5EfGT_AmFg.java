/*
 * Runnable that stops the swipe-refresh spinner of the upcoming-events fragment held in f$0 by
 * calling setRefreshing(false) on its Swipe layout.
 */
package com.valderex.laspotech.newTheme.events;

public final class _$$Lambda$UpcomingEventsFragment$Aswn8P1IODAh1JP5w5EfGT_AmFg implements Runnable {
    public final UpcomingEventsFragment f$0;

    public _$$Lambda$UpcomingEventsFragment$Aswn8P1IODAh1JP5w5EfGT_AmFg(UpcomingEventsFragment upcomingEventsFragment) {
        this.f$0 = upcomingEventsFragment;
    }

    @Override
    public final void run() {
        this.f$0.Swipe.setRefreshing(false);
    }
}
