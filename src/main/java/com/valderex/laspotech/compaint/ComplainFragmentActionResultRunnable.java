/*
 * Applies the result of an action on a complaint from the list screen: stops the loading indicator
 * and shows the server message; on status "200" it also reloads the list through initCode so the
 * change appears.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

/**
 * Extracted lambda body for {@link ComplainFragmentActionSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainFragmentActionResultRunnable implements Runnable {
    public final ComplainFragmentActionSubscriber subscriber;
    public final CommonResponse response;

    public ComplainFragmentActionResultRunnable(ComplainFragmentActionSubscriber subscriber, CommonResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        subscriber.fragment.tools.stopLoading();
        new Gson().toJson(response);
        // The match here is exact and case-sensitive, and a non-matching status leaves the list
        // unchanged.
        if (response.getStatus().equals("200")) {
            Tools.toast(subscriber.fragment.getActivity(), response.getMessage(), 2);
            subscriber.fragment.initCode();
        } else {
            Tools.toast(subscriber.fragment.getActivity(), response.getMessage(), 1);
        }
    }
}
