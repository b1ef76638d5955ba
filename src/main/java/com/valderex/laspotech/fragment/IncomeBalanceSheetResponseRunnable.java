/*
 * Renders a balance sheet record response in the income fragment, with three outcomes. Status
 * "200" with received bills shows the list. Status "200" with no bills shows the no-data label.
 * Any other status sets that label's text and shows it. The transcationAdapter field persists
 * across runs, so later responses update it in place.
 */
package com.valderex.laspotech.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.TranscationAdapter;
import com.valderex.laspotech.networkResponce.BalanceSheetRecodeResponse;
import com.google.gson.Gson;

// Shows the received maintenance bills of the first balance sheet.
public final class IncomeBalanceSheetResponseRunnable implements Runnable {
    private final IncomeBalanceSheetFragment outer;
    private final BalanceSheetRecodeResponse balanceSheetRecodeResponse;

    public IncomeBalanceSheetResponseRunnable(IncomeBalanceSheetFragment outer, BalanceSheetRecodeResponse balanceSheetRecodeResponse) {
        this.outer = outer;
        this.balanceSheetRecodeResponse = balanceSheetRecodeResponse;
    }

    @Override
    public final void run() {
        new Gson().toJson(balanceSheetRecodeResponse);
        if (balanceSheetRecodeResponse.getStatus().equalsIgnoreCase("200")) {
            // Only the first entry of getBalancesheet() is read; an empty list throws
            // IndexOutOfBoundsException here, before any view changes.
            if (balanceSheetRecodeResponse.getBalancesheet().get(0).getReceiveMaintenanceBillMaster().size() > 0) {
                this.outer.ps_bar.setVisibility(View.GONE);
                this.outer.recy_mb_bsheet.setVisibility(View.VISIBLE);
                this.outer.tv_no_data.setVisibility(View.GONE);

                if (this.outer.transcationAdapter != null) {
                    // On later responses only the data is swapped; the layout manager and adapter
                    // set on the first run stay attached to recy_mb_bsheet.
                    this.outer.transcationAdapter.upDateData(balanceSheetRecodeResponse);
                } else {
                    this.outer.transcationAdapter = new TranscationAdapter(this.outer.getActivity(), balanceSheetRecodeResponse);
                    this.outer.recy_mb_bsheet.setLayoutManager(new LinearLayoutManager(this.outer.getActivity()));
                    this.outer.recy_mb_bsheet.setAdapter(this.outer.transcationAdapter);

                }
            } else {
                // This branch does not set the label text, so tv_no_data shows whatever text it
                // already holds.
                this.outer.ps_bar.setVisibility(View.GONE);
                this.outer.recy_mb_bsheet.setVisibility(View.GONE);
                this.outer.tv_no_data.setVisibility(View.VISIBLE);
            }
        } else {
            this.outer.tv_no_data.setText(this.outer.preferenceManager.getJSONKeyStringObject("no_data"));
            this.outer.ps_bar.setVisibility(View.GONE);
            this.outer.recy_mb_bsheet.setVisibility(View.GONE);
            this.outer.tv_no_data.setVisibility(View.VISIBLE);
        }
    }

}
