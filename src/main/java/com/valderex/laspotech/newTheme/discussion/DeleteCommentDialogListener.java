/*
 * Confirms deletion of a top-level discussion comment. Accepting the dialog closes it, shows the
 * activity's loading indicator and sends a "deleteComment" request with the university, college,
 * branch, semester, class, user and language IDs from preferences plus the comment's ID. The
 * request runs on an RxJava I/O thread, and its result reaches a DiscussionDetailsActivity$1$1$1
 * on the Android main thread.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DeleteCommentDialogListener
        implements FincasysDialog.FincasysDialogListener {
    public final DiscussionDetailsActivity$1$1 owner;
    public final DiscussionResponse.Comment comment;

    @Override
    public final void onClick(FincasysDialog dialog) {
        DiscussionDetailsActivity$1$1 owner = this.owner;
        DiscussionResponse.Comment comment = this.comment;
        // Throws a NullPointerException before the dialog is dismissed if no owner was supplied.
        Objects.requireNonNull(owner);
        dialog.dismiss();
        owner.outer.activity.tools.showLoading();
        // The arguments are positional, so their order must match deleteCommentDiscussion; the
        // comment ID sits between the user ID and the language ID.
        owner.outer.activity.getCallSociety()
                .deleteCommentDiscussion("deleteComment",
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getUniversityId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getCollegeId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getBranchId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getSemesterId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getClassId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getRegisteredUserId(), comment.getCommentId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DiscussionDetailsActivity$1$1$1(owner, comment));
    }

    public DeleteCommentDialogListener(DiscussionDetailsActivity$1$1 owner,
            DiscussionResponse.Comment comment) {
        this.owner = owner;
        this.comment = comment;
    }
}
