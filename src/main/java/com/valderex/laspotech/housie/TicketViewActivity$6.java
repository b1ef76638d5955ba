package com.valderex.laspotech.housie;

/**
 * Outer of the pre-game countdown dialog's helpers (rules subscriber, leave button, start
 * countdown): they reach the ticket screen through this$0.
 */
public class TicketViewActivity$6 {
    public final TicketViewActivity this$0;

    public TicketViewActivity$6(TicketViewActivity this$0) {
        this.this$0 = this$0;
    }
}
