/*
 * Runnable for the failure path of a lost and found details request. It stops the loading
 * indicator, shows the localized no-connection text as a toast, and closes the details activity.
 */
package com.valderex.laspotech.newTheme.loastandfound;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class LostFoundDetailsErrorRunnable implements Runnable {
    public final LostFoundDetailsActivity$1$1 owner;

    public LostFoundDetailsErrorRunnable(LostFoundDetailsActivity$1$1 lostFoundDetailsActivity$1$1) {
        this.owner = lostFoundDetailsActivity$1$1;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LostFoundDetailsActivity$1$1 lostFoundDetailsActivity$1$1 = this.owner;
        lostFoundDetailsActivity$1$1.parent.activity.tools.stopLoading();
        Tools.toast(lostFoundDetailsActivity$1$1.parent.activity, GeneratedOutlineSupport.startBuilderWithText("").append(lostFoundDetailsActivity$1$1.parent.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
        // The toast still appears after finish, because an Android toast is not tied to the
        // activity that showed it.
        lostFoundDetailsActivity$1$1.parent.activity.finish();
    }
}
