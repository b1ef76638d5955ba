/*
 * Date-select listener with the same effect as the other end-date listener: the raw date goes to
 * filterDateTo, and its formatted form goes to the agreement end-date field.
 */
package com.valderex.laspotech.registration;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class UserRegistrationEndDateSelectListenerAlt implements DateSelectDialogFragment.OnDateSelectListener {
    public final UserRegistrationActivity f$0;

    public UserRegistrationEndDateSelectListenerAlt(UserRegistrationActivity userRegistrationActivity) {
        this.f$0 = userRegistrationActivity;
    }

    @Override
    public final void onDateSelect(String filterDateTo) {
        UserRegistrationActivity activity = this.f$0;
        // filterDateTo is assigned before setText, so it already holds the new date when the field
        // changes.
        activity.filterDateTo = filterDateTo;
        activity.registrationActivityEt_agree_end_date.setText(Tools.getFormattedDate(filterDateTo));
    }
}
