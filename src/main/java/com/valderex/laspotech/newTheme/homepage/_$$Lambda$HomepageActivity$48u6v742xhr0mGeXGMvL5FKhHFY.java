/*
 * Click handler that opens the profile fragment, titled with the stored "my_profile" string. It
 * then closes the navigation drawer and hides the member search icon when the activity has one.
 */
package com.valderex.laspotech.newTheme.homepage;

import android.view.View;
import android.widget.ImageView;

import com.valderex.laspotech.newTheme.NewProfile.NewProfileFragment;

public final class _$$Lambda$HomepageActivity$48u6v742xhr0mGeXGMvL5FKhHFY
        implements View.OnClickListener {
    public final HomepageActivity f$0;

    public _$$Lambda$HomepageActivity$48u6v742xhr0mGeXGMvL5FKhHFY(HomepageActivity homepageActivity) {
        this.f$0 = homepageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomepageActivity activity = this.f$0;
        activity.addFrag(new NewProfileFragment(), activity.preferenceManager.getJSONKeyStringObject("my_profile"));
        // 8388611 is the start-edge gravity value (Gravity.START), and true animates the closing
        // drawer.
        activity.drawer.closeDrawer(8388611, true);
        ImageView searchMember = activity.search_member;
        if (searchMember != null) {
            searchMember.setVisibility(8);
        }
    }
}
