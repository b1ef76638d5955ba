package com.valderex.laspotech.payment;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;

public final class AlreadyPaymentDoneDateSelectListener implements DateSelectDialogFragment.OnDateSelectListener
{
    public final AlreadyPaymentDoneActivity$1 owner;

    public AlreadyPaymentDoneDateSelectListener(AlreadyPaymentDoneActivity$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSelect(String str) {
        this.owner.this$0.edtTransactionDate.setText(str);
    }
}
