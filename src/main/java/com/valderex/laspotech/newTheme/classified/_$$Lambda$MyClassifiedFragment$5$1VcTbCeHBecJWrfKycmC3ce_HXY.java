/*
 * Runnable that applies a MyClassifiedItemsResponse to MyClassifiedFragment. A missing or failed
 * result switches to the no-data state, with the panel shown and the list, progress bar and search
 * bar hidden. A good result clears the search text, shows the list and the search bar, and hides
 * the progress bar and the no-data panel. It then sets up a vertical list with a new adapter and
 * its click listener.
 */
package com.valderex.laspotech.newTheme.classified;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.MyClassifiedItemsResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$MyClassifiedFragment$5$1VcTbCeHBecJWrfKycmC3ce_HXY implements Runnable {
    public final MyClassifiedFragment$5 f$0;
    public final MyClassifiedItemsResponse f$1;

    public _$$Lambda$MyClassifiedFragment$5$1VcTbCeHBecJWrfKycmC3ce_HXY(MyClassifiedFragment$5 subscriber, MyClassifiedItemsResponse myClassifiedItemsResponse) {
        this.f$0 = subscriber;
        this.f$1 = myClassifiedItemsResponse;
    }

    @Override
    public final void run() {
        MyClassifiedFragment$5 subscriber = this.f$0;
        MyClassifiedItemsResponse myClassifiedItemsResponse = this.f$1;
        new Gson().toJson(myClassifiedItemsResponse);
        // The no-data panel appears for a null response, a null or empty item list or a
        // non-success status. getStatus() is only read when the list is non-null, and it must be
        // non-null then.
        if (myClassifiedItemsResponse == null || myClassifiedItemsResponse.getListedItems() == null || myClassifiedItemsResponse.getListedItems().size() == 0 || !myClassifiedItemsResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.this$0.tv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.this$0.linLayNoData.setVisibility(0);
            subscriber.this$0.ps_classified.setVisibility(8);
            subscriber.this$0.recy_classified.setVisibility(8);
            subscriber.this$0.relativeSearchCart.setVisibility(8);
            return;
        }
        // The search field is emptied before the new list is shown.
        subscriber.this$0.etSearch.setText("");
        // The list and the search bar become visible together with each successful load.
        subscriber.this$0.recy_classified.setVisibility(0);
        subscriber.this$0.relativeSearchCart.setVisibility(0);
        subscriber.this$0.ps_classified.setVisibility(8);
        subscriber.this$0.linLayNoData.setVisibility(8);
        // The vertical list gets a fresh MyClassFiedAdapter on every load, and its click listener
        // is set after it is attached.
        if (myClassifiedItemsResponse.getListedItems() != null && myClassifiedItemsResponse.getListedItems().size() > 0 && subscriber.this$0.recy_classified != null) {
            try {
                // LinearLayoutManager gives a single vertical column, and it is replaced on every
                // successful load.
                subscriber.this$0.recy_classified.setLayoutManager(new LinearLayoutManager(subscriber.this$0.getActivity()));
                // The fragment's activity is the adapter's context, and the response's item list
                // is handed over as it is.
                subscriber.this$0.myClassFiedAdapter = new MyClassFiedAdapter(subscriber.this$0.getActivity(), myClassifiedItemsResponse.getListedItems());
                subscriber.this$0.recy_classified.setAdapter(subscriber.this$0.myClassFiedAdapter);
                subscriber.this$0.myClassFiedAdapter.setOnItemClickListener(new MyClassifiedFragment$5$1(subscriber));
            } catch (Exception e) {
                // Errors in list setup are only printed, so the screen keeps the visibility set
                // above.
                e.printStackTrace();
            }
        }
    }
}
