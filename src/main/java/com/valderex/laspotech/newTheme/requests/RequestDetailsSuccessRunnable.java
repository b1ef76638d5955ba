/*
 * Fills the request details screen from a loaded response. Whatever the status, it shows the edit
 * button, copies the audio duration and hides the progress bar. On status "200" it shows the
 * middle line, the list and the scroll view. It then builds a fresh adapter over the track list,
 * attaches a click listener and scrolls to the last entry. Other statuses only hide the middle
 * line.
 */
package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.networkResponce.RequestResponseDetail;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.google.gson.Gson;

import java.util.List;

public final class RequestDetailsSuccessRunnable implements Runnable {
    public final RequestDetailsActivity$1 owner;
    public final RequestResponseDetail detail;

    @Override
    public final void run() {
        RequestDetailsActivity$1 subscriber = this.owner;
        RequestResponseDetail result = this.detail;
        subscriber.activity.fabEdit.show();
        // The audio duration is copied before the status check, so it is set even when the status
        // is not 200.
        subscriber.activity.audioDuration = result.getAudioDuration();
        Tools.log("####", "getRequestDetails: 2");
        subscriber.activity.pBar.setVisibility(8);
        (new Gson()).toJson(result);
        Tools.log("####", "getRequestDetails:" + (new Gson()).toJson(result));
        if (result.getStatus().equalsIgnoreCase("200")) {
            subscriber.activity.middleLine.setVisibility(0);
            subscriber.activity.rvRequestDetails.setVisibility(0);
            subscriber.activity.nest.setVisibility(0);
            List<RequestResponseDetail.Track> termArray = result.getTrack();
            RequestDetailsActivity activity = subscriber.activity;
            // A new adapter is created on every successful load, replacing any adapter from an
            // earlier load.
            activity.requestDetailsAdapter = new RequestDetailsAdapter(activity, termArray);
            subscriber.activity.rvRequestDetails.setAdapter(subscriber.activity.requestDetailsAdapter);
            subscriber.activity.requestDetailsAdapter.setOnClickListener(new RequestDetailsActivity$1$1(subscriber));
            // For three tracks the position is 2, the last entry in the list.
            subscriber.activity.rvRequestDetails.scrollToPosition(termArray.size() - 1);
            // Posting queues the scroll behind pending work on the main thread, so it reads the
            // content height after the new list content is laid out.
            subscriber.activity.nest.post(new RequestDetailsScrollRunnable(subscriber));
        } else {
            subscriber.activity.middleLine.setVisibility(8);
        }

    }

    public RequestDetailsSuccessRunnable(RequestDetailsActivity$1 owner, RequestResponseDetail detail) {
        this.owner = owner;
        this.detail = detail;
    }
}
