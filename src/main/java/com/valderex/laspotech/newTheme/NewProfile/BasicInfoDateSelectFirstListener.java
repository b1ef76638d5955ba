/*
 * Receives the date picked in the basic-info date dialog and pushes it into the owning fragment.
 * The raw string goes into selectedDOB, the field shows its formatted form, and the clear icon
 * becomes visible.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class BasicInfoDateSelectFirstListener implements DateSelectDialogFragment.OnDateSelectListener {
    public final BasicInfoFragment.DobClickListener listener;

    public BasicInfoDateSelectFirstListener(BasicInfoFragment.DobClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onDateSelect(String selectedDOB) {
        BasicInfoFragment.DobClickListener listener = this.listener;
        // The raw value is kept rather than the formatted text, because
        // BasicInfoUpdateSuccessRunnable later writes selectedDOB to the "dob" preference.
        listener.fragment.selectedDOB = selectedDOB;
        listener.fragment.basicInfoFragEtDOB.setText(Tools.getFormattedDate(selectedDOB));
        listener.fragment.iv_close.setVisibility(View.VISIBLE);
    }
}
