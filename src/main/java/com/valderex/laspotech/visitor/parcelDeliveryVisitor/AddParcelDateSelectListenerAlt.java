/*
 * Writes the date picked in DateSelectDialogFragment into the activity's date field, formatted by
 * Tools.getFormattedDate, and tags the field the same way onViewReady does.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public class AddParcelDateSelectListenerAlt implements DateSelectDialogFragment.OnDateSelectListener {
    private final AddParcelVisitorActivity activity;

    public AddParcelDateSelectListenerAlt(AddParcelVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelect(String accDate) {
        activity.et_visitor_date.setText(Tools.getFormattedDate(accDate));
        // Sets the same "1" tag that onViewReady puts on the field, so a picked date and the
        // default date carry the same tag.
        activity.et_visitor_date.setTag("1");

    }
}
