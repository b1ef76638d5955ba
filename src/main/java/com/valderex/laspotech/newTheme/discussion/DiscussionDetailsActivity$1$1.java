package com.valderex.laspotech.newTheme.discussion;

/**
 * Holds the comment list callbacks for the delete confirmations (DeleteCommentDialogListener,
 * DeleteSubCommentDialogListener).
 */
public class DiscussionDetailsActivity$1$1 {
    public final DiscussionDetailsActivity$1 outer;

    public DiscussionDetailsActivity$1$1(DiscussionDetailsActivity$1 outer) {
        this.outer = outer;
    }
}
