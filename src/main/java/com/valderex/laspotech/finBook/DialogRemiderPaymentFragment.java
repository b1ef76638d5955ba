package com.valderex.laspotech.finBook;

import com.valderex.laspotech.networkResponce.KhataCustomerListResponse;
import com.valderex.laspotech.networkResponce.KhataTransactionResponse;

/**
 * Share card of one khata transaction: the reminder card filled with the transaction's credit
 * amount, or its debit amount when there is no credit (as the detail screen shows it).
 */
public class DialogRemiderPaymentFragment extends PaymentRemiderDialogFragment {

    public DialogRemiderPaymentFragment(KhataCustomerListResponse.Customer customer, KhataTransactionResponse.Tansaction tansaction) {
        super(customer, tansaction.getCreditAmount() != null && tansaction.getCreditAmount().length() > 0 && Float.parseFloat(tansaction.getCreditAmount()) > 0
                ? tansaction.getCreditAmount() : tansaction.getDebitAmount(), false);
    }

    public DialogRemiderPaymentFragment() {
    }
}
