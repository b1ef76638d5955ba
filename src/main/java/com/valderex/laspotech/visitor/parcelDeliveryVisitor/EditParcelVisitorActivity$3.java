/*
 * Works like the $2 listener. The picked date, run through Tools.getFormattedDate, replaces the
 * activity's date text, and the tag "1" marks the date as chosen so the update button's validation
 * accepts it.
 */
package com.valderex.laspotech.visitor.parcelDeliveryVisitor;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public class EditParcelVisitorActivity$3 implements DateSelectDialogFragment.OnDateSelectListener {
    public final EditParcelVisitorActivity activity;

    public EditParcelVisitorActivity$3(final EditParcelVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelect(String strDate) {
        this.activity.et_visitor_date.setText(Tools.getFormattedDate(strDate));
        this.activity.et_visitor_date.setTag("1");
    }
}
