/*
 * Applies a maintenance list response to the views of the owning fragment, reached through the
 * subscriber's owner field. It stops the refresh spinner on every run. On status "200" it shows
 * the list, the bottom bar and the due and paid totals. Any other status shows the no-data panel
 * with a localized message. It touches views directly, so it has to run on the main thread.
 */
package com.valderex.laspotech.Maintenance;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.adapter.MaintenanceAdapter;
import com.valderex.laspotech.networkResponce.MaintenanceResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class MaintenanceResponseRunnable implements Runnable {
    public final MaintenanceSubscriber callback;
    public final MaintenanceResponse response;

    @Override
    public final void run() {
        MaintenanceSubscriber callback = this.callback;
        MaintenanceResponse response = this.response;
        // The spinner is stopped before the status check so that it ends on both the success and
        // the failure branch.
        callback.owner.swipeRefreshLayout.setRefreshing(false);
        new Gson().toJson(response);
        // The status is compared as a string, ignoring case, so any other value such as "201"
        // takes the no-data branch. A null status throws NullPointerException.
        if (response.getStatus().equalsIgnoreCase("200")) {
            callback.owner.lin_ps_load.setVisibility(View.GONE);
            callback.owner.linLayNoData.setVisibility(View.GONE);
            callback.owner.llBottom.setVisibility(View.VISIBLE);
            callback.owner.ListOfMaintanence.setVisibility(View.VISIBLE);

            callback.owner.ListOfMaintanence.setVisibility(View.VISIBLE);
            callback.owner.ListOfMaintanence.setLayoutManager(new LinearLayoutManager(callback.owner.getActivity()));
            // A fresh layout manager and adapter are attached on every successful response,
            // replacing whatever list was shown before.
            MaintenanceAdapter maintenanceAdapter = new MaintenanceAdapter(callback.owner.getActivity(), response);
            callback.owner.ListOfMaintanence.setAdapter(maintenanceAdapter);


            // Each label is updated only when its value is non-null and non-empty; otherwise it
            // keeps its earlier text, for example from a previous refresh.
            if (response.getRemaining_maintenance() != null) {
                if (response.getRemaining_maintenance().length() > 0) {
                    StringBuilder dueText = new StringBuilder();
                    dueText.append(callback.owner.preferenceManager.getJSONKeyStringObject("due"));
                    dueText.append(" :  ");
                    // The due line puts two spaces around the currency. With label "due", currency
                    // "X" and amount "250", the result is "due :  X  250", while the paid line
                    // puts one space before the amount.
                    dueText.append(callback.owner.preferenceManager.getKeyValueString(VariableBag.CURRENCY));
                    dueText.append("  ");
                    dueText.append(response.getRemaining_maintenance());
                    callback.owner.Tvdue.setText(dueText.toString());
                }
            }
            if (response.getPaid_maintenance() != null) {
                if (response.getPaid_maintenance().length() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(callback.owner.preferenceManager.getJSONKeyStringObject("paid"));
                    sb.append(" :  ");
                    sb.append(callback.owner.preferenceManager.getKeyValueString(VariableBag.CURRENCY));
                    sb.append(" ");
                    sb.append(response.getPaid_maintenance());
                    callback.owner.Tvpaid.setText(sb.toString());
                }
            }
        } else {
            callback.owner.MaintenanceFragmenttxt_NoData.setText(callback.owner.preferenceManager.getJSONKeyStringObject("no_data"));
            callback.owner.lin_ps_load.setVisibility(View.GONE);
            callback.owner.llBottom.setVisibility(View.GONE);
            callback.owner.ListOfMaintanence.setVisibility(View.GONE);
            callback.owner.linLayNoData.setVisibility(View.VISIBLE);
        }
    }

    public MaintenanceResponseRunnable(MaintenanceSubscriber callback, MaintenanceResponse response) {
        this.callback = callback;
        this.response = response;
    }
}
