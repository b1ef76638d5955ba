/*
 * Date-select listener with the same effect as the other start-date listener: the raw date goes to
 * filterDate, and its formatted form goes to the agreement start-date field.
 */
package com.valderex.laspotech.registration;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class UserRegistrationStartDateListenerAlt implements DateSelectDialogFragment.OnDateSelectListener {
    public final UserRegistrationActivity f$0;

    public UserRegistrationStartDateListenerAlt(UserRegistrationActivity userRegistrationActivity) {
        this.f$0 = userRegistrationActivity;
    }

    @Override
    public final void onDateSelect(String filterDate) {
        UserRegistrationActivity activity = this.f$0;
        // Only the displayed text is formatted. filterDate keeps the string exactly as the picker
        // delivered it.
        activity.filterDate = filterDate;
        activity.registrationActivityEt_agree_start_date.setText(Tools.getFormattedDate(filterDate));
    }
}
