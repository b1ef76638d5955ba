/*
 * Button listener for a FincasysDialog. It dismisses the dialog captured at construction, and the
 * instance passed to onClick is not used.
 */
package com.valderex.laspotech.addMoreSociety;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class _$$Lambda$AddMoreSelectSocietyActivity$1$97pdA06brzdt1xZVkw5Vz_nYDDs implements FincasysDialog.FincasysDialogListener {
    public final FincasysDialog f$0;

    public _$$Lambda$AddMoreSelectSocietyActivity$1$97pdA06brzdt1xZVkw5Vz_nYDDs(FincasysDialog fincasysDialog) {
        this.f$0 = fincasysDialog;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        this.f$0.dismiss();
    }
}
