/*
 * Dialog button handler that calls reload on the dashboard activity, whatever button index is
 * pressed. It keeps no state other than that activity.
 */
package com.valderex.laspotech.activity;

import android.content.DialogInterface;

public final class ReloadDialogClickListener implements DialogInterface.OnClickListener {
    public final DashBoardActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.reload();
    }

    public ReloadDialogClickListener( DashBoardActivity activity) {
        this.activity = activity;
    }
}
