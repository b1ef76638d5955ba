/*
 * Runnable for the success path of a request made from the lost and found details screen.
 * GeneratedOutlineSupport.stopLoadingSerializeAndCheckStatus is given the activity's tools, the
 * response and "200". When it returns true, the details activity is closed. If the lost and found
 * list fragment is then on screen, it reloads its data.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class LostFoundDetailsSuccessRunnable implements Runnable {
    public final LostFoundDetailsActivity$1$1 owner;
    public final CommonResponse response;

    public LostFoundDetailsSuccessRunnable(LostFoundDetailsActivity$1$1 lostFoundDetailsActivity$1$1, CommonResponse commonResponse) {
        this.owner = lostFoundDetailsActivity$1$1;
        this.response = commonResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LostFoundDetailsActivity$1$1 lostFoundDetailsActivity$1$1 = this.owner;
        CommonResponse commonResponse = this.response;
        // When the check returns false, nothing more is done here and the details activity stays
        // open.
        if (GeneratedOutlineSupport.stopLoadingSerializeAndCheckStatus(lostFoundDetailsActivity$1$1.parent.activity.tools, commonResponse, "200")) {
            lostFoundDetailsActivity$1$1.parent.activity.finish();
            Fragment visibleFragment = Tools.getVisibleFragment();
            if (visibleFragment != null) {
                try {
                    // Only a LostAndFoundFragment is reloaded. An exception from callNetwork is
                    // printed and not passed on.
                    if (visibleFragment instanceof LostAndFoundFragment) {
                        ((LostAndFoundFragment) visibleFragment).callNetwork();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
