/*
 * Dialog button listener with the same body as ProfessionalDetailsReloadFirstListener: any button
 * press calls reload on the stored activity.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.content.DialogInterface;

public final class ProfessionalDetailsReloadSecondListener implements DialogInterface.OnClickListener {
    public final ProfessionalDetailsActivity activity;

    public ProfessionalDetailsReloadSecondListener(ProfessionalDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.reload();
    }
}
