package com.valderex.laspotech.newTheme.loastandfound;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.schedulers.Schedulers;

/**
 * Confirm button of the delete dialog: closes the dialog and asks the server to delete this
 * posting. The answer goes to LostFoundDetailsActivity$1$1.
 */
public class LostFoundDetailsActivity$1 implements FincasysDialog.FincasysDialogListener {
    public final LostFoundDetailsActivity activity;

    public LostFoundDetailsActivity$1(LostFoundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        this.activity.tools.showLoading();
        this.activity.call.deleteLostFound("deleteLostFound", this.activity.preferenceManager.getSocietyId(), this.activity.data.getLostFoundMasterId(), this.activity.preferenceManager.getRegisteredUserId(), this.activity.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new LostFoundDetailsActivity$1$1(this));
    }
}
