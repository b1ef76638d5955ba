/*
 * Opens a date picker dialog when the watched view gains focus and writes the picked date into the
 * activity's transaction date field. Any picker the activity already holds is dismissed before the
 * new one replaces it in the same field, so at most one picker from this listener is tracked at a
 * time.
 */
package com.valderex.laspotech.payment;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;

public final class AlreadyPaymentDoneDateFocusListener implements View.OnFocusChangeListener
{
    public final AlreadyPaymentDoneActivity activity;

    public AlreadyPaymentDoneDateFocusListener(AlreadyPaymentDoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        final AlreadyPaymentDoneActivity activity = this.activity;
        // Losing focus does nothing; only gaining focus opens a picker.
        if (hasFocus) {
            final DialogFragment dateSelectDialogFragment = activity.dateSelectDialogFragment;
            if (dateSelectDialogFragment != null) {
                dateSelectDialogFragment.dismiss();
            }
            (activity.dateSelectDialogFragment = new DateSelectDialogFragment("", false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                @Override
                public final void onDateSelect(final String text) {
                    activity.edtTransactionDate.setText(text);
                }
            })).show(activity.getSupportFragmentManager(), "Select Date");
        }
    }
}
