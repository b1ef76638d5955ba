/*
 * Handles the server's reply to deleting a reply under a comment. The parent comment is found in
 * the adapter's list by commentPos, the position the adapter reported. On success the reply is
 * removed from that comment's sub-comments, the list is redrawn, and initCode reloads the
 * discussion before the server message shows.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

class SubCommentDeleteSubscriber extends Subscriber {
    private final DiscussionDetailsActivity activity;
    private final int commentPos;
    private final DiscussionResponse.SubComment subComment;

    public SubCommentDeleteSubscriber(DiscussionDetailsActivity activity, int commentPos, DiscussionResponse.SubComment subComment) {
        this.activity = activity;
        this.commentPos = commentPos;
        this.subComment = subComment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and shown to the user; the list stays as it was.
        Tools.log("*** Error - " , e.getMessage());
        Tools.toast(activity, "" + e.getMessage(), 1);
    }

    @Override
    public void onNext(Object commonResponce) {
        CommonResponse commonResponse = (CommonResponse) commonResponce;
        if (activity.tools.getStatus(commonResponse).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // commentPos must still point at the same parent in the adapter's current list, or get
            // picks another comment or throws.
            activity.discussionCommentAdapter.comment.get(commentPos).getSubComments().remove(subComment);
            activity.discussionCommentAdapter.notifyDataSetChanged();
            activity.initCode();
            Tools.toast(activity, commonResponse.getMessage(), 2);
        } else
            Tools.toast(activity, commonResponse.getMessage(), 1);
    }
}
