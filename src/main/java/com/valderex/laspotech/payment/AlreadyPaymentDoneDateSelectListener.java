/*
 * Writes a date chosen in the date picker into the owning activity's transaction date field, the
 * same action the focus listener's inline callback takes.
 */
package com.valderex.laspotech.payment;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;

public final class AlreadyPaymentDoneDateSelectListener implements DateSelectDialogFragment.OnDateSelectListener
{
    public final AlreadyPaymentDoneActivity owner;

    public AlreadyPaymentDoneDateSelectListener(AlreadyPaymentDoneActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSelect(String date) {
        this.owner.edtTransactionDate.setText(date);
    }
}
