/*
 * Dialog click listener that dismisses the dialog, logs "Hold" and then calls HoldVisitors on the
 * fragment reached through owner.this$1.this$0.
 */
package com.valderex.laspotech.visitor;

import androidx.annotation.NonNull;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.Tools;

final class ArrivedExpectedHoldClickListener implements FincasysDialog.FincasysDialogListener {

    private final ArrivedExpectedVisitorFragment$12$1 owner;
    private final ExVisitorResponse response;
    private final int index;
    private final String text;

    ArrivedExpectedHoldClickListener(ArrivedExpectedVisitorFragment$12$1 owner, ExVisitorResponse response, int index, String text) {
        this.owner = owner;
        this.response = response;
        this.index = index;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        Tools.log("##", "Hold");
        // The visitor at index in response's list supplies the parent visitor id, sent with the
        // registered user id and text; index must be a valid position in that list.
        owner.this$1.this$0.HoldVisitors(
                response.getVisitor().get(index).getParentVisitorId(),
                owner.this$1.this$0.preferenceManager.getRegisteredUserId(),
                text);
    }
}
