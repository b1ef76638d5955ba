/*
 * Confirm handler for the delete dialog. It closes the dialog first, then asks the invoice screen
 * to send its delete request.
 */
package com.valderex.laspotech.bill;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

public final class BillInvoiceDeleteListener implements FincasysDialog.FincasysDialogListener {
    public final BillInvoice billInvoice;

    @Override
    public void onClick(FincasysDialog dialog) {
        dialog.dismiss();
        this.billInvoice.deleteRequest();
    }

    public BillInvoiceDeleteListener(BillInvoice billInvoice) {
        super();
        this.billInvoice = billInvoice;
    }
}
