/*
 * Handles confirming a comment delete. It records the comment's position on the comment sheet
 * fragment, reached through the listener's outer field, and shows a progress dialog. It then sends
 * a deleteComment request with the user's stored ids. The request runs on the io scheduler, and
 * its result is delivered on the main thread to a subscriber that receives the progress dialog,
 * both positions and the sub-comment flag.
 */
package com.valderex.laspotech.newTheme.timeline;

import android.app.ProgressDialog;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class FeedCommentDeleteListener implements FincasysDialog.FincasysDialogListener {
    public final FeedCommentSheetFragment$4 commentListener;
    public final int commentPosition;
    public final String commentId;
    public final int listPosition;
    public final boolean flag;

    /**
     * subCommentPos is stored as listPosition and isSubComments as flag, and both go unchanged to
     * the result subscriber.
     */
    public FeedCommentDeleteListener(FeedCommentSheetFragment$4 commentListener, int commentPosition, String commentId, int subCommentPos, boolean isSubComments) {
        this.commentListener = commentListener;
        this.commentPosition = commentPosition;
        this.commentId = commentId;
        this.listPosition = subCommentPos;
        this.flag = isSubComments;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        FeedCommentSheetFragment$4 listener = this.commentListener;
        int commentPosition = this.commentPosition;
        String commentId = this.commentId;
        int subCommentPos = this.listPosition;
        boolean isSubComments = this.flag;
        // This is set on the fragment before the request starts, so it is already in place when
        // the result arrives.
        listener.outer.commentPos = commentPosition;
        final ProgressDialog progressDialog = new ProgressDialog(listener.outer.getContext());
        progressDialog.setMessage(listener.outer.preferenceManager.getJSONKeyStringObject("deleting_timeline"));
        progressDialog.show();
        listener.outer.call.deleteComment("deleteComment", listener.outer.preferenceManager.getUniversityId(), listener.outer.preferenceManager.getRegisteredUserId(), listener.outer.preferenceManager.getClassId(), listener.outer.preferenceManager.getCollegeId(), listener.outer.preferenceManager.getSemesterId(), listener.outer.preferenceManager.getBranchId(), commentId, listener.outer.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedCommentSheetFragment$4$1(listener, progressDialog, commentPosition, subCommentPos, isSubComments));
        // The confirm dialog closes as soon as the request is subscribed, without waiting for the
        // response.
        fincasysDialog.dismiss();
    }
}
