/*
 * Loads the city list for the activity from a LocationResponse. On status "200", it replaces the
 * activity's city field with a new list of LocationHelper entries, each built from a city's name,
 * search name and city_id. Any other status toasts the server's message. A failed request only
 * stops loading and toasts a no-connection text.
 */
package com.valderex.laspotech.rentAndSell;

import com.valderex.laspotech.networkResponce.LocationResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.selectsociety.LocationHelper;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;

public class BuyNewActivity$5 extends Subscriber {
    public final BuyNewActivity this$0;

    public BuyNewActivity$5(BuyNewActivity this$0) {
        this.this$0 = this$0;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
        this.this$0.tools.stopLoading();
        Tools.toast(this.this$0, "" + this.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    public void onNext(final Object response) {
        LocationResponse locationResponse = (LocationResponse) response;
        // Loading is stopped here and in onError, which also shows a toast.
        this.this$0.tools.stopLoading();
        new Gson().toJson(locationResponse);
        if (locationResponse.getStatus().equalsIgnoreCase("200")) {
            // A new list is assigned, so earlier results never mix with this response.
            this.this$0.city = new ArrayList();
            this.this$0.city.clear();
            // getCities() must be non-null when the status is "200"; an empty list leaves city
            // empty.
            for (int i = 0; i < locationResponse.getCities().size(); i++) {
                this.this$0.city.add(new LocationHelper(locationResponse.getCities().get(i).getName(), locationResponse.getCities().get(i).getNameSearch(), locationResponse.getCities().get(i).getCity_id()));
            }
            return;
        }
        // The "" prefix turns a null message into the text "null" rather than throwing.
        Tools.toast(this.this$0, "" + locationResponse.getMessage(), 1);
    }
}
