/*
 * Runnable that stops the swipe-refresh spinner of the booked-events fragment held in f$0 by
 * calling setRefreshing(false) on its Swipe layout.
 */
package com.valderex.laspotech.newTheme.events;

public final class _$$Lambda$MyBookedEventFragment$zTAu_8_Obbr4ZKhfthwcSaF9cQo implements Runnable {
    public final MyBookedEventFragment f$0;

    public _$$Lambda$MyBookedEventFragment$zTAu_8_Obbr4ZKhfthwcSaF9cQo(MyBookedEventFragment myBookedEventFragment) {
        this.f$0 = myBookedEventFragment;
    }

    @Override
    public final void run() {
        this.f$0.Swipe.setRefreshing(false);
    }
}
