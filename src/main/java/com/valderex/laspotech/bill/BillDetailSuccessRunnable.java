/*
 * Applies a bill list reply to the fragment, stopping the refresh spinner before anything else.
 * When the status is "200", it shows the list with a new BillsAdapter built from the whole
 * response and sends row clicks to BillClickListener. It also fills the paid and due lines with
 * localized labels, the stored currency and the response totals. Any other status hides the list
 * and bottom bar and shows the no-data panel.
 */
package com.valderex.laspotech.bill;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.BillResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class BillDetailSuccessRunnable implements Runnable {
    public final BillDetailSubscriber subscriber;
    public final BillResponse response;

    @Override
    public final void run() {
        this.subscriber.fragment.swipeRefreshLayout.setRefreshing(false);
        new Gson().toJson(this.response);
        // The match is on text with case ignored, so only the string "200" counts as success. A
        // null status throws here.
        if (this.response.getStatus().equalsIgnoreCase("200")) {
            this.subscriber.fragment.lin_ps_load.setVisibility(8);
            this.subscriber.fragment.ListOfBill.setVisibility(0);
            this.subscriber.fragment.llBottom.setVisibility(0);
            // A new layout manager and adapter are set on each reply, so a refresh replaces the
            // list instead of adding to it.
            this.subscriber.fragment.ListOfBill.setLayoutManager(new LinearLayoutManager(this.subscriber.fragment.getActivity()));
            this.subscriber.fragment.linLayNoData.setVisibility(8);
            BillsAdapter billAdapter = new BillsAdapter(this.subscriber.fragment.getActivity(), this.response);
            this.subscriber.fragment.ListOfBill.setAdapter(billAdapter);
            billAdapter.ClickIt(new BillClickListener(this.subscriber.fragment));
            // Builds text shaped like "<paid label> :  <currency> <paid total>". The due line
            // below puts two spaces before its amount.
            this.subscriber.fragment.Tvpaid.setText(new StringBuilder().append(this.subscriber.fragment.preferenceManager.getJSONKeyStringObject("paid")).append(" :  ").append(this.subscriber.fragment.preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" ").append(this.response.getPaid_bill()).toString());
            this.subscriber.fragment.Tvdue.setText(new StringBuilder().append(this.subscriber.fragment.preferenceManager.getJSONKeyStringObject("due")).append(" :  ").append(this.subscriber.fragment.preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append("  ").append(this.response.getRemaining_bill()).toString());
        } else {
            this.subscriber.fragment.Nodata.setText(this.subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_data"));
            this.subscriber.fragment.lin_ps_load.setVisibility(8);
            this.subscriber.fragment.ListOfBill.setVisibility(8);
            this.subscriber.fragment.llBottom.setVisibility(8);
            this.subscriber.fragment.linLayNoData.setVisibility(0);
        }
    }

    public BillDetailSuccessRunnable(BillDetailSubscriber subscriber, BillResponse response) {
        super();
        this.subscriber = subscriber;
        this.response = response;
    }
}
