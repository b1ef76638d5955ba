package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the single feed screen for the comment sheet's dismiss listener (SingleFeedCommentDismissListener).
 */
public class SingleFeedActivity$2 {
    public final SingleFeedActivity outer;

    public SingleFeedActivity$2(SingleFeedActivity outer) {
        this.outer = outer;
    }
}
