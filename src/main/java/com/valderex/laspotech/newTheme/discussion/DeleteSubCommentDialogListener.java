/*
 * Confirms deletion of a sub-comment using the same "deleteComment" request and preference-sourced
 * IDs as top-level comments, so only the comment object differs. The call runs on an RxJava I/O
 * thread, and on the main thread its result reaches a DiscussionDetailsActivity$1$1$2 that also
 * receives the list position.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class DeleteSubCommentDialogListener
        implements FincasysDialog.FincasysDialogListener {
    public final DiscussionDetailsActivity$1$1 owner;
    public final DiscussionResponse.SubComment comment;
    /**
     * Row position of the sub-comment, fixed when the listener is built and not re-read when the
     * dialog is confirmed.
     */
    public final int position;

    @Override
    public final void onClick(FincasysDialog dialog) {
        DiscussionDetailsActivity$1$1 owner = this.owner;
        DiscussionResponse.SubComment comment = this.comment;
        int position = this.position;
        // A null owner throws before the dialog is dismissed or any request is sent.
        Objects.requireNonNull(owner);
        dialog.dismiss();
        owner.outer.activity.tools.showLoading();
        // Nothing in the request marks the comment as a sub-comment; the server receives only its
        // comment ID.
        owner.outer.activity.getCallSociety()
                .deleteCommentDiscussion("deleteComment",
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getUniversityId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getCollegeId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getBranchId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getSemesterId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getClassId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getRegisteredUserId(), comment.getCommentId(),
                ((BaseActivityClass) owner.outer.activity).preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DiscussionDetailsActivity$1$1$2(owner, position, comment));
    }

    public DeleteSubCommentDialogListener(DiscussionDetailsActivity$1$1 owner,
            DiscussionResponse.SubComment comment, int position) {
        this.owner = owner;
        this.comment = comment;
        this.position = position;
    }
}
