/*
 * Opens the time picker when a view on the add-cab screen gains focus, using the same steps as the
 * click listener. It hides the keyboard, shows a TimeSelectDialogFragment built from the date
 * field's text, and registers a callback that fills the time field.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddCabFocusChangeListener implements View.OnFocusChangeListener {
    public final AddCabTaxiVisitorActivity owner;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AddCabTaxiVisitorActivity addCabTaxiVisitorActivity = this.owner;
        // Losing focus does nothing. Only a gain of focus opens the dialog, so leaving the view
        // and returning to it opens the dialog again.
        if (hasFocus) {
            ((InputMethodManager) addCabTaxiVisitorActivity.addCabDialogLin_roort.getContext().getSystemService("input_method")).hideSoftInputFromWindow(addCabTaxiVisitorActivity.addCabDialogLin_roort.getWindowToken(), 2);
            TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(addCabTaxiVisitorActivity.addCabDialogEt_visitor_date.getText().toString());
            timeSelectDialogFragment.show(addCabTaxiVisitorActivity.getSupportFragmentManager(), "dialogTime");
            timeSelectDialogFragment.setUp(new AddCabTimeSelectedFromFocus(addCabTaxiVisitorActivity));
        }
    }

    public AddCabFocusChangeListener(AddCabTaxiVisitorActivity addCabTaxiVisitorActivity) {
        this.owner = addCabTaxiVisitorActivity;
    }
}
