package com.valderex.laspotech.newTheme.events;

/**
 * Holds the booked-events fragment for its split callbacks (the cancel-pass click).
 */
public class MyBookedEventFragment$1 {
    public final MyBookedEventFragment outer;

    public MyBookedEventFragment$1(MyBookedEventFragment outer) {
        this.outer = outer;
    }
}
