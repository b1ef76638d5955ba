/*
 * Runnable that applies an emergency-number response to the owning fragment's screen. It first
 * stores the response in preferences under "emergencyResponse". A successful, non-empty list then
 * goes to initView and the search box is reset. Otherwise the fragment shows the localized no-data
 * state and hides the progress bar, the list and the search bar.
 */
package com.valderex.laspotech.newTheme.emergencyNumber;

import android.view.View;

import com.valderex.laspotech.networkResponce.EmergencyResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Objects;

public final class EmergencyResponseTask implements Runnable {
    public EmergencyResponseTask(EmergencyNumberSubscriber emergencynumbersubscriber, EmergencyResponse em) {
        subscriber = emergencynumbersubscriber;
        response = em;
    }

    @Override
    public final void run() {
        Objects.requireNonNull(subscriber);
        new Gson().toJson(response);
        subscriber.owner.preferenceManager.setObject("emergencyResponse", response);
        // All three checks must pass, so a success status with a null or empty list falls through
        // to the no-data branch. getStatus() must not return null, or equalsIgnoreCase throws.
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && response.getEmergencyNumber() != null && response.getEmergencyNumber().size() > 0) {
            subscriber.owner.initView(response);
            // Hiding the clear button and emptying the search text after initView leaves the
            // search box blank for the newly shown list.
            subscriber.owner.imgClose.setVisibility(View.GONE);
            subscriber.owner.etSearch.getText().clear();
        } else {
            subscriber.owner.NoData.setText(subscriber.owner.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.owner.progressBar.setVisibility(View.GONE);
            subscriber.owner.recyclerView.setVisibility(View.GONE);
            subscriber.owner.linLayNoData.setVisibility(View.VISIBLE);
            subscriber.owner.relativeSearchCart.setVisibility(View.GONE);
        }
    }

    public final EmergencyNumberSubscriber subscriber;
    public final EmergencyResponse response;
}
