/*
 * Click handler that tells the dashboard's appUpdateManager to complete an update. The field is
 * read at click time, so it must be set by then.
 */
package com.valderex.laspotech.activity;

import android.view.View;

public final class CompleteUpdateClickListener implements View.OnClickListener {
    public final DashBoardActivity activity;

    @Override
    public final void onClick(View view) {
        activity.appUpdateManager.completeUpdate();
    }

    public CompleteUpdateClickListener( DashBoardActivity activity ) {
        this.activity = activity;
    }
}
