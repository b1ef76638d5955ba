/*
 * Retry button listener used by the VPN alert. Whatever button index arrives, it calls reload on
 * the stored activity.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.content.DialogInterface;

public final class ProfessionalDetailsRetryListener implements DialogInterface.OnClickListener {
    public final ProfessionalDetailsActivity activity;

    public ProfessionalDetailsRetryListener(ProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.reload();
    }
}
