/*
 * Gates the submit button of the add-complaint screen: a non-empty title hands control to the
 * screen's validator, while an empty one focuses the title field and shows the localized
 * please-add-title error toast.
 */
package com.valderex.laspotech.compaint;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

/**
 * Extracted lambda body for {@link AddComplain}. Variables captured from the enclosing scope are final fields.
 */
public final class AddComplainSubmitClickListener implements View.OnClickListener {
    public final AddComplain complain;

    public AddComplainSubmitClickListener(AddComplain complain) {
        this.complain = complain;
    }

    @Override
    public final void onClick(View v) {
        // Only the length is checked, so a title made of spaces still reaches the validator.
        if (complain.addComplainEtcomplainname.getText().toString().length() > 0) {
            complain.validator.validate();
        } else {
            complain.addComplainEtcomplainname.requestFocus();
            Tools.toast(complain, complain.preferenceManager.getJSONKeyStringObject("please_add_complaint_title"), VariableBag.ERROR);
        }
    }
}
