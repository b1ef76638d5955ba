/*
 * Dialog listener that cancels the dialog captured at construction, then calls finishAffinity.
 * finishAffinity finishes this activity and the activities below it in the same task that share
 * its affinity.
 */
package com.valderex.laspotech.newTheme.homepage;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class _$$Lambda$HomepageActivity$DaK4FSC5hiphGI65dA5Anuz3sdQ
        implements FincasysDialog.FincasysDialogListener {
    public final HomepageActivity f$0;
    public final FincasysDialog f$1;

    public _$$Lambda$HomepageActivity$DaK4FSC5hiphGI65dA5Anuz3sdQ(HomepageActivity homepageActivity, FincasysDialog fincasysDialog) {
        this.f$0 = homepageActivity;
        this.f$1 = fincasysDialog;
    }

    @Override // com.valderex.laspotech.newTheme.utils.FincasysDialog.FincasysDialogListener
    public final void onClick(FincasysDialog fincasysDialog) {
        // The dialog passed to onClick is not used; the one captured at construction is the one
        // cancelled.
        this.f$1.cancel();
        this.f$0.finishAffinity();
    }
}
