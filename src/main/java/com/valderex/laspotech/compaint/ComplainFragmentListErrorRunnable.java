/*
 * Handles a failed complaint-list load by putting the fragment in its empty state. It hides the
 * list, search bar and loading view, then shows the no-data layout with the localized no-data
 * text. It shows a no-internet toast whatever the error was and logs the error's message.
 */
package com.valderex.laspotech.compaint;

import android.util.Log;
import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

/**
 * Extracted lambda body for {@link ComplainFragmentListSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainFragmentListErrorRunnable implements Runnable {
    public final ComplainFragmentListSubscriber subscriber;
    public final Throwable error;

    public ComplainFragmentListErrorRunnable(ComplainFragmentListSubscriber subscriber, Throwable error) {
        this.subscriber = subscriber;
        this.error = error;
    }

    @Override
    public final void run() {
        subscriber.fragment.complainFragRe_Complains.setVisibility(View.GONE);
        subscriber.fragment.complainFragRelativeSearchCart.setVisibility(View.GONE);
        subscriber.fragment.complainFragLin_ps_load.setVisibility(View.GONE);
        subscriber.fragment.complainFragLinLayNoData.setVisibility(View.VISIBLE);
        subscriber.fragment.complainFragTv_no_data.setText(subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.toast(subscriber.fragment.getActivity(), "" + subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        // Only the message is logged, not the stack trace; a null message logs as "onError: null".
        Log.e("error", "onError: " + error.getMessage());
    }
}
