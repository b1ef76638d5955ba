/*
 * Opens a time picker when a view on the re-invite cab screen is clicked. It hides the soft
 * keyboard, shows a TimeSelectDialogFragment built from the date field's text, and registers a
 * callback that puts the chosen time into the time field.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class ReInviteCabClickListener implements View.OnClickListener {
    public final ReInviteCabTaxiVisitorActivity owner;

    @Override
    public final void onClick(View view) {
        ReInviteCabTaxiVisitorActivity reInviteCabTaxiVisitorActivity = this.owner;
        ((InputMethodManager) reInviteCabTaxiVisitorActivity.addCabDialogLin_roort.getContext().getSystemService("input_method")).hideSoftInputFromWindow(reInviteCabTaxiVisitorActivity.addCabDialogLin_roort.getWindowToken(), 2);
        // The date text is passed as it is, even when empty. Every click creates and shows a fresh
        // dialog under the tag dialogTime.
        TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(reInviteCabTaxiVisitorActivity.addCabDialogEt_visitor_date.getText().toString());
        timeSelectDialogFragment.show(reInviteCabTaxiVisitorActivity.getSupportFragmentManager(), "dialogTime");
        timeSelectDialogFragment.setUp(new ReInviteCabTimeSelectedFromClick(reInviteCabTaxiVisitorActivity));
    }

    public ReInviteCabClickListener(ReInviteCabTaxiVisitorActivity reInviteCabTaxiVisitorActivity) {
        this.owner = reInviteCabTaxiVisitorActivity;
    }
}
