package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.networkResponce.DiscussionResponse;

/**
 * Result of a comment delete confirmed through DeleteCommentDialogListener; handled like
 * CommentDeleteSubscriber.
 */
public class DiscussionDetailsActivity$1$1$1 extends CommentDeleteSubscriber {

    public DiscussionDetailsActivity$1$1$1(DiscussionDetailsActivity$1$1 owner, DiscussionResponse.Comment comment) {
        super(owner.outer.activity, comment);
    }
}
