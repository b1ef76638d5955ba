/*
 * Failure path of the social links update. It stops the loader reached through the outer call
 * object's fragment and toasts the localized "something_went_wrong" text, leaving the dialog open
 * so the links can be sent again.
 */
package com.valderex.laspotech.newTheme.NewProfile;

import com.valderex.laspotech.newTheme.utils.Tools;

public final class SocialLinksErrorRunnable implements Runnable {
    public final SocialLinksFragment.UpdateCall.UpdateSubscriber subscriber;

    public SocialLinksErrorRunnable(SocialLinksFragment.UpdateCall.UpdateSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void run() {
        SocialLinksFragment.UpdateCall.UpdateSubscriber subscriber = this.subscriber;
        subscriber.outer.fragment.tools.stopLoading();
        Tools.toast(subscriber.outer.fragment.getContext(), subscriber.outer.fragment.preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
    }
}
