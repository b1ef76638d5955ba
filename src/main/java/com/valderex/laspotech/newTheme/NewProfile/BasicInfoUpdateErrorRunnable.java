/*
 * Runs the failure path of the basic-info update. It stops the fragment's loading indicator and
 * shows the localized "something_went_wrong" text as a toast.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class BasicInfoUpdateErrorRunnable implements Runnable {
    public final BasicInfoFragment.UpdateCall.UpdateSubscriber subscriber;

    public BasicInfoUpdateErrorRunnable(BasicInfoFragment.UpdateCall.UpdateSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        BasicInfoFragment.UpdateCall.UpdateSubscriber subscriber = this.subscriber;
        // The loader is stopped first so the screen is not left blocked after the failed call.
        subscriber.outer.fragment.tools.stopLoading();
        Tools.toast(subscriber.outer.fragment.getContext(), subscriber.outer.fragment.preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
    }
}
