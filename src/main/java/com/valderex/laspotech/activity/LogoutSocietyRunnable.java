/*
 * Handles one society-logout response inside a loop over societies. On success it lowers
 * indexSociety by one and hands the same list back to logoutFromAllSociety. On failure it shows
 * the server message and stops, leaving indexSociety unchanged.
 */
package com.valderex.laspotech.activity;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

import java.util.ArrayList;
import java.util.Objects;

public final class LogoutSocietyRunnable implements Runnable {
    public final DashBoardActivity$13 owner;
    public final CommonResponse response;
    public final ArrayList list;

    @Override
    public void run() {
        DashBoardActivity$13 callback = this.owner;
        CommonResponse commonResponse = this.response;
        ArrayList list = this.list;
        Objects.requireNonNull(callback);
        // A null status, or anything other than SUCCESS_CODE ignoring case, ends the chain here.
        if (commonResponse.getStatus() == null || !commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Tools.toast(callback.this$0, GeneratedOutlineSupport.buildTextWithResponseMessage(commonResponse, GeneratedOutlineSupport.startBuilderWithText("")), VariableBag.ERROR);
            return;
        }
        // The decrement must come first so that logoutFromAllSociety sees the lowered index.
        callback.this$0.indexSociety--;
        callback.this$0.logoutFromAllSociety(list);
    }

    public LogoutSocietyRunnable(DashBoardActivity$13 callback, CommonResponse commonResponse, ArrayList arrayList) {
        this.owner = callback;
        this.response = commonResponse;
        this.list = arrayList;
    }
}
