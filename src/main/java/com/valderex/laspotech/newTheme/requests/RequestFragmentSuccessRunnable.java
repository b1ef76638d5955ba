/*
 * Shows a loaded request list on the fragment. For every response it copies the audio duration and
 * shows the add button. When the status is "200" and there is at least one request, it shows the
 * list and the search bar and hides the loader and the empty view. It then updates the existing
 * adapter or creates and attaches a new one. An empty list or any other status hides the list and
 * shows the localized no-data text instead. The search box is cleared only on status 200.
 */
package com.valderex.laspotech.newTheme.requests;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.networkResponce.RequestResponse;
import com.google.gson.Gson;

public final class RequestFragmentSuccessRunnable implements Runnable {
    public final RequestFragment$3 owner;
    public final RequestResponse response;
    public final RestCall call;

    @Override
    public final void run() {
        RequestFragment$3 subscriber = this.owner;
        RequestFragment fragment = subscriber.this$0;
        RequestResponse result = this.response;
        RestCall restCall = this.call;
        (new Gson()).toJson(result);
        fragment.audioDuration = result.getAudioDuration();
        fragment.fabAdd.show();
        if (result.getStatus().equalsIgnoreCase("200")) {
            // getRequest() must be non-null here, since size() is called on it directly.
            if (result.getRequest().size() > 0) {
                fragment.ReComplains.setVisibility(0);
                fragment.relativeSearchCart.setVisibility(0);
                fragment.lin_ps_load.setVisibility(8);
                fragment.linLayNoData.setVisibility(8);
                fragment.ReComplains.setHasFixedSize(true);
                // A new vertical layout manager is set on each non-empty load. setHasFixedSize
                // tells the view that its own size does not change with adapter content.
                fragment.ReComplains.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
                // Reusing the adapter across reloads, such as after a refresh or a delete, lets
                // upDateData swap the data without attaching a new adapter to the view.
                if (fragment.requestAdapter != null) {
                    fragment.requestAdapter.upDateData(result);
                } else {
                    fragment.requestAdapter = new RequestAdapter(fragment.getActivity(), result);
                    fragment.ReComplains.setAdapter(fragment.requestAdapter);
                }

                // The click listener is set again on every non-empty load, so it holds the
                // RestCall given with this response.
                fragment.requestAdapter.setOnClickListener(new RequestFragment$3$1(subscriber, restCall));
            } else {
                fragment.ReComplains.setVisibility(8);
                fragment.relativeSearchCart.setVisibility(8);
                fragment.lin_ps_load.setVisibility(8);
                fragment.linLayNoData.setVisibility(0);
                fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
            }

            fragment.etSearch.getText().clear();
            fragment.imgClose.setVisibility(8);
        } else {
            fragment.ReComplains.setVisibility(8);
            fragment.relativeSearchCart.setVisibility(8);
            fragment.lin_ps_load.setVisibility(8);
            fragment.linLayNoData.setVisibility(0);
            fragment.tv_no_data.setText("" + fragment.preferenceManager.getJSONKeyStringObject("no_data"));
        }

    }

    public RequestFragmentSuccessRunnable(RequestFragment$3 owner, RequestResponse response, RestCall call) {
        this.owner = owner;
        this.response = response;
        this.call = call;
    }
}
