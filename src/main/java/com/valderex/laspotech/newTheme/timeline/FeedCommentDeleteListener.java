package com.valderex.laspotech.newTheme.timeline;

import android.app.ProgressDialog;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Confirmation handler for deleting a comment. It shows a progress dialog, sends the request and
 * passes both positions and the flag to FeedCommentSheetFragment$4$1.
 */
public final class FeedCommentDeleteListener implements FincasysDialog.FincasysDialogListener {
    public final FeedCommentSheetFragment$4 commentListener;
    public final int commentPosition;
    public final String commentId;
    public final int listPosition;
    public final boolean flag;

    public FeedCommentDeleteListener(FeedCommentSheetFragment$4 commentListener, int i, String str, int subCommentPos, boolean z) {
        this.commentListener = commentListener;
        this.commentPosition = i;
        this.commentId = str;
        this.listPosition = subCommentPos;
        this.flag = z;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        FeedCommentSheetFragment$4 listener = this.commentListener;
        int i = this.commentPosition;
        String str = this.commentId;
        int subCommentPos = this.listPosition;
        boolean z = this.flag;
        // Stored on the fragment before the request starts.
        listener.outer.commentPos = i;
        final ProgressDialog progressDialog = new ProgressDialog(listener.outer.getContext());
        progressDialog.setMessage(listener.outer.preferenceManager.getJSONKeyStringObject("deleting_timeline"));
        progressDialog.show();
        // The request runs on the io scheduler and its result arrives on the main thread. The
        // progress dialog is handed to the subscriber.
        listener.outer.call.deleteComment("deleteComment", listener.outer.preferenceManager.getUniversityId(), listener.outer.preferenceManager.getRegisteredUserId(), listener.outer.preferenceManager.getClassId(), listener.outer.preferenceManager.getCollegeId(), listener.outer.preferenceManager.getSemesterId(), listener.outer.preferenceManager.getBranchId(), str, listener.outer.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedCommentSheetFragment$4$1(listener, progressDialog, i, subCommentPos, z));
        // Dismissed after subscribing, so only the progress dialog stays on screen.
        fincasysDialog.dismiss();
    }
}
