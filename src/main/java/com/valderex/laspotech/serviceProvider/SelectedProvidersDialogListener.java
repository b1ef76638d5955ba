/*
 * Confirm handler that collects the chosen providers into the activity's selectedIds map, keyed by
 * provider user id with the name as value. It then closes the dialog and starts the call request.
 */
package com.valderex.laspotech.serviceProvider;

import com.valderex.laspotech.newTheme.utils.FincasysDialog;

final class SelectedProvidersDialogListener implements FincasysDialog.FincasysDialogListener {
    private final ServiceProviderDetailActivity activity;

    SelectedProvidersDialogListener(ServiceProviderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(FincasysDialog dialog) {
        for (int i = 0; i < activity.selectedPosition.size(); i++) {
            // Each selectedPosition entry must be a valid index into localServiceProviders. An id
            // already in the map keeps its first name, so duplicates add nothing.
            if (!activity.selectedIds.containsKey(activity.localServiceProviders.get(activity.selectedPosition.get(i)).getServiceProviderUserId())) {
                activity.selectedIds.put(activity.localServiceProviders.get(activity.selectedPosition.get(i)).getServiceProviderUserId(),
                        activity.localServiceProviders.get(activity.selectedPosition.get(i)).getServiceProviderName());
            }
        }
        dialog.dismiss();
        activity.requestCall();
    }
}
