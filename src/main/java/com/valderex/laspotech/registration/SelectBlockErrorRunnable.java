/*
 * Runnable for a failed block request. It hides the progress bar and the block list, shows the
 * no-data text, and toasts a localized no-internet message.
 */
package com.valderex.laspotech.registration;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class SelectBlockErrorRunnable implements Runnable {
    public final SelectBlockRegistrationActivity.BlockSubscriber f$0;

    public SelectBlockErrorRunnable(SelectBlockRegistrationActivity.BlockSubscriber subscriber) {
        this.f$0 = subscriber;
    }

    @Override
    public final void run() {
        SelectBlockRegistrationActivity.BlockSubscriber subscriber = this.f$0;
        subscriber.this$0.selectBlockActivityPs_bar.setVisibility(8);
        subscriber.this$0.selectBlockActivitySelectblockrecycler.setVisibility(8);
        subscriber.this$0.selectBlockActivityTv_no_data.setVisibility(0);
        SelectBlockRegistrationActivity activity = subscriber.this$0;
        // In add-more mode the message is read from addMorePreferenceManager, otherwise from
        // preferenceManager. Both look up the no_internet_connection key.
        boolean isAddMore = activity.isAddMore;
        Tools.toast(activity,
                isAddMore ? activity.addMorePreferenceManager.getJSONKeyStringObject("no_internet_connection")
                : activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
    }
}
