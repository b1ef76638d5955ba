package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the comment sheet for the comment delete confirmation (FeedCommentDeleteListener).
 */
public class FeedCommentSheetFragment$4 {
    public final FeedCommentSheetFragment outer;

    public FeedCommentSheetFragment$4(FeedCommentSheetFragment outer) {
        this.outer = outer;
    }
}
