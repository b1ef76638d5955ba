/*
 * Dialog button callback for FilterActivity: any press calls the activity's reload, and the which
 * argument is never read.
 */
package com.valderex.laspotech.selectsociety;

import android.content.DialogInterface;

public final class FilterReloadListener2 implements DialogInterface.OnClickListener {
    public final FilterActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FilterActivity activity = this.activity;
        activity.reload();
    }

    public FilterReloadListener2(FilterActivity activity) {
        this.activity = activity;
    }
}
