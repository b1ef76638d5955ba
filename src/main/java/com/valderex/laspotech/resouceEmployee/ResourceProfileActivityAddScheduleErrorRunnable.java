/*
 * Ends the add-schedule request after a failure: it stops the activity's loader, then toasts the
 * no_internet_connection text as an ERROR whatever the Throwable was, and leaves the activity
 * open.
 */
package com.valderex.laspotech.resouceEmployee;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

final class ResourceProfileActivityAddScheduleErrorRunnable implements Runnable {
    private final ResourceProfileActivity.SubmitSubscriber subscriber;

    ResourceProfileActivityAddScheduleErrorRunnable(ResourceProfileActivity.SubmitSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
            this.subscriber.activity.tools.stopLoading();
            Tools.toast(this.subscriber.activity,"" + this.subscriber.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }
}
