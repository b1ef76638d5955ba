/*
 * Dialog button handler for the more-detail screen: it closes the dialog first and then asks the
 * activity to start its call request.
 */
package com.valderex.laspotech.serviceProvider;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

final class CallDialogListener implements FincasysDialog.FincasysDialogListener {
    private final ServiceProviderMoreDetailActivity activity;

    CallDialogListener(ServiceProviderMoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(FincasysDialog dialog) {
        dialog.dismiss();
        activity.requestCall();
    }
}
