/*
 * Handles a failed delete request: stops the loading indicator of the list fragment, reached
 * through the subscriber's click listener, and shows the localized no-internet error toast. The
 * list is not reloaded, so the complaint stays in view.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

/**
 * Extracted lambda body for {@link ComplainFragmentDeleteSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainFragmentDeleteNoInternetRunnable implements Runnable {
    public final ComplainFragmentDeleteSubscriber subscriber;

    public ComplainFragmentDeleteNoInternetRunnable(ComplainFragmentDeleteSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        subscriber.itemClickListener.listSubscriber.fragment.tools.stopLoading();
        Tools.toast(subscriber.itemClickListener.listSubscriber.fragment.getActivity(), "" + subscriber.itemClickListener.listSubscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
