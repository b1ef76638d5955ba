/*
 * Forwards a tap on a home menu item to the dashboard's checkCall, with position first, then title
 * and id, false as the fourth argument and the image string last.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.adapter.HomeMenuAdapter;

public final class HomeMenuClickListener implements HomeMenuAdapter.MenuClickInterFace {

    public final DashBoardActivity activity;

    @Override
    public final void clickMenu(String titleString, String strId, int position, String stringImg) {
        this.activity.checkCall(position, titleString, strId, false, stringImg);
    }

    public HomeMenuClickListener(DashBoardActivity activity) {
        this.activity = activity;
    }
}
