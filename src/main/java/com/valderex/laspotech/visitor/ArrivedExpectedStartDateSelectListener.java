/*
 * Receives the start date picked in the date dialog, shows it formatted on the start-date view,
 * tags that view "1" and filters the records between the displayed start and end dates.
 */
package com.valderex.laspotech.visitor;

import androidx.annotation.Nullable;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

final class ArrivedExpectedStartDateSelectListener implements DateSelectDialogFragment.OnDateSelectListener {

    private final ArrivedExpectedVisitorFragment$8 owner;

    ArrivedExpectedStartDateSelectListener(ArrivedExpectedVisitorFragment$8 owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSelect(@Nullable String date) {
        owner.this$0.arrivedVisitorFragmentTv_startDate.setText(Tools.getFormattedDate(date));
        owner.this$0.arrivedVisitorFragmentTv_startDate.setTag("1");
        // A null date updates the text and tag but skips filtering. Otherwise both dates are read
        // from the views, so the end date is whatever that view shows now.
        if (date != null)
            owner.this$0.filterDateWiseVisitorRecords(
                    Tools.getFormattedDateYMD(owner.this$0.arrivedVisitorFragmentTv_startDate.getText().toString()),
                    Tools.getFormattedDateYMD(owner.this$0.arrivedVisitorFragmentTv_endDate.getText().toString()));
    }
}
