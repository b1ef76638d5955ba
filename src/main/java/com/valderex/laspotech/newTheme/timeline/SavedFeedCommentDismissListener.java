package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * After the comment sheet closes, sets a saved post's comment status and redraws its row.
 */
public final class SavedFeedCommentDismissListener implements FeedCommentSheetFragment.SheetDismissInterface {
    public final SavedFeedActivity$2 feedListener;
    public final TimelineResponse.Timeline timeline;
    public final int position;

    public SavedFeedCommentDismissListener(SavedFeedActivity$2 feedListener, TimelineResponse.Timeline timeline, int i) {
        this.feedListener = feedListener;
        this.timeline = timeline;
        this.position = i;
    }

    @Override
    public final void dismiss(boolean z, String str) {
        SavedFeedActivity$2 listener = this.feedListener;
        TimelineResponse.Timeline timeline = this.timeline;
        int i = this.position;
        StringBuilder sb = new StringBuilder();
        sb.append("comment: ");
        sb.append(z);
        Tools.log("@@", sb.toString());
        // The status becomes "1" only when z is true and str equals "1", ignoring case; anything
        // else gives "0". str must not be null.
        if (!str.equalsIgnoreCase("1") || !z) {
            timeline.setCommentStatus("0");
        } else {
            timeline.setCommentStatus("1");
        }
        listener.outer.newsFeedAdaptor.notifyItemChanged(i);
    }
}
