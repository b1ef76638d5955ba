/*
 * Handles taps on floor/unit entries by asking for a yes/no confirmation and then passing the
 * chosen unit to the host SelectBlockRegistrationActivity through setUpData. It reads the
 * fragment's flags and getLangData, so the fragment must be past onCreateView. Taps that fail a
 * guard do nothing.
 */
package com.valderex.laspotech.registration;

import androidx.appcompat.app.AppCompatDialog;

import com.valderex.laspotech.adapter.FilterFoolUnitAdapter;
import com.valderex.laspotech.networkResponce.FloorUnitResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public class RegistrationFilterFloorUnitFragmentBlockListener implements FilterFoolUnitAdapter.FilterBlockInterface {
    /**
     * Source of the flags, the language texts and the host activity.
     */
    private final RegistrationFilterFloorUnitFragment fragment;

    public RegistrationFilterFloorUnitFragmentBlockListener(RegistrationFilterFloorUnitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void clickBlock(String data, String floorId, String unitId, int pos, FloorUnitResponse.Unit uData) {
        ((SelectBlockRegistrationActivity) fragment.getActivity()).setUpData(data, floorId, unitId, uData);
    }

    @Override
    public void clickBlockAsFamily(String data, String floorId, String unitId, int pos, FloorUnitResponse.Unit uData) {

        // In add-more-unit mode a family tap is ignored; outside it the prompt shows whether or
        // not isSociety is set.
        if (!fragment.isAddMoreUnit) {
            FincasysDialog dialog = new FincasysDialog(fragment.getActivity(), 5);
            dialog.setContentText(fragment.getLangData(fragment.isSociety ? "familyAccountRegistrationAlert" : "empAccountRegistrationAlert"));
            dialog.setCancelText(fragment.getLangData("no"));
            dialog.setConfirmText(fragment.getLangData("yes"));
            dialog.setCancelable(false);
            // "No" just closes the prompt; nothing is sent to the host.
            dialog.setCancelClickListener(AppCompatDialog::dismiss);
            dialog.setConfirmClickListener(confirmDialog -> {
                // The prompt closes before the host receives the selection, so it does not stay on
                // top of whatever setUpData shows.
                confirmDialog.cancel();
                ((SelectBlockRegistrationActivity) fragment.getActivity()).setUpData(data, floorId, unitId, uData);
            });
            dialog.show();
        }
    }

    @Override
    public void clickBlockAsOwnerFamily(String data, String floorId, String unitId, int pos, FloorUnitResponse.Unit uData) {

        // Owner-family needs both conditions, so in non-society mode the tap is ignored even when
        // units can be added.
        if (!fragment.isAddMoreUnit && fragment.isSociety) {
            FincasysDialog dialog = new FincasysDialog(fragment.getActivity(), 5);
            dialog.setContentText(fragment.getLangData("familyAccountOwnerRegistrationAlert"));
            dialog.setCancelText(fragment.getLangData("no"));
            dialog.setConfirmText(fragment.getLangData("yes"));
            dialog.setCancelable(false);
            dialog.setCancelClickListener(AppCompatDialog::dismiss);
            dialog.setConfirmClickListener(confirmDialog -> {
                confirmDialog.cancel();
                ((SelectBlockRegistrationActivity) fragment.getActivity()).setUpData(data, floorId, unitId, uData);
            });
            dialog.show();
        }
    }

    @Override
    public void clickBlockAsTenant(String data, String floorId, String unitId, int pos, FloorUnitResponse.Unit uData) {

        // Same guard as owner-family: tenant registration is offered only in society mode outside
        // add-more-unit.
        if (!fragment.isAddMoreUnit && fragment.isSociety) {
            FincasysDialog dialog = new FincasysDialog(fragment.getActivity(), 5);
            dialog.setContentText(fragment.getLangData("tenantAccountRegistrationAlert"));
            dialog.setCancelText(fragment.getLangData("no"));
            dialog.setConfirmText(fragment.getLangData("yes"));
            dialog.setCancelable(false);
            dialog.setCancelClickListener(AppCompatDialog::dismiss);
            dialog.setConfirmClickListener(confirmDialog -> {
                confirmDialog.cancel();
                ((SelectBlockRegistrationActivity) fragment.getActivity()).setUpData(data, floorId, unitId, uData);
            });
            dialog.show();
        }
    }
}
