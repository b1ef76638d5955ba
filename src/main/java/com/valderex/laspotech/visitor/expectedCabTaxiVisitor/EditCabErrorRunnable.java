/*
 * Handles a failed network call for the edit-cab screen. It stops the activity's loading indicator
 * and shows an error toast with the text stored under the key no_internet_connection, read through
 * the activity's preference manager. It then logs the throwable's localized message under the tag
 * retrofitCall.
 */
package com.valderex.laspotech.visitor.expectedCabTaxiVisitor;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

public final class EditCabErrorRunnable implements Runnable {
    public final EditCabTaxiVisitorActivity$2 subscriber;

    public final Throwable throwable;

    @Override
    public final void run() {
        EditCabTaxiVisitorActivity$2 instance = this.subscriber;
        Throwable error = this.throwable;
        // Loading is stopped first so the indicator does not remain after the toast. Every kind of
        // failure gets the same message.
        instance.activity.tools.stopLoading();
        EditCabTaxiVisitorActivity editCabTaxiVisitorActivity = instance.activity;
        StringBuilder builder = GeneratedOutlineSupport.startBuilderWithText("");
        Tools.toast(editCabTaxiVisitorActivity,
                GeneratedOutlineSupport.buildTextWithJsonKeyString(instance.activity.preferenceManager,
                "no_internet_connection", builder), VariableBag.ERROR);
        GeneratedOutlineSupport.logNetworkLocalizedMessage(error, new StringBuilder().append("onError: "), "retrofitCall");
    }

    public EditCabErrorRunnable(EditCabTaxiVisitorActivity$2 subscriber, Throwable throwable) {
        this.subscriber = subscriber;
        this.throwable = throwable;
    }
}
