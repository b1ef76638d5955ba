/*
 * Takes a date picked in the date dialog and hands it to the activity reached through
 * listener.this$0. The raw string is stored in selectedDOB, and a copy formatted by
 * Tools.getFormattedDate is shown in the date-of-birth field.
 */
package com.valderex.laspotech.familyProfile;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class AddEditFamilyDobSelectFirstListener implements DateSelectDialogFragment.OnDateSelectListener
{
    public final AddEditFamilyActivity$2 listener;
    
    public AddEditFamilyDobSelectFirstListener(final AddEditFamilyActivity$2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onDateSelect(final String selectedDOB) {
        // The unformatted value goes into selectedDOB before the field text is set.
        this.listener.this$0.selectedDOB = selectedDOB;
        this.listener.this$0.addEditFamilyActivityEtDob.setText(Tools.getFormattedDate(selectedDOB));
    }
}
