/*
 * Dialog click listener that calls DeleteVisitors on the fragment for the visitor at index in
 * response's list. It passes that visitor's parent visitor id, the registered user id and text.
 */
package com.valderex.laspotech.visitor;

import androidx.annotation.NonNull;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

final class ArrivedExpectedDeleteClickListener implements FincasysDialog.FincasysDialogListener {

    private final ArrivedExpectedVisitorFragment$12$1 owner;
    private final ExVisitorResponse response;
    private final int index;
    private final String text;

    ArrivedExpectedDeleteClickListener(ArrivedExpectedVisitorFragment$12$1 owner, ExVisitorResponse response, int index, String text) {
        this.owner = owner;
        this.response = response;
        this.index = index;
        this.text = text;
    }

    @Override
    public void onClick(@NonNull FincasysDialog fincasysDialog) {
        owner.this$1.this$0.DeleteVisitors(
                response.getVisitor().get(index).getParentVisitorId(),
                owner.this$1.this$0.preferenceManager.getRegisteredUserId(),
                text);
        // The dialog is dismissed only after DeleteVisitors returns, so an exception thrown there
        // leaves it open.
        fincasysDialog.dismiss();
    }
}
