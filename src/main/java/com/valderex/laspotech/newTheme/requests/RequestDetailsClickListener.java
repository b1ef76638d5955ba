/*
 * Receives row events from RequestDetailsAdapter on behalf of RequestDetailsActivity. isPlaying
 * keeps the activity's lastPos and andExoPlayerView pointing at the row that is now playing,
 * pausing the earlier player when a different row starts. An image tap pauses the player it is
 * given and opens the image in an ImageViewFragment dialog.
 */
package com.valderex.laspotech.newTheme.requests;

import com.valderex.laspotech.networkResponce.RequestResponseDetail;
import com.valderex.laspotech.newTheme.exoplayer.ExoPlayerView;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;

public class RequestDetailsClickListener implements RequestDetailsAdapter.SetOnClickListener {
    private final RequestDetailsActivity activity;

    public RequestDetailsClickListener(RequestDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void isPlaying(RequestResponseDetail.Track track, int position, ExoPlayerView andExoPlayerView) {
        // Pause the previously playing track when another one starts.
        if (activity.lastPos != -1 && activity.lastPos != position) {
            // The stored player may be null even when lastPos is set, so it is checked before
            // pausing.
            if (activity.andExoPlayerView != null)
                activity.andExoPlayerView.pausePlayer();
        }
        // With lastPos 2, a play at row 5 pauses row 2's player and then records 5; a second play
        // at row 5 pauses nothing.
        activity.lastPos = position;
        activity.andExoPlayerView = andExoPlayerView;
    }

    @Override
    public void onClick(boolean isLoad) {

    }

    @Override
    public void onImageClick(String imageUrl, ExoPlayerView andExoPlayerView) {
        // This pauses the player passed in with the tap, not the activity's stored one.
        if (andExoPlayerView != null) andExoPlayerView.pausePlayer();

        ImageViewFragment imageViewFragment = new ImageViewFragment(imageUrl, false);
        // The dialog is attached to the activity's fragment manager under the tag "dialogPop".
        imageViewFragment.show(activity.getSupportFragmentManager(), "dialogPop");
    }
}
