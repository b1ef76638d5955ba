/*
 * Opens the time picker when a view on the re-invite cab screen gains focus, using the same steps
 * as the click listener. It hides the keyboard, shows a TimeSelectDialogFragment built from the
 * date field's text, and registers a callback that fills the time field.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class ReInviteCabFocusChangeListener implements View.OnFocusChangeListener {
    public final ReInviteCabTaxiVisitorActivity owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ReInviteCabTaxiVisitorActivity reInviteCabTaxiVisitorActivity = this.owner;
        // A loss of focus is ignored. Each new gain of focus opens another dialog, so moving away
        // and back shows the picker again.
        if (hasFocus) {
            ((InputMethodManager) reInviteCabTaxiVisitorActivity.addCabDialogLin_roort.getContext().getSystemService("input_method")).hideSoftInputFromWindow(reInviteCabTaxiVisitorActivity.addCabDialogLin_roort.getWindowToken(), 2);
            TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(reInviteCabTaxiVisitorActivity.addCabDialogEt_visitor_date.getText().toString());
            timeSelectDialogFragment.show(reInviteCabTaxiVisitorActivity.getSupportFragmentManager(), "dialogTime");
            timeSelectDialogFragment.setUp(new ReInviteCabTimeSelectedFromFocus(reInviteCabTaxiVisitorActivity));
        }
    }

    public ReInviteCabFocusChangeListener(ReInviteCabTaxiVisitorActivity reInviteCabTaxiVisitorActivity) {
        this.owner = reInviteCabTaxiVisitorActivity;
    }
}
