/*
 * Shows the server's message once a call request from the detail screen finishes, after stopping
 * the loading indicator.
 */
package com.valderex.laspotech.serviceProvider;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

final class DetailCallResultRunnable implements Runnable {
    private final ServiceProviderDetailActivity$5 owner;
    private final CommonResponse response;

    DetailCallResultRunnable(ServiceProviderDetailActivity$5 owner,
                             CommonResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        owner.activity.tools.stopLoading();

        new Gson().toJson(response);

        // Only the exact string "200" selects toast style 2, and any other status gets style 1; a
        // null status throws NullPointerException here.
        if (response.getStatus().equals("200")) {
            Tools.toast(owner.activity, response.getMessage(), 2);
        } else {
            Tools.toast(owner.activity, response.getMessage(), 1);
        }
    }
}
