/*
 * Receives the state-list response for AddMoreFilterActivity and writes it into the activity's
 * fields. On a "200" status the activity's states list is replaced with rows built from the
 * response states, each holding name, search name and state id; on any other status, or on an
 * error, loading stops and a toast is shown.
 */
package com.valderex.laspotech.addMoreSociety;

import android.widget.Toast;

import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.selectsociety.LocationHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;

public class StateSubscriber extends Subscriber {


    private final AddMoreFilterActivity activity;

    public StateSubscriber(AddMoreFilterActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        activity.tools.stopLoading();
        Tools.toast(activity, ""+e.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onNext(Object orinalResponse) {
        LocationResponse respo=(LocationResponse)orinalResponse;
        activity.tools.stopLoading();
        Gson json = new Gson();
        String response = json.toJson(respo);
        if (respo.getStatus().equalsIgnoreCase("200")){
            // The activity's states field now points to a fresh list, so a state picker opened
            // afterwards uses these rows.
            activity.states = new ArrayList<>();
            activity.states.clear();
            for (int i = 0; i<respo.getStates().size();i++){
                activity.states.add(new LocationHelper(respo.getStates().get(i).getName(), respo.getStates().get(i).getNameSearch(), respo.getStates().get(i).getStateId()));
            }

        }else {
            Tools.toast(activity, ""+respo.getMessage(), Toast.LENGTH_LONG);
        }

    }
}
