/*
 * Click listener that closes the MemberDetailsActivity it was given; it is attached to the
 * private-account card, so tapping that card ends the screen.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

public class MemberDetailsFinishListener extends OnSingleClickListener {

    private final MemberDetailsActivity activity;

    public MemberDetailsFinishListener(final MemberDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.finish();
    }
}
