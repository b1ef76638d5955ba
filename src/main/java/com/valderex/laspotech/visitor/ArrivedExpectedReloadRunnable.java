/*
 * Refreshes the visitor list after a reload. On status "200" it shows the list, filter header and
 * search container, sets a fixed-size linear layout, installs a new adapter with click interfaces,
 * stores the visitors, appends type "1" entries to visitorExp and turns
 * expVisitorActivitySwitchFilter off. Other statuses show the no-data panel but keep the filter
 * header and search container visible.
 */
package com.valderex.laspotech.visitor;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.networkResponce.ExVisitorResponse;
import com.valderex.laspotech.visitor.adapter.ArrivedExpectedVisitorAdapter;
import com.google.gson.Gson;

final class ArrivedExpectedReloadRunnable implements Runnable {

    private final ArrivedExpectedVisitorFragment$17 owner;
    private final ExVisitorResponse response;

    ArrivedExpectedReloadRunnable(ArrivedExpectedVisitorFragment$17 owner, ExVisitorResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        new Gson().toJson(response);
        // Only the literal "200", ignoring case, counts as success here.
        if (response.getStatus().equalsIgnoreCase("200")) {
            owner.this$0.arrivedVisitorFragmentLin_ps_load.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentLinLayNoData.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.VISIBLE);
            owner.this$0.arrivedVisitorFragmentFilter_head.setVisibility(View.VISIBLE);
            owner.this$0.arrivedVisitorFragmentRelativeSearchCart.setVisibility(View.VISIBLE);
            owner.this$0.arrivedVisitorFragmentRecy_arrived_list.setHasFixedSize(true);
            // A new LinearLayoutManager is set on every successful reload, replacing the previous
            // one on the list.
            owner.this$0.arrivedVisitorFragmentRecy_arrived_list.setLayoutManager(new LinearLayoutManager(owner.this$0.getActivity()));

            // A new adapter is built on every load, and the click handlers are attached with this
            // same response so index lookups match the adapter's full list.
            owner.this$0.arrivedVisitorAdapter = new ArrivedExpectedVisitorAdapter(response.getVisitor(), owner.this$0.getActivity());
            owner.this$0.arrivedVisitorFragmentRecy_arrived_list.setAdapter(owner.this$0.arrivedVisitorAdapter);

            owner.this$0.arrivedVisitorAdapter.setUpInterFace(new ArrivedExpectedVisitorFragment$17$1(owner, response));
            owner.this$0.arrivedVisitorAdapter.setUoInterface(new ArrivedExpectedVisitorFragment$17$2(owner));
            owner.this$0.visitor = response.getVisitor();
            // visitorExp only grows here: a response with two type "1" visitors adds two more
            // entries even if an earlier load already added them.
            for (ExVisitorResponse.Visitor list : owner.this$0.visitor) {
                if (list.getVisitorType().equalsIgnoreCase("1"))
                    owner.this$0.visitorExp.add(list);
            }
            // The filter switch is set off after the list is replaced, matching the unfiltered
            // list the new adapter shows.
            owner.this$0.expVisitorActivitySwitchFilter.setOn(false);
        } else {
            // Unlike the first load, the failure state keeps the filter header and search
            // container visible next to the no-data panel.
            owner.this$0.arrivedVisitorFragmentLin_ps_load.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentLinLayNoData.setVisibility(View.VISIBLE);
            owner.this$0.arrivedVisitorFragmentTv_no_data.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            owner.this$0.arrivedVisitorFragmentFilter_head.setVisibility(View.VISIBLE);
            owner.this$0.arrivedVisitorFragmentRecy_arrived_list.setVisibility(View.GONE);
            owner.this$0.arrivedVisitorFragmentRelativeSearchCart.setVisibility(View.VISIBLE);
        }
    }
}
