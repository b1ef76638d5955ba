/*
 * Applies the reply to a delete request on the complaint list: stops the loading indicator, shows
 * the server message as a success or error toast depending on whether the status matches
 * SUCCESS_CODE ignoring case, and reloads the list.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

/**
 * Extracted lambda body for {@link ComplainFragmentDeleteSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainFragmentDeleteResultRunnable implements Runnable {
    public final ComplainFragmentDeleteSubscriber subscriber;
    public final ComplainResponse response;

    public ComplainFragmentDeleteResultRunnable(ComplainFragmentDeleteSubscriber subscriber, ComplainResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        subscriber.itemClickListener.listSubscriber.fragment.tools.stopLoading();
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            Tools.toast(subscriber.itemClickListener.listSubscriber.fragment.getActivity(), "" + response.getMessage(), VariableBag.SUCCESS);
        } else {
            Tools.toast(subscriber.itemClickListener.listSubscriber.fragment.getActivity(), "" + response.getMessage(), VariableBag.ERROR);
        }
        // The reload runs after both outcomes, so the list shows the server's state even when the
        // delete was refused.
        subscriber.itemClickListener.listSubscriber.fragment.initCode();
    }
}
