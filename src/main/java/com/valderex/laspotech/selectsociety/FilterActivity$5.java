/*
 * Handles the reply of the cities request. On status "200" it swaps the activity's city field for
 * a new list holding one LocationHelper per city in the reply, in the reply's order. Any other
 * status toasts the server message. An error only stops the loading indicator and shows nothing.
 */
package com.valderex.laspotech.selectsociety;

import android.widget.Toast;

import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Answer of getCity: replaces the activity's city list, which the city picker reads.
 */
public class FilterActivity$5 extends Subscriber<LocationResponse> {
    public final FilterActivity activity;

    public FilterActivity$5(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.tools.stopLoading();
    }

    @Override
    public void onNext(LocationResponse respo) {
        activity.tools.stopLoading();
        if (respo.getStatus().equalsIgnoreCase("200")) {
            // Assigning a fresh list means a second reply replaces the cities rather than
            // appending to them.
            activity.city = new ArrayList<>();
            for (int i = 0; i < respo.getCities().size(); i++) {
                activity.city.add(new LocationHelper(respo.getCities().get(i).getName(), respo.getCities().get(i).getNameSearch(), respo.getCities().get(i).getCity_id()));
            }
        } else {
            Tools.toast(activity, "" + respo.getMessage(), Toast.LENGTH_LONG);
        }
    }
}
