/*
 * Applies a loaded complaint list to the list fragment. It always records the block flag and
 * message and shows the add button. On status "200" it shows the list and search bar, reuses or
 * creates the adapter, attaches an item click listener that carries the RestCall, and resets the
 * search field. Any other status shows the no-data layout instead.
 */
package com.valderex.laspotech.compaint;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.google.gson.Gson;

/**
 * Extracted lambda body for {@link ComplainFragmentListSubscriber}. Variables captured from the enclosing scope are final fields.
 */
public final class ComplainFragmentListLoadedRunnable implements Runnable {
    public final ComplainFragmentListSubscriber subscriber;
    public final ComplainResponse response;
    /**
     * The REST client passed on to the item click listener, so later actions on a complaint can
     * use it.
     */
    public final RestCall call;

    public ComplainFragmentListLoadedRunnable(ComplainFragmentListSubscriber subscriber, ComplainResponse response, RestCall call) {
        this.subscriber = subscriber;
        this.response = response;
        this.call = call;
    }

    @Override
    public final void run() {
        new Gson().toJson(response);
        // The block state is stored before the status check, so it is refreshed even when the load
        // fails.
        subscriber.fragment.isBlocked = response.isBlockStatus();
        subscriber.fragment.blockMsg = response.getBlockMessage();
        subscriber.fragment.complainFragFabAdd.show();

        if (response.getStatus().equalsIgnoreCase("200")) {
            subscriber.fragment.complainFragRe_Complains.setVisibility(View.VISIBLE);
            subscriber.fragment.complainFragRelativeSearchCart.setVisibility(View.VISIBLE);
            subscriber.fragment.complainFragLin_ps_load.setVisibility(View.GONE);
            subscriber.fragment.complainFragLinLayNoData.setVisibility(View.GONE);

            subscriber.fragment.complainFragRe_Complains.setHasFixedSize(true);
            subscriber.fragment.complainFragRe_Complains.setLayoutManager(new LinearLayoutManager(subscriber.fragment.getContext(), RecyclerView.VERTICAL, false));
            // An existing adapter receives the new data through upDateData, and a new adapter is
            // created only when none exists; with a null or empty complaint list neither branch
            // runs, so an existing adapter keeps its old rows.
            if (subscriber.fragment.complainAdapter != null && response.getComplain() != null && response.getComplain().size() > 0) {
                subscriber.fragment.complainAdapter.upDateData(response);
            } else if (response.getComplain() != null && response.getComplain().size() > 0) {
                subscriber.fragment.complainAdapter = new ComplainAdapter(subscriber.fragment.getActivity(), response);
                subscriber.fragment.complainFragRe_Complains.setAdapter(subscriber.fragment.complainAdapter);
            }
            // The click listener is attached again after each successful load whenever an adapter
            // exists, pointing it at this subscriber and call.
            if (subscriber.fragment.complainAdapter != null) {
                subscriber.fragment.complainAdapter.setOnClickListener(new ComplainFragmentAdapterClickListener(subscriber, call));
            }
            // Clearing the search text and hiding its close icon resets the search bar after each
            // successful load.
            subscriber.fragment.etSearch.getText().clear();
            subscriber.fragment.imgClose.setVisibility(View.GONE);
        } else {
            // Any non-"200" status hides the list and search bar and shows the localized no-data
            // text.
            subscriber.fragment.complainFragRe_Complains.setVisibility(View.GONE);
            subscriber.fragment.complainFragRelativeSearchCart.setVisibility(View.GONE);
            subscriber.fragment.complainFragLin_ps_load.setVisibility(View.GONE);
            subscriber.fragment.complainFragLinLayNoData.setVisibility(View.VISIBLE);
            subscriber.fragment.complainFragTv_no_data.setText(subscriber.fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }
}
