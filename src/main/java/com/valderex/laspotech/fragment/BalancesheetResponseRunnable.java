/*
 * Applies a balance sheet category response to the fragment's views. It always ends the refresh
 * spinner first. On status "200" it hides the loader and the no-data panel and fills the list; any
 * other status shows the no-data panel instead. The fragment's balancesheetAdapter field is kept
 * across runs, so later refreshes reuse it.
 */
package com.valderex.laspotech.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.BalancesheetAdapter;
import com.valderex.laspotech.networkResponce.BalanceSheetCatResponse;
import com.google.gson.Gson;

// Shows the loaded balance sheet categories, or the "no data" state.
public final class BalancesheetResponseRunnable implements Runnable {
    private final BalancesheetFragment outer;
    private final BalanceSheetCatResponse balanceSheetCatResponse;

    public BalancesheetResponseRunnable(BalancesheetFragment outer, BalanceSheetCatResponse balanceSheetCatResponse) {
        this.outer = outer;
        this.balanceSheetCatResponse = balanceSheetCatResponse;
    }

    @Override
    public final void run() {
        new Gson().toJson(balanceSheetCatResponse);
        this.outer.swipe.setRefreshing(false);
        // The status is compared as text, ignoring case, so only the string "200" takes the list
        // branch.
        if (balanceSheetCatResponse.getStatus().equalsIgnoreCase("200")) {
            this.outer.lin_ps_load.setVisibility(View.GONE);
            this.outer.linLayNoData.setVisibility(View.GONE);
            this.outer.balanceSheetList.setVisibility(View.VISIBLE);
            // A new layout manager is set on every successful response, which replaces any set by
            // an earlier run.
            this.outer.balanceSheetList.setLayoutManager(new LinearLayoutManager(this.outer.getActivity()));
            this.outer.balanceSheetList.setHasFixedSize(true);

            // The adapter is reused on later refreshes so the list is updated in place; only the
            // first response creates it, and it is attached again if the list view is new.
            if (this.outer.balancesheetAdapter != null) {
                this.outer.balancesheetAdapter.UpDateData(balanceSheetCatResponse);
                if (this.outer.balanceSheetList.getAdapter() != this.outer.balancesheetAdapter) {
                    this.outer.balanceSheetList.setAdapter(this.outer.balancesheetAdapter);
                }
            } else {
                this.outer.balancesheetAdapter = new BalancesheetAdapter(this.outer.getActivity(), balanceSheetCatResponse);
                this.outer.balanceSheetList.setAdapter(this.outer.balancesheetAdapter);
            }


        } else {
            // Any other status leaves the existing adapter in place but hides the list, so stale
            // rows stay out of view.
            this.outer.tvNoData.setText(this.outer.preferenceManager.getJSONKeyStringObject("no_data"));
            this.outer.lin_ps_load.setVisibility(View.GONE);
            this.outer.linLayNoData.setVisibility(View.VISIBLE);
            this.outer.balanceSheetList.setVisibility(View.GONE);
        }
    }

}
