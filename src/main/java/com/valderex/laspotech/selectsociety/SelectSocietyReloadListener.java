/*
 * Dialog button callback for SelectSocietyActivity: whichever button it is attached to, a press
 * calls the activity's reload, and the which argument is not read.
 */
package com.valderex.laspotech.selectsociety;

import android.content.DialogInterface;

public final class SelectSocietyReloadListener implements DialogInterface.OnClickListener {
    public final SelectSocietyActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SelectSocietyActivity activity = this.activity;
        activity.reload();
    }

    public SelectSocietyReloadListener(SelectSocietyActivity activity) {
        this.activity = activity;
    }
}
