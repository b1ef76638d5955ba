/*
 * On click, closes the activity's dialogBuilder dialog, using the activity reference given at
 * construction.
 */
package com.valderex.laspotech.activity;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final DashBoardActivity activity;

    public DialogDismissClickListener(DashBoardActivity dashBoardActivity) {
        this.activity = dashBoardActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dialogBuilder.dismiss();
    }
}
