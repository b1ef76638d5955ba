/*
 * Confirm-button handler for a dialog that closes the dialog and then starts the delete request of
 * the invoice it was built with.
 */
package com.valderex.laspotech.Maintenance;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

import java.util.Objects;

public final class MaintenanceInvoiceDeleteListener implements FincasysDialog.FincasysDialogListener {
    public final MaintenanceInvoice invoice;

    @Override
    public final void onClick(FincasysDialog dialog) {
        MaintenanceInvoice maintenanceInvoice = this.invoice;
        // Fails fast with a NullPointerException if the listener was built with a null invoice,
        // before the dialog is dismissed.
        Objects.requireNonNull(maintenanceInvoice);
        dialog.dismiss();
        this.invoice.deleteRequest();
    }

    public MaintenanceInvoiceDeleteListener(MaintenanceInvoice invoice) {
        this.invoice = invoice;
    }
}
