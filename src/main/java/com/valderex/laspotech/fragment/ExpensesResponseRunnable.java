/*
 * Shows an expenses response in the fragment. Status "200" hides the progress bar and the no-data
 * text and fills recy_expenses; any other status fills and shows the no-data text instead. This
 * handler does not stop the swipe refresh; ExpensesStopRefreshRunnable does that.
 */
package com.valderex.laspotech.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.ExpensesAdapter;
import com.valderex.laspotech.networkResponce.ExpensesResponse;
import com.google.gson.Gson;

public final class ExpensesResponseRunnable implements Runnable {
    private final ExpensesBalancesheetFragment outer;
    private final ExpensesResponse expensesBalancesheetResponse;

    public ExpensesResponseRunnable(ExpensesBalancesheetFragment outer, ExpensesResponse expensesBalancesheetResponse) {
        this.outer = outer;
        this.expensesBalancesheetResponse = expensesBalancesheetResponse;
    }

    @Override
    public final void run() {
        new Gson().toJson(expensesBalancesheetResponse);
        if (expensesBalancesheetResponse.getStatus().equalsIgnoreCase("200")) {
            this.outer.ps_bar.setVisibility(View.GONE);
            this.outer.recy_expenses.setVisibility(View.VISIBLE);
            this.outer.tv_no_data.setVisibility(View.GONE);
            // A new adapter and layout manager are built on every successful response, so each
            // refresh replaces the previous adapter rather than updating it.
            ExpensesAdapter expensesAdapter = new ExpensesAdapter(this.outer.getActivity(), expensesBalancesheetResponse);
            this.outer.recy_expenses.setLayoutManager(new LinearLayoutManager(this.outer.getActivity()));
            this.outer.recy_expenses.setAdapter(expensesAdapter);
            // Returning here keeps the no-data steps below from running for a successful response.
            return;
        }
        this.outer.tv_no_data.setText(this.outer.preferenceManager.getJSONKeyStringObject("no_data"));
        this.outer.ps_bar.setVisibility(View.GONE);
        this.outer.recy_expenses.setVisibility(View.GONE);
        this.outer.tv_no_data.setVisibility(View.VISIBLE);
    }
}
