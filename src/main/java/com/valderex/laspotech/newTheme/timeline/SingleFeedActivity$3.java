package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the single feed screen for the reload runner (SingleFeedGetFeedRunner).
 */
public class SingleFeedActivity$3 {
    public final SingleFeedActivity outer;

    public SingleFeedActivity$3(SingleFeedActivity outer) {
        this.outer = outer;
    }
}
