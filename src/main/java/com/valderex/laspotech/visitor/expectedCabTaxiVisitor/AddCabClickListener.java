/*
 * Opens a time picker when a view on the add-cab screen is clicked. It hides the soft keyboard,
 * shows a TimeSelectDialogFragment built from the date field's text, and registers a callback that
 * writes the chosen time into the time field.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valderex.laspotech.fragment.TimeSelectDialogFragment;

public final class AddCabClickListener implements View.OnClickListener {
    public final AddCabTaxiVisitorActivity owner;

    @Override
    public final void onClick(View view) {
        AddCabTaxiVisitorActivity addCabTaxiVisitorActivity = this.owner;
        ((InputMethodManager) addCabTaxiVisitorActivity.addCabDialogLin_roort.getContext().getSystemService("input_method")).hideSoftInputFromWindow(addCabTaxiVisitorActivity.addCabDialogLin_roort.getWindowToken(), 2);
        // The date field's current text goes to the dialog's constructor as it is, even when
        // empty. Each click builds and shows a new dialog under the tag dialogTime.
        TimeSelectDialogFragment timeSelectDialogFragment = new TimeSelectDialogFragment(addCabTaxiVisitorActivity.addCabDialogEt_visitor_date.getText().toString());
        timeSelectDialogFragment.show(addCabTaxiVisitorActivity.getSupportFragmentManager(), "dialogTime");
        timeSelectDialogFragment.setUp(new AddCabTimeSelectedFromClick(addCabTaxiVisitorActivity));
    }

    public AddCabClickListener(AddCabTaxiVisitorActivity addCabTaxiVisitorActivity) {
        this.owner = addCabTaxiVisitorActivity;
    }
}
