/*
 * Save-button handler for the add-member dialog in UserRegistrationActivity. It checks, in order,
 * the first name, the last name, the typed relation when the spinner is on "other_relation", and
 * the mobile length. The first check that fails shows a localized toast. When every check passes,
 * it fills a FamilyHelper, hands it to setUpFamily and dismisses the dialog.
 */
package com.valderex.laspotech.registration;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;

import com.valderex.laspotech.newTheme.contryCodePicker.CountryCodePicker;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class UserRegistrationAddMemberClickListener implements View.OnClickListener {
    public final UserRegistrationActivity.AddMemberClickListener f$0;
    public final AppCompatSpinner f$1;
    public final FincasysEditText f$2;
    public final CountryCodePicker f$3;
    public final Dialog f$4;

    public UserRegistrationAddMemberClickListener(UserRegistrationActivity.AddMemberClickListener listener, AppCompatSpinner appCompatSpinner, FincasysEditText fincasysEditText, CountryCodePicker countryCodePicker, Dialog dialog) {
        this.f$0 = listener;
        this.f$1 = appCompatSpinner;
        this.f$2 = fincasysEditText;
        this.f$3 = countryCodePicker;
        this.f$4 = dialog;
    }

    @Override
    public final void onClick(View view) {
        UserRegistrationActivity.AddMemberClickListener listener = this.f$0;
        Spinner spinner = this.f$1;
        EditText relationText = this.f$2;
        CountryCodePicker picker = this.f$3;
        Dialog dialog = this.f$4;
        // The helper is created up front but is filled and passed on only when every check
        // succeeds.
        FamilyHelper helper = new FamilyHelper();
        // Both checks are needed for whitespace: "  " is not empty but trims to length 0, so it is
        // rejected.
        if (!listener.this$0.addEtMemberFirstName.getText().toString().isEmpty()
                && listener.this$0.addEtMemberFirstName.getText().toString().trim().length() >= 1) {
            // The last name follows the same rule as the first name: non-empty and at least one
            // character after trimming.
            if (!listener.this$0.addEtMemberLastName.getText().toString().isEmpty()
                    && listener.this$0.addEtMemberLastName.getText().toString().trim().length() >= 1) {
                // Requires a selected spinner item. When it reads "other_relation" in any case,
                // the typed relation text replaces the spinner value.
                if (spinner.getSelectedItem().toString().equalsIgnoreCase("other_relation")) {
                    // A blank relation only raises a toast; unlike the other checks, it does not
                    // move focus.
                    if (relationText.getText().toString().trim().length() > 0) {
                        // At least 8 characters after trimming: "1234567" fails and "12345678"
                        // passes. Only the length is checked.
                        if (listener.this$0.addEtMemberMobile.getText().toString().trim().length() < 8) {
                            listener.this$0.addEtMemberMobile.requestFocus();
                            Tools.toast(listener.this$0,
                                    GeneratedOutlineSupport.startBuilderWithText("")
                                    .append(listener.this$0.getLangData("please_enter_valid_mobile_number")).toString(), 1);
                        } else {
                            // Names and mobile are stored as typed, without trimming, even though
                            // the checks above trim.
                            helper.setUserFName(listener.this$0.addEtMemberFirstName.getText().toString());
                            helper.setUserLName(listener.this$0.addEtMemberLastName.getText().toString());
                            helper.setUserMobile(listener.this$0.addEtMemberMobile.getText().toString());
                            helper.setUserRelation(relationText.getText().toString());
                            // The country code is taken from the picker with its plus sign, kept
                            // separate from the mobile number.
                            helper.setcCode(picker.getSelectedCountryCodeWithPlus());
                            // setUpFamily receives the filled helper before the dialog closes. On
                            // any failed check the dialog stays open.
                            listener.this$0.setUpFamily(helper);
                            dialog.dismiss();
                        }
                    } else {
                        UserRegistrationActivity activity = listener.this$0;
                        Tools.toast(activity, activity.getLangData("please_enter_valid_relation"), 1);
                    }
                } else if (listener.this$0.addEtMemberMobile.getText().toString().trim().length() < 8) {
                    listener.this$0.addEtMemberMobile.requestFocus();
                    Tools.toast(listener.this$0,
                            GeneratedOutlineSupport.startBuilderWithText("")
                            .append(listener.this$0.getLangData("please_enter_valid_mobile_number")).toString(), 1);
                } else {
                    helper.setUserFName(listener.this$0.addEtMemberFirstName.getText().toString());
                    helper.setUserLName(listener.this$0.addEtMemberLastName.getText().toString());
                    helper.setUserMobile(listener.this$0.addEtMemberMobile.getText().toString());
                    // In this branch the relation stored is the spinner item's text, not typed
                    // text.
                    helper.setUserRelation(spinner.getSelectedItem().toString());
                    helper.setcCode(picker.getSelectedCountryCodeWithPlus());
                    listener.this$0.setUpFamily(helper);
                    dialog.dismiss();
                }
            } else {
                // An invalid last name shows a toast and then moves focus to the last-name field
                // for correction.
                UserRegistrationActivity activity = listener.this$0;
                Tools.toast(activity, activity.getLangData("please_enter_valid_last_name"), 1);
                listener.this$0.addEtMemberLastName.requestFocus();
            }
        } else {
            // A blank first name stops all later checks; the toast is shown and focus moves to the
            // first-name field.
            UserRegistrationActivity activity = listener.this$0;
            Tools.toast(activity, activity.getLangData("please_enter_valid_first_name"), 1);
            listener.this$0.addEtMemberFirstName.requestFocus();
        }
    }
}
