/*
 * Confirm handler for removing a unit. It closes the dialog, shows the loading indicator and sends
 * deRegisterUnit with the society, unit, unit user, registered user and language ids. The fragment
 * and the spinner adapter go to DeRegisterUnitSubscriber for the result.
 */
package com.valderex.laspotech.fragment;

import com.valderex.laspotech.newTheme.helper.UnitItem;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.schedulers.Schedulers;

// Deregisters the chosen unit once the dialog is confirmed.
public final class MySocietyDeleteDialogListener implements FincasysDialog.FincasysDialogListener {
    private final MySocietyListFragment outer;
    private final MySocietyListFragment.CustomSpinnerAdapter adapter;
    private final UnitItem unitItem;

    public MySocietyDeleteDialogListener(MySocietyListFragment outer, MySocietyListFragment.CustomSpinnerAdapter adapter,
            UnitItem unitItem) {
        this.outer = outer;
        this.adapter = adapter;
        this.unitItem = unitItem;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        this.outer.tools.showLoading();
        // The request is subscribed on the IO scheduler and its result is observed on a new thread
        // rather than the main thread, so view changes from the subscriber need a UI-thread hop.
        this.outer.call.deRegisterUnit("deRegisterUnit", this.outer.preferenceManager.getSocietyId(),
                unitItem.unitId, unitItem.userId, this.outer.preferenceManager.getRegisteredUserId(),
                this.outer.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new DeRegisterUnitSubscriber(this.outer, this.adapter));
    }

}
