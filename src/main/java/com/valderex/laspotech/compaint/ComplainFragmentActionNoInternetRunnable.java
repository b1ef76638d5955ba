/*
 * Handles a failed action request from the complaint list: stops the fragment's loading indicator
 * and shows the localized no-internet error toast in the fragment's activity. The empty-string
 * prefix turns a null lookup into the text "null" instead of passing null.
 */
package com.valderex.laspotech.compaint;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

/**
 * Extracted lambda body for {@link ComplainFragmentActionSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainFragmentActionNoInternetRunnable implements Runnable {
    public final ComplainFragmentActionSubscriber subscriber;

    public ComplainFragmentActionNoInternetRunnable(ComplainFragmentActionSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        subscriber.fragment.tools.stopLoading();
        Tools.toast(subscriber.fragment.getActivity(), "" + subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
