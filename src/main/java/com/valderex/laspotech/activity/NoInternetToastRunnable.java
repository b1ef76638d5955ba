/*
 * Shows an error-style toast on the dashboard activity reached through the owner's this$0.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class NoInternetToastRunnable implements Runnable {
    public final DashBoardActivity$13 owner;

    @Override
    public void run() {
        DashBoardActivity$13 callback = this.owner;
        DashBoardActivity dashBoardActivity = callback.this$0;
        StringBuilder sb = GeneratedOutlineSupport.startBuilderWithText("");
        // The text is built by buildTextWithJsonKeyString from the activity's preferenceManager
        // under the key "no_internet_connection", so the wording comes from stored preference data
        // rather than a fixed string.
        Tools.toast(dashBoardActivity, GeneratedOutlineSupport.buildTextWithJsonKeyString(((BaseActivityClass) callback.this$0).preferenceManager, "no_internet_connection", sb), VariableBag.ERROR);
    }

    public NoInternetToastRunnable(DashBoardActivity$13 callback) {
        this.owner = callback;
    }
}
