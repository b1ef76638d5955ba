/*
 * Dialog button callback that ignores which button was pressed and always calls reload on the
 * FilterActivity it holds.
 */
package com.valderex.laspotech.selectsociety;

import android.content.DialogInterface;

public final class FilterReloadListener implements DialogInterface.OnClickListener {
    public final FilterActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FilterActivity activity = this.activity;
        activity.reload();
    }

    public FilterReloadListener(FilterActivity activity) {
        this.activity = activity;
    }
}
