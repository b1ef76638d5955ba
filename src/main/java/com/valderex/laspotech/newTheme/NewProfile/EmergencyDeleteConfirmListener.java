/*
 * Confirmation handler for deleting an emergency number. It keeps the number chosen when the
 * dialog was built, and on confirm it closes the dialog and asks the click handler's owner
 * fragment to delete that number.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class EmergencyDeleteConfirmListener implements FincasysDialog.FincasysDialogListener {
    public final NewProfileFragment.EmergencyClickHandler clickHandler;
    public final String emergencyNumber;

    public EmergencyDeleteConfirmListener(NewProfileFragment.EmergencyClickHandler clickHandler, String emergencyNumber) {
        this.clickHandler = clickHandler;
        this.emergencyNumber = emergencyNumber;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        NewProfileFragment.EmergencyClickHandler emergencyClick = this.clickHandler;
        String number = this.emergencyNumber;
        // The dialog is dismissed before the delete starts, so it does not stay on screen while
        // the deletion runs.
        fincasysDialog.dismiss();
        emergencyClick.owner.deleteEmergencyNumber(number);
    }
}
