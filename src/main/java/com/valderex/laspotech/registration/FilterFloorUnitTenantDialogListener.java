/*
 * Confirm listener for a unit dialog that keeps the handler, block data, unit name, unit id and
 * unit object captured at the tap. Confirming closes the dialog and forwards the four values to
 * setUpDataTenantOnly on the hosting SelectBlockRegistrationActivity.
 */
package com.valderex.laspotech.registration;

import com.valderex.laspotech.networkResponce.FloorUnitResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class FilterFloorUnitTenantDialogListener implements FincasysDialog.FincasysDialogListener {
    public final RegistrationFilterFloorUnitFragment.FloorUnitSubscriber.UnitClickHandler f$0;
    public final String f$1;
    public final String f$2;
    public final String f$3;
    public final FloorUnitResponse.Unit f$4;

    public FilterFloorUnitTenantDialogListener(RegistrationFilterFloorUnitFragment.FloorUnitSubscriber.UnitClickHandler handler, String strData, String unitName, String unitId, FloorUnitResponse.Unit unit) {
        this.f$0 = handler;
        this.f$1 = strData;
        this.f$2 = unitName;
        this.f$3 = unitId;
        this.f$4 = unit;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        RegistrationFilterFloorUnitFragment.FloorUnitSubscriber.UnitClickHandler handler = this.f$0;
        String strData = this.f$1;
        String unitName = this.f$2;
        String unitId = this.f$3;
        FloorUnitResponse.Unit unit = this.f$4;
        // Dismissing first leaves no dialog showing when the activity updates. The cast below
        // requires that the fragment's activity is a SelectBlockRegistrationActivity.
        fincasysDialog.dismiss();
        ((SelectBlockRegistrationActivity) handler.this$1.this$0.getActivity()).setUpDataTenantOnly(strData, unitName, unitId, unit);
    }
}
