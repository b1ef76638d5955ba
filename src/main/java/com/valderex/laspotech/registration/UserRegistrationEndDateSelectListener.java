/*
 * Date-select listener that stores the picked date string in filterDateTo. It shows the same date,
 * formatted by Tools.getFormattedDate, in the agreement end-date field.
 */
package com.valderex.laspotech.registration;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class UserRegistrationEndDateSelectListener implements DateSelectDialogFragment.OnDateSelectListener {
    public final UserRegistrationActivity f$0;

    public UserRegistrationEndDateSelectListener(UserRegistrationActivity userRegistrationActivity) {
        this.f$0 = userRegistrationActivity;
    }

    @Override
    public final void onDateSelect(String filterDateTo) {
        UserRegistrationActivity activity = this.f$0;
        // The raw string is kept on the activity, while the field displays only the formatted
        // form.
        activity.filterDateTo = filterDateTo;
        activity.registrationActivityEt_agree_end_date.setText(Tools.getFormattedDate(filterDateTo));
    }
}
