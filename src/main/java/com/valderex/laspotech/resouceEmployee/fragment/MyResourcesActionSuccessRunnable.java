/*
 * Success path of the MyResourcesFragment$5 request: it stops the loading indicator, toasts the
 * server's message with type 2, and then calls getMyResources so the list is fetched again.
 */
package com.valderex.laspotech.resouceEmployee.fragment;

import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

public final class MyResourcesActionSuccessRunnable implements Runnable {
    public final MyResourcesFragment$5 observer;
    public final ComplainResponse response;

    @Override
    public final void run() {
        MyResourcesFragment$5 observer = this.observer;
        ComplainResponse response = this.response;
        observer.fragment.tools.stopLoading();
        new Gson().toJson(response);
        Tools.toast(observer.fragment.getActivity(), response.getMessage(), 2);
        // The reload comes last, after the indicator is cleared and the message shown, so the list
        // is redrawn from fresh data.
        observer.fragment.getMyResources();
    }

    public MyResourcesActionSuccessRunnable(MyResourcesFragment$5 observer, ComplainResponse response) {
        this.observer = observer;
        this.response = response;
    }
}
