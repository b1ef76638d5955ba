/*
 * Stateless dialog button handler that only dismisses the dialog it is attached to, whatever
 * button index is pressed. The shared INSTANCE can be reused.
 */
package com.valderex.laspotech.activity;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public DismissDialogClickListener() {
    }
}
