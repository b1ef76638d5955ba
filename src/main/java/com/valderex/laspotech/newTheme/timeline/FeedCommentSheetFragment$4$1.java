package com.valderex.laspotech.newTheme.timeline;

import android.app.ProgressDialog;

/**
 * Result of a comment delete confirmed through FeedCommentDeleteListener; handled like
 * DeleteCommentSubscriber.
 */
public class FeedCommentSheetFragment$4$1 extends DeleteCommentSubscriber {

    public FeedCommentSheetFragment$4$1(FeedCommentSheetFragment$4 listener, ProgressDialog progressDialog, int pos, int subCommentPos, boolean isSubComments) {
        super(listener.outer, progressDialog, pos, subCommentPos, isSubComments);
    }
}
