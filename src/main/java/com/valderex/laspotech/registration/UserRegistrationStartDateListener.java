/*
 * Date-select listener that saves the picked date string in filterDate. It shows the version
 * formatted by Tools.getFormattedDate in the agreement start-date field.
 */
package com.valderex.laspotech.registration;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class UserRegistrationStartDateListener implements DateSelectDialogFragment.OnDateSelectListener {
    public final UserRegistrationActivity f$0;

    public UserRegistrationStartDateListener(UserRegistrationActivity userRegistrationActivity) {
        this.f$0 = userRegistrationActivity;
    }

    @Override
    public final void onDateSelect(String filterDate) {
        UserRegistrationActivity activity = this.f$0;
        // The raw string is stored before the field is updated, so filterDate already holds the
        // new date when the text changes.
        activity.filterDate = filterDate;
        activity.registrationActivityEt_agree_start_date.setText(Tools.getFormattedDate(filterDate));
    }
}
