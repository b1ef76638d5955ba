/*
 * Closes the complaint-details screen when the back view is clicked, by finishing its activity
 * without setting a result.
 */
package com.valderex.laspotech.compaint;

import android.view.View;

public final class ComplainDetailsBackClickListener implements View.OnClickListener {
    public final ComplainDetailsActivity activity;

    public ComplainDetailsBackClickListener(ComplainDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
