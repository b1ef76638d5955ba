/*
 * Drawer item handler that opens the profile screen. It adds a NewProfileFragment titled with the
 * "my_profile" text, closes the start-side drawer with animation, and hides the member search
 * icon.
 */
package com.valderex.laspotech.activity;

import android.view.View;
import android.widget.ImageView;

import com.valderex.laspotech.newTheme.NewProfile.NewProfileFragment;

public final class OpenProfileClickListener implements View.OnClickListener {
    public final DashBoardActivity activity;

    @Override
    public final void onClick(View view) {
        activity.addFrag(new NewProfileFragment(), activity.preferenceManager.getJSONKeyStringObject("my_profile"));
        // 8388611 is Gravity.START
        activity.drawer.closeDrawer(8388611, true);
        ImageView searchMember = activity.search_member;
        // search_member may be null, so it is hidden only when it is set.
        if (searchMember != null) {
            searchMember.setVisibility(8);
        }
    }

    public OpenProfileClickListener( DashBoardActivity activity) {
        this.activity = activity;
    }
}
