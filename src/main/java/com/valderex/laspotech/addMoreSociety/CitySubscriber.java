/*
 * Receives the city-list response for AddMoreFilterActivity and writes it straight into the
 * activity's public fields. On a "200" status the activity's city list is replaced with rows built
 * from the response cities; on any other status, or on an error, the loading indicator is stopped
 * and a toast is shown.
 */
package com.valderex.laspotech.addMoreSociety;

import android.widget.Toast;

import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.selectsociety.LocationHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;

public class CitySubscriber extends Subscriber {

    private final AddMoreFilterActivity activity;

    public CitySubscriber(AddMoreFilterActivity activity) {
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

            // A new list is assigned rather than the old one refilled; lin_city reads the field
            // when it opens, so the new cities appear the next time the picker is opened.
            activity.city = new ArrayList<>();
            activity.city.clear();
            for (int i = 0; i<respo.getCities().size();i++){
                activity.city.add(new LocationHelper(respo.getCities().get(i).getName(), respo.getCities().get(i).getNameSearch(), respo.getCities().get(i).getCity_id()));
            }

        }else {
            Tools.toast(activity, ""+respo.getMessage(), Toast.LENGTH_LONG);
        }

    }
}
