/*
 * Runnable that renders a block response on SelectBlockRegistrationActivity. On a "200" status it
 * shows the list and builds a SelectBlockAdapter from the response, keeps it in the activity and
 * wires block clicks to SelectBlockBlockInterface. Any other status toasts the server message and
 * shows the no-data text.
 */
package com.valderex.laspotech.registration;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valderex.laspotech.networkResponce.BlockResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.android.tools.r8.GeneratedOutlineSupport;
import com.google.gson.Gson;

public final class SelectBlockResponseRunnable implements Runnable {
    public final SelectBlockRegistrationActivity.BlockSubscriber f$0;
    public final BlockResponse f$1;

    public SelectBlockResponseRunnable(SelectBlockRegistrationActivity.BlockSubscriber subscriber, BlockResponse response) {
        this.f$0 = subscriber;
        this.f$1 = response;
    }

    @Override
    public final void run() {
        SelectBlockRegistrationActivity.BlockSubscriber subscriber = this.f$0;
        BlockResponse response = this.f$1;
        new Gson().toJson(response);
        // getStatus() must be non-null here, and matching ignores case.
        if (response.getStatus().equalsIgnoreCase("200")) {
            subscriber.this$0.selectBlockActivityPs_bar.setVisibility(8);
            subscriber.this$0.selectBlockActivitySelectblockrecycler.setVisibility(0);
            subscriber.this$0.selectBlockActivityTv_no_data.setVisibility(8);
            subscriber.this$0.selectBlockActivitySelectblockrecycler.setHasFixedSize(true);
            // A GridLayoutManager with a span count of 1 lays the blocks out as a single vertical
            // column.
            GridLayoutManager manager = new GridLayoutManager(subscriber.this$0, 1);
            subscriber.this$0.selectBlockActivitySelectblockrecycler.setLayoutManager(manager);
            SelectBlockRegistrationActivity activity = subscriber.this$0;
            // The adapter is stored on the activity, so the setUpInterFace call below targets the
            // same instance the recycler displays.
            activity.selectBlockAdapter = new SelectBlockAdapter(activity, response);
            activity.selectBlockActivitySelectblockrecycler.setAdapter(activity.selectBlockAdapter);
            // After this call, tapping a block opens the floor-and-unit fragment through
            // SelectBlockBlockInterface.
            subscriber.this$0.selectBlockAdapter.setUpInterFace(new SelectBlockBlockInterface(subscriber));
        } else {
            // The failure path ends with the same three visibility settings as the network-error
            // runnable: progress and list hidden, no-data text shown.
            Tools.toast(subscriber.this$0, GeneratedOutlineSupport.startBuilderWithText("").append(response.getMessage()).toString(), 1);
            subscriber.this$0.selectBlockActivityPs_bar.setVisibility(8);
            subscriber.this$0.selectBlockActivitySelectblockrecycler.setVisibility(8);
            subscriber.this$0.selectBlockActivityTv_no_data.setVisibility(0);
        }
    }
}
