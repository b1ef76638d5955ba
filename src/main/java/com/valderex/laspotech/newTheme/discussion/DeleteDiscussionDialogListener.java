/*
 * Confirms deletion of a whole discussion: accepting the dialog closes it and passes the
 * discussion captured at construction to the fragment's deleteDiscussion, reached through the
 * owner's outer reference.
 */
package com.valderex.laspotech.newTheme.discussion;

import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class DeleteDiscussionDialogListener
        implements FincasysDialog.FincasysDialogListener {
    public final DiscussionFragment$6$1 owner;
    public final DiscussionResponse.Discussion discussion;

    @Override
    public final void onClick(FincasysDialog dialog) {
        DiscussionFragment$6$1 owner = this.owner;
        DiscussionResponse.Discussion discussion = this.discussion;
        // A null owner throws here, before the dialog is dismissed.
        Objects.requireNonNull(owner);
        dialog.dismiss();
        owner.outer.fragment.deleteDiscussion(discussion);
    }

    public DeleteDiscussionDialogListener(DiscussionFragment$6$1 owner,
            DiscussionResponse.Discussion discussion) {
        this.owner = owner;
        this.discussion = discussion;
    }
}
