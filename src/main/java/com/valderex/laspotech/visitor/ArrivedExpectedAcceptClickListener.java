/*
 * Dialog click listener that dismisses the dialog, logs "Accept" and then calls AcceptVisitors on
 * the fragment reached through owner.this$1.this$0.
 */
package com.valderex.laspotech.visitor;

import androidx.annotation.NonNull;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;

final class ArrivedExpectedAcceptClickListener implements FincasysDialog.FincasysDialogListener {

    private final ArrivedExpectedVisitorFragment$12$1 owner;
    private final ExVisitorResponse response;
    private final int index;
    private final String text;

    ArrivedExpectedAcceptClickListener(ArrivedExpectedVisitorFragment$12$1 owner, ExVisitorResponse response, int index, String text) {
        this.owner = owner;
        this.response = response;
        this.index = index;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        Tools.log("##", "Accept");
        // The visitor is taken by index from response's list, and its parent visitor id is sent
        // with the registered user id, society id and text; index must be within that list.
        owner.this$1.this$0.AcceptVisitors(response.getVisitor().get(index).getParentVisitorId(), owner.this$1.this$0.preferenceManager.getRegisteredUserId(), owner.this$1.this$0.preferenceManager.getSocietyId(), text);
    }
}
