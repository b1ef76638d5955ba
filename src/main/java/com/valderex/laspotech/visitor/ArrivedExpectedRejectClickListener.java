/*
 * Dialog click listener that dismisses the dialog, logs "Reject" and then calls RejectVisitors on
 * the fragment reached through owner.this$1.this$0.
 */
package com.valderex.laspotech.visitor;

import androidx.annotation.NonNull;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;

final class ArrivedExpectedRejectClickListener implements FincasysDialog.FincasysDialogListener {

    private final ArrivedExpectedVisitorFragment$12$1 owner;
    private final ExVisitorResponse response;
    private final int index;
    private final String text;

    ArrivedExpectedRejectClickListener(ArrivedExpectedVisitorFragment$12$1 owner, ExVisitorResponse response, int index, String text) {
        this.owner = owner;
        this.response = response;
        this.index = index;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        Tools.log("##", "Reject");
        // The parent visitor id of the entry at index in response's list is sent with the
        // registered user id and text; an out-of-range index makes get throw.
        owner.this$1.this$0.RejectVisitors(response.getVisitor().get(index).getParentVisitorId(), owner.this$1.this$0.preferenceManager.getRegisteredUserId(), text);
    }
}
