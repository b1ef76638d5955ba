/*
 * Handles a failed request-list load on the fragment. It hides the list and the search bar, shows
 * the add button and sets the localized no-data text. It also toasts the no-internet message and
 * logs the throwable.
 */
package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class RequestFragmentErrorRunnable implements Runnable {
    public final RequestFragment$3 owner;
    public final Throwable error;

    @Override
    public final void run() {
        RequestFragment$3 subscriber = this.owner;
        Throwable throwable = this.error;
        subscriber.this$0.ReComplains.setVisibility(8);
        subscriber.this$0.relativeSearchCart.setVisibility(8);
        subscriber.this$0.fabAdd.show();
        subscriber.this$0.tv_no_data.setText("" + subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        RequestFragment fragment = subscriber.this$0;
        Tools.toast(fragment.getActivity(), "" + fragment.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
        // String concatenation logs the throwable's toString, which gives its class and message
        // but no stack trace.
        Tools.log("error", "onError: " + throwable);
    }

    public RequestFragmentErrorRunnable(RequestFragment$3 owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }
}
