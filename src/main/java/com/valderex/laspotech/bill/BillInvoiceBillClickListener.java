/*
 * Opens the invoice for a tapped last-bill row. It copies the row's receive-bill and bill-master
 * ids into a new Bill and passes that Bill as the serializable "billData" extra to a fresh
 * BillInvoice. It then finishes the current one, so the new invoice takes its place.
 */
package com.valderex.laspotech.bill;

import android.content.Intent;
import android.os.Bundle;

import com.valderex.laspotech.networkResponce.BillResponse;

public final class BillInvoiceBillClickListener implements LastBillAdapter.ClickListBill {
    public final BillInvoice billInvoice;

    @Override
    public final void clicklList(BillResponse.LastBill data) {
        // Only these two ids are set, and the other Bill fields keep their defaults.
        BillResponse.Bill bill = new BillResponse.Bill();
        bill.setReceiveBillId(data.getReceive_bill_id());
        bill.setBillMasterId(data.getBillMasterId());
        Intent intent = new Intent(this.billInvoice, BillInvoice.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("billData", bill);
        intent.putExtras(bundle);
        this.billInvoice.startActivity(intent);
        this.billInvoice.finish();
    }

    public BillInvoiceBillClickListener(BillInvoice billInvoice) {
        super();
        this.billInvoice = billInvoice;
    }
}
