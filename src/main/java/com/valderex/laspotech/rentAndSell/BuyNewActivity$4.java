/*
 * Receives the property list response for the activity and switches the screen between the list
 * and the empty state. onNext hides the loader. If the status matches SUCCESS_CODE and the list
 * has entries, it builds a fresh adapter, attaches it and registers BuyNewActivity$4$1 for name
 * taps; otherwise it shows the localized no-data text. onError shows the empty state, hides both
 * the list and the main layout, and toasts a no-connection message.
 */
package com.valderex.laspotech.rentAndSell;

import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.rentAndSell.adapter.BuyNewPropertyAdapter;
import com.google.gson.Gson;

import rx.Subscriber;

public class BuyNewActivity$4 extends Subscriber {
    public final BuyNewActivity this$0;

    public BuyNewActivity$4(BuyNewActivity this$0) {
        this.this$0 = this$0;
    }

    public void onCompleted() {
    }

    public void onError(Throwable e) {
        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        this.this$0.lin_ps_load.setVisibility(8);
        this.this$0.linLayNoData.setVisibility(0);
        this.this$0.TvNodataAvailable.setText(this.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        this.this$0.recy_data.setVisibility(8);
        this.this$0.MainLayout.setVisibility(8);
        this.this$0.progressFilter.setVisibility(8);
        Tools.toast(this.this$0, "" + this.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
    }

    public void onNext(Object responseFresh) {
        // The cast means onNext only accepts a PropertyResponse; any other type throws
        // ClassCastException.
        PropertyResponse propertyResponse = (PropertyResponse) responseFresh;
        new Gson().toJson(propertyResponse);
        this.this$0.lin_ps_load.setVisibility(8);
        // Status is compared first, so the response must carry one. A null or empty property list
        // takes the no-data branch.
        if (propertyResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && propertyResponse.getProperty() != null && propertyResponse.getProperty().size() > 0) {
            this.this$0.linLayNoData.setVisibility(8);
            this.this$0.progressFilter.setVisibility(8);
            this.this$0.recy_data.setVisibility(0);
            this.this$0.MainLayout.setVisibility(0);
            this.this$0.buyNewPropertyAdapter = new BuyNewPropertyAdapter(propertyResponse.getProperty(), this.this$0, false);
            this.this$0.recy_data.setAdapter(this.this$0.buyNewPropertyAdapter);
            // The tap callback is registered on the new adapter each time a response arrives.
            this.this$0.buyNewPropertyAdapter.setUpInterface(new BuyNewActivity$4$1(this));
            return;
        }
        // Unlike onError, this branch leaves MainLayout's visibility unchanged.
        this.this$0.linLayNoData.setVisibility(0);
        this.this$0.TvNodataAvailable.setText(this.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        this.this$0.progressFilter.setVisibility(8);
        this.this$0.recy_data.setVisibility(8);
    }
}
