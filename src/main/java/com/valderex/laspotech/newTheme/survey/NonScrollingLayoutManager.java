package com.valderex.laspotech.newTheme.survey;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Installed by SurveyActivity, so questions move only through scrollToPosition calls.
 */
class NonScrollingLayoutManager extends  LinearLayoutManager {

    NonScrollingLayoutManager(Context ctx) {
        super(ctx);
    }

    // Blocks user scrolling; questions are changed with the Next and Previous buttons.
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
