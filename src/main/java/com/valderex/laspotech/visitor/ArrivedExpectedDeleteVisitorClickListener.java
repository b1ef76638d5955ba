/*
 * Dialog click listener that deletes a visitor through the fragment reached through
 * owner.this$1.this$0, refusing when the visitor's status is "2".
 */
package com.valderex.laspotech.visitor;

import androidx.annotation.NonNull;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;

final class ArrivedExpectedDeleteVisitorClickListener implements FincasysDialog.FincasysDialogListener {

    private final ArrivedExpectedVisitorFragment$12$2 owner;
    private final ExVisitorResponse.Visitor visitor;

    ArrivedExpectedDeleteVisitorClickListener(ArrivedExpectedVisitorFragment$12$2 owner, ExVisitorResponse.Visitor visitor) {
        this.owner = owner;
        this.visitor = visitor;
    }

    @Override
    public void onClick(@NonNull FincasysDialog fincasysDialog) {
        // For status "2" the dialog stays open and the after_visitor_exit_you_can_delete_history
        // text is toasted; any other status dismisses the dialog first.
        if (!visitor.getVisitorStatus().equalsIgnoreCase("2")) {
            fincasysDialog.dismiss();
            // The visitor's own id is sent, not a parent id, and the registered user id fills both
            // remaining arguments.
            owner.this$1.this$0.DeleteVisitors(visitor.getVisitorId(), owner.this$1.this$0.preferenceManager.getRegisteredUserId(), owner.this$1.this$0.preferenceManager.getRegisteredUserId());
        } else {
            Tools.toast(owner.this$1.this$0.getActivity(), owner.this$1.this$0.preferenceManager.getJSONKeyStringObject("after_visitor_exit_you_can_delete_history"), 1);
        }
    }
}
