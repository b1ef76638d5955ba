package com.valderex.laspotech.familyProfile;

import android.view.View;

import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

/**
 * Birth-date field: opens the date picker on the member's stored date (when it is longer than 4
 * characters) or with no preset date; the listeners store and show the pick.
 */
public class AddEditFamilyActivity$2 extends OnSingleClickListener {
    public final AddEditFamilyActivity this$0;

    public AddEditFamilyActivity$2(AddEditFamilyActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onSingleClick(View v) {
        if (this$0.member != null && this$0.member.getMemberDateOfBirth() != null && this$0.member.getMemberDateOfBirth().length() > 4) {
            new DateSelectDialogFragment(this$0.member.getMemberDateOfBirth(), true, false, new AddEditFamilyDobSelectFirstListener(this)).show(this$0.getSupportFragmentManager(), "Select Date");
        } else {
            new DateSelectDialogFragment("", true, false, new AddEditFamilyDobSelectSecondListener(this)).show(this$0.getSupportFragmentManager(), "Select Date");
        }
    }
}
