/*
 * Handles the reply of the states request. On status "200" it builds a new list of LocationHelper
 * rows from the reply's states and assigns it to the activity's states field. Any other status
 * shows the server message in a long toast. The loading indicator is stopped first on success,
 * failure and error alike.
 */
package com.valderex.laspotech.selectsociety;

import android.widget.Toast;

import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * Answer of getState: replaces the activity's states list, which the state picker reads.
 */
public class FilterActivity$2 extends Subscriber<LocationResponse> {
    public final FilterActivity activity;

    public FilterActivity$2(FilterActivity activity) {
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
            // A new list replaces the old one instead of adding to it, so a state picker built
            // afterwards sees only this reply's states.
            activity.states = new ArrayList<>();
            for (int i = 0; i < respo.getStates().size(); i++) {
                activity.states.add(new LocationHelper(respo.getStates().get(i).getName(), respo.getStates().get(i).getNameSearch(), respo.getStates().get(i).getStateId()));
            }
        } else {
            Tools.toast(activity, "" + respo.getMessage(), Toast.LENGTH_LONG);
        }
    }
}
