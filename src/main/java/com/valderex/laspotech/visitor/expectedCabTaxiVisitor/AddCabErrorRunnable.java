/*
 * Handles a failed network call for the add-cab screen. It stops the activity's loading indicator
 * and shows an error toast whose text is looked up under the key no_internet_connection through
 * the activity's preference manager. It then logs the throwable's localized message under the tag
 * retrofitCall.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class AddCabErrorRunnable implements Runnable {
    public final AddCabTaxiVisitorActivity$2 subscriber;

    public final Throwable throwable;

    @Override
    public final void run() {
        AddCabTaxiVisitorActivity$2 instance = this.subscriber;
        Throwable error = this.throwable;
        // Loading is stopped before the toast so the indicator does not stay on screen. The same
        // message is shown whatever kind of throwable arrived.
        instance.activity.tools.stopLoading();
        AddCabTaxiVisitorActivity addCabTaxiVisitorActivity = instance.activity;
        StringBuilder builder = GeneratedOutlineSupport.startBuilderWithText("");
        Tools.toast(addCabTaxiVisitorActivity,
                GeneratedOutlineSupport.buildTextWithJsonKeyString(instance.activity.preferenceManager,
                "no_internet_connection", builder), VariableBag.ERROR);
        GeneratedOutlineSupport.logNetworkLocalizedMessage(error, new StringBuilder().append("onError: "), "retrofitCall");
    }

    public AddCabErrorRunnable(AddCabTaxiVisitorActivity$2 subscriber, Throwable throwable) {
        this.subscriber = subscriber;
        this.throwable = throwable;
    }
}
