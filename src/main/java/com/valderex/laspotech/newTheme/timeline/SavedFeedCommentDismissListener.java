/*
 * Runs when the comment sheet closes for a saved post. It logs the refresh flag, sets the post's
 * comment status from the flag and the sheet's status, and rebinds that row in the saved feed
 * adapter.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class SavedFeedCommentDismissListener implements FeedCommentSheetFragment.SheetDismissInterface {
    public final SavedFeedActivity$2 feedListener;
    public final TimelineResponse.Timeline timeline;
    public final int position;

    public SavedFeedCommentDismissListener(SavedFeedActivity$2 feedListener, TimelineResponse.Timeline timeline, int position) {
        this.feedListener = feedListener;
        this.timeline = timeline;
        this.position = position;
    }

    @Override
    public final void dismiss(boolean isRefresh, String status) {
        SavedFeedActivity$2 listener = this.feedListener;
        TimelineResponse.Timeline timeline = this.timeline;
        int position = this.position;
        StringBuilder sb = new StringBuilder();
        sb.append("comment: ");
        sb.append(isRefresh);
        // The log line reads "comment: true" or "comment: false" under tag "@@".
        Tools.log("@@", sb.toString());
        // The status becomes "1" only when isRefresh is true and status equals "1", ignoring case; anything
        // else gives "0". status must not be null.
        if (!status.equalsIgnoreCase("1") || !isRefresh) {
            // For example, isRefresh true with status "0", or isRefresh false with status "1",
            // both give "0".
            timeline.setCommentStatus("0");
        } else {
            timeline.setCommentStatus("1");
        }
        // Only the row at position is rebound, so position must be this post's current index.
        listener.outer.newsFeedAdaptor.notifyItemChanged(position);
    }
}
