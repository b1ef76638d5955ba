/*
 * Removes a keyword chip from the professional details keyword group when the chip's remove
 * control is clicked. Once fewer than five chips remain, it re-enables the keyword input.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import android.view.View;

import com.google.android.material.chip.Chip;

public final class ProfessionalDetailsChipRemoveListener implements View.OnClickListener {
    public final ProfessionalDetailsActivity.KeywordWatcher keywordWatcher;
    public final Chip chip;

    public ProfessionalDetailsChipRemoveListener(ProfessionalDetailsActivity.KeywordWatcher keywordWatcher, Chip chip) {
        this.keywordWatcher = keywordWatcher;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        ProfessionalDetailsActivity.KeywordWatcher keywordWatcher = this.keywordWatcher;
        Chip chip = this.chip;
        ProfessionalDetailsActivity professionalDetailsActivity = keywordWatcher.activity;
        // The chip is removed before counting, so dropping one of five chips leaves four and the
        // check below passes.
        professionalDetailsActivity.professionalDetailsActivityChipGroupKeyword.removeView(chip);
        // Below five keywords the input is usable again
        if (professionalDetailsActivity.professionalDetailsActivityChipGroupKeyword.getChildCount() < 5) {
            // Both clickable and enabled are restored, so the input accepts taps and typing again.
            keywordWatcher.activity.professionalDetailsActivityEtKeyword.setClickable(true);
            keywordWatcher.activity.professionalDetailsActivityEtKeyword.setEnabled(true);
        }
    }
}
