/*
 * Shows a loaded complaint on the details screen. It hides the progress bar first. On status "200"
 * it shows the edit button and stores the category, audio duration and status list on the
 * activity. It then binds the tracks to a new adapter with an item click listener and scrolls to
 * the newest track. Any other status only hides the middle line.
 */
package com.valderex.laspotech.compaint;

import android.view.View;

import com.valderex.laspotech.networkResponce.ComplainResponse;
import com.valderex.laspotech.networkResponce.ComplainResponse.Track;
import com.google.gson.Gson;

import java.util.List;

public final class ComplainDetailsLoadedRunnable implements Runnable {
    public final ComplainDetailsSubscriber subscriber;
    public final ComplainResponse response;

    public ComplainDetailsLoadedRunnable(ComplainDetailsSubscriber subscriber, ComplainResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        // The progress bar is hidden before the status check, so both outcomes clear it.
        subscriber.activity.complainDetailsActivityPbar.setVisibility(View.GONE);
        new Gson().toJson(response);
        if (response.getStatus().equalsIgnoreCase("200")) {
            subscriber.activity.complainDetailsActivityFabEdit.show();
            subscriber.activity.categoryId = response.getComplainsCategory();
            subscriber.activity.complainDetailsActivityRvComplainDetails.setVisibility(View.VISIBLE);
            subscriber.activity.complainDetailsActivityNest.setVisibility(View.VISIBLE);
            subscriber.activity.complainDetailsActivityMiddleLine.setVisibility(View.VISIBLE);
            subscriber.activity.audioDuration = response.getAudioDuration();
            List<Track> tracks = response.getTrack();
            subscriber.activity.complaintHelpers = response.getComplainStatusArray();
            subscriber.activity.complainDetailsAdapter = new ComplainDetailsAdapter(subscriber.activity, tracks);
            subscriber.activity.complainDetailsActivityRvComplainDetails.setAdapter(subscriber.activity.complainDetailsAdapter);
            subscriber.activity.complainDetailsAdapter.setOnClickListener(new ComplainDetailsItemClickListener(subscriber));
            // Jumps the list to its last track at tracks.size() - 1; for 5 tracks that is position
            // 4.
            subscriber.activity.complainDetailsActivityRvComplainDetails.scrollToPosition(tracks.size() - 1);
            // The nested scroll view is scrolled through post, so the scroll runs after the views
            // just made visible have been laid out.
            subscriber.activity.complainDetailsActivityNest.post(new ComplainDetailsScrollRunnable(subscriber));
        } else {
            subscriber.activity.complainDetailsActivityMiddleLine.setVisibility(View.GONE);
        }
    }
}
