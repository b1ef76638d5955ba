package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.networkResponce.DiscussionResponse;

/**
 * Result of a reply delete confirmed through DeleteSubCommentDialogListener; handled like
 * SubCommentDeleteSubscriber.
 */
public class DiscussionDetailsActivity$1$1$2 extends SubCommentDeleteSubscriber {

    public DiscussionDetailsActivity$1$1$2(DiscussionDetailsActivity$1$1 owner, int position, DiscussionResponse.SubComment comment) {
        super(owner.outer.activity, position, comment);
    }
}
