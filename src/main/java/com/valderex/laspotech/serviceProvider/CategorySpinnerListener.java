package com.valderex.laspotech.serviceProvider;

import android.view.View;
import android.widget.AdapterView;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Loads the providers for the category the user picks in the spinner.
 */
public class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {

    private final NearByServiceProviderActivity activity;

    public CategorySpinnerListener(final NearByServiceProviderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // The spinner position indexes serviceProviderId, which is filled in step with the
        // adapter's names.
        activity.selectCatId = activity.serviceProviderId.get(position);

        // getServiceProvider sends currentLocation's coordinates with its request, so nothing is
        // loaded until a position exists.
        if (activity.currentLocation != null) {
            activity.sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            activity.getServiceProvider(activity.selectCatId);
        } else {
            Tools.toast(activity, activity.preferenceManager.getJSONKeyStringObject("failed_to_get_current_location"), 1);
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
}
