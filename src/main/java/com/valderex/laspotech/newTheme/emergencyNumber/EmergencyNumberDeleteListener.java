/*
 * Confirmation-dialog listener for removing one emergency contact. On click it closes the dialog
 * and asks the item listener's owner to delete the contact whose id comes from the stored
 * EmergencyNumber.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import com.valderex.laspotech.networkResponce.EmergencyNumber;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class EmergencyNumberDeleteListener implements FincasysDialog.FincasysDialogListener {
    public EmergencyNumberDeleteListener(EmergencyNumberItemListener emergencynumberitemlistener, EmergencyNumber em) {
        itemListener = emergencynumberitemlistener;
        number = em;
    }

    @Override
    public final void onClick(FincasysDialog fincasysdialog) {
        Objects.requireNonNull(itemListener);
        fincasysdialog.dismiss();
        // The id is read at click time, not when the listener is built, so the number object must
        // still be non-null then.
        itemListener.owner.deleteEmergencyNumber(number.getEmergencyContact_id());
    }

    public final EmergencyNumberItemListener itemListener;
    public final EmergencyNumber number;
}
