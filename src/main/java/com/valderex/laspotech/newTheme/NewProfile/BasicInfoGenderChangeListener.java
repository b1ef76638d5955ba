/*
 * Tracks the gender radio group of the basic-info form by writing "Male" or "Female" into the
 * fragment's gender field, which the update success path later saves.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.widget.RadioGroup;

import com.valderex.laspotech.R;

public final class BasicInfoGenderChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final BasicInfoFragment fragment;

    public BasicInfoGenderChangeListener(BasicInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BasicInfoFragment basicInfoFragment = this.fragment;
        // Any other checked id, including -1 when the group is cleared, leaves the previous gender
        // untouched.
        if (checkedId == R.id.basicInfoFragRdMale) {
            basicInfoFragment.gender = "Male";
        } else if (checkedId == R.id.basicInfoFragRdFemale) {
            basicInfoFragment.gender = "Female";
        }
    }
}
