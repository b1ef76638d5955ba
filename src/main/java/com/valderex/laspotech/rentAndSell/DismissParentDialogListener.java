/*
 * Click listener that dismisses the dialog field reached through the callback's this$1.this$0
 * references; the clicked view is ignored.
 */
package com.valderex.laspotech.rentAndSell;

import android.view.View;

public final class DismissParentDialogListener implements View.OnClickListener {
    public final BuyNewActivity$4$1 callback;

    public DismissParentDialogListener(BuyNewActivity$4$1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.this$1.this$0.dialog.dismiss();
    }
}
