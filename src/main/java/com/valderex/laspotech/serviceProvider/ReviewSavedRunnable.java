/*
 * Finishes a successful review on the UI thread: it toasts the server message, saves the typed
 * comment as the provider's previous comment on the activity and closes the review dialog.
 */
package com.valderex.laspotech.serviceProvider;

import android.widget.EditText;

import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

final class ReviewSavedRunnable implements Runnable {
    private final ServiceProviderMoreDetailActivity$2$1$1 owner;
    private final CommonResponse response;
    private final EditText text;

    ReviewSavedRunnable(ServiceProviderMoreDetailActivity$2$1$1 owner,
                        CommonResponse response, EditText text) {
        this.owner = owner;
        this.response = response;
        this.text = text;
    }

    @Override
    public void run() {
        Tools.toast(owner.parent.parent.activity, response.getMessage(), 2);
        // The EditText is read when this runs, not when submit was pressed, so whatever the field
        // holds at that moment is stored.
        owner.parent.parent.activity.localServiceProvider.setUserPreviousComment(text.getText().toString());
        owner.parent.parent.activity.dialogBuilder.dismiss();
    }
}
