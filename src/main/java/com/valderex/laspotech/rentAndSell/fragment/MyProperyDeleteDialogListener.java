/*
 * Carries out a confirmed delete for one property. It shows a loading indicator, dismisses the
 * dialog, and then sends a "deleteMyproperty" request. The request carries the stored property id
 * together with the unit, society and language ids read from preferences, and its result goes to a
 * MyProperyFragment$1$1$1 observer built from the same parent.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class MyProperyDeleteDialogListener
        implements FincasysDialog.FincasysDialogListener {
    public final MyProperyFragment$1$1 parent;
    public final String propertyId;

    public MyProperyDeleteDialogListener(MyProperyFragment$1$1 parent, String propertyId) {
        this.parent = parent;
        this.propertyId = propertyId;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        MyProperyFragment$1$1 parent = this.parent;
        String propertyId = this.propertyId;
        parent.outer.fragment.tools.showLoading();
        fincasysDialog.dismiss();
        // subscribeOn(Schedulers.io()) keeps the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) lets the observer update views when the result
        // arrives.
        parent.outer.fragment.call.deletePropertyData(propertyId, "deleteMyproperty", parent.outer.fragment.preferenceManager.getUnitId(), parent.outer.fragment.preferenceManager.getSocietyId(), parent.outer.fragment.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MyProperyFragment$1$1$1(parent));
    }
}
