/*
 * Reacts to a click on a FincasysDialog for PenaltyDetailsActivity. It dismisses that dialog and
 * then calls the activity's deleteRequest.
 */
package com.valderex.laspotech.newTheme.penalty;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final /* synthetic */ class _$$Lambda$PenaltyDetailsActivity$iW_Nk5wW16_1zMLtbCwmukVV01s implements FincasysDialog.FincasysDialogListener {
    public final /* synthetic */ PenaltyDetailsActivity f$0;

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        PenaltyDetailsActivity activity = this.f$0;
        Objects.requireNonNull(activity);
        // Dismissing first means the dialog is already closed even if deleteRequest throws.
        fincasysDialog.dismiss();
        activity.deleteRequest();
    }

    public /* synthetic */ _$$Lambda$PenaltyDetailsActivity$iW_Nk5wW16_1zMLtbCwmukVV01s(PenaltyDetailsActivity penaltyDetailsActivity) {
        this.f$0 = penaltyDetailsActivity;
    }
}
