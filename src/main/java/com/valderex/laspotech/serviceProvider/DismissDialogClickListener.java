/*
 * Click handler that closes the fragment's dialogBuilder dialog and does nothing else.
 */
package com.valderex.laspotech.serviceProvider;

import android.view.View;

final class DismissDialogClickListener implements View.OnClickListener {
    private final ServiceProviderFragment fragment;

    DismissDialogClickListener(ServiceProviderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialogBuilder.dismiss();
    }
}
