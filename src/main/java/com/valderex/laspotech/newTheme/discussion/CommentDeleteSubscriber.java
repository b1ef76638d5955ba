/*
 * Handles the server's reply to deleting a top-level comment on the discussion details screen. On
 * a success status it removes the held comment from the adapter's list, redraws the list, shows
 * the server message and calls initCode to reload the discussion. Any other status, or a stream
 * error, only shows a message.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;

public class CommentDeleteSubscriber extends Subscriber {
    private final DiscussionDetailsActivity activity;
    private final DiscussionResponse.Comment comment;

    public CommentDeleteSubscriber(DiscussionDetailsActivity activity, DiscussionResponse.Comment comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Tools.toast(activity, "" + e.getMessage(), 1);
    }

    @Override
    public void onNext(Object commonResponce) {
        CommonResponse response = (CommonResponse) commonResponce;
        if (activity.tools.getStatus(response).equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            activity.discussionCommentAdapter.comment.remove(comment);
            activity.discussionCommentAdapter.notifyDataSetChanged();
            Tools.toast(activity, "" + response.getMessage(), 2);
            // The reload builds a new adapter from the server's list, so the list and count text
            // follow the server after the local removal.
            activity.initCode();
        } else
            Tools.toast(activity, "" + response.getMessage(), 1);
    }
}
