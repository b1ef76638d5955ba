/*
 * Takes a date picked in the date dialog and hands it to the activity reached through
 * listener.this$0. It shows the formatted date in the date-of-birth field and then stores the raw
 * string in selectedDOB.
 */
package com.valderex.laspotech.familyProfile;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class AddEditFamilyDobSelectSecondListener implements DateSelectDialogFragment.OnDateSelectListener
{
    public final AddEditFamilyActivity$2 listener;
    
    public AddEditFamilyDobSelectSecondListener(final AddEditFamilyActivity$2 listener) {
        this.listener = listener;
    }

    @Override
    public final void onDateSelect(final String selectedDOB) {
        // The field is updated first and selectedDOB second, the reverse of the other date
        // listener.
        this.listener.this$0.addEditFamilyActivityEtDob.setText(Tools.getFormattedDate(selectedDOB));
        this.listener.this$0.selectedDOB = selectedDOB;
    }
}
