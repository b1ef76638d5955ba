/*
 * Delivers a CommonResponse to the static EditProfileCalls.apiCall callback through its data
 * method. Whichever callback that field holds when run executes receives it.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.google.gson.Gson;

public final class EditProfileSuccessRunnable implements Runnable {
    public final CommonResponse response;

    public EditProfileSuccessRunnable(CommonResponse commonResponse) {
        this.response = commonResponse;
    }

    @Override
    public final void run() {
        CommonResponse commonResponse = this.response;
        new Gson().toJson(commonResponse);
        EditProfileCalls.apiCall.data(commonResponse);
    }
}
