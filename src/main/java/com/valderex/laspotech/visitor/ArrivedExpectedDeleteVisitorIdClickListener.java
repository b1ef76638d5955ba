/*
 * Dialog click listener that calls DeleteVisitors with the visitor id of the entry at index in
 * response's list, the registered user id and text.
 */
package com.valderex.laspotech.visitor;

import androidx.annotation.NonNull;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

final class ArrivedExpectedDeleteVisitorIdClickListener implements FincasysDialog.FincasysDialogListener {

    private final ArrivedExpectedVisitorFragment$17$1 owner;
    private final ExVisitorResponse response;
    private final int index;
    private final String text;

    ArrivedExpectedDeleteVisitorIdClickListener(ArrivedExpectedVisitorFragment$17$1 owner, ExVisitorResponse response, int index, String text) {
        this.owner = owner;
        this.response = response;
        this.index = index;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull FincasysDialog fincasysDialog) {
        // index must lie within response's visitor list, because get throws otherwise; this
        // listener leaves the dialog as it is.
        owner.this$1.this$0.DeleteVisitors(
                response.getVisitor().get(index).getVisitorId(),
                owner.this$1.this$0.preferenceManager.getRegisteredUserId(),
                text);
    }
}
