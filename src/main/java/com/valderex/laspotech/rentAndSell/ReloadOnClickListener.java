/*
 * Dialog button listener that calls reload on the buy screen, whichever button was pressed; the
 * dialog and the which index are ignored.
 */
package com.valderex.laspotech.rentAndSell;

import android.content.DialogInterface;

public final class ReloadOnClickListener implements DialogInterface.OnClickListener {
    public final BuyNewActivity activity;

    public ReloadOnClickListener(BuyNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.reload();
    }
}
