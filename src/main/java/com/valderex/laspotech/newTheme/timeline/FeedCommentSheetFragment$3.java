package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the comment sheet for the emoji loader (FeedCommentEmojiLoader).
 */
public class FeedCommentSheetFragment$3 {
    public final FeedCommentSheetFragment outer;

    public FeedCommentSheetFragment$3(FeedCommentSheetFragment outer) {
        this.outer = outer;
    }
}
