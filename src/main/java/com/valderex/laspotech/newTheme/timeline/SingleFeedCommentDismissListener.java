/*
 * Runs when the comment sheet closes in the single post view. It sets the post's comment status,
 * then rebinds that row in the adapter reached through the listener's outer field.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class SingleFeedCommentDismissListener implements FeedCommentSheetFragment.SheetDismissInterface {
    public final SingleFeedActivity$2 feedListener;
    public final TimelineResponse.Timeline timeline;
    public final int position;

    public SingleFeedCommentDismissListener(SingleFeedActivity$2 feedListener, TimelineResponse.Timeline timeline, int position) {
        this.feedListener = feedListener;
        this.timeline = timeline;
        this.position = position;
    }

    @Override
    public final void dismiss(boolean isRefresh, String status) {
        SingleFeedActivity$2 listener = this.feedListener;
        TimelineResponse.Timeline timeline = this.timeline;
        int position = this.position;
        StringBuilder sb = new StringBuilder();
        sb.append("comment: ");
        sb.append(isRefresh);
        // The isRefresh flag is logged only and never affects the status.
        Tools.log("@@", sb.toString());
        // A post with a null or empty comment list gets "0". Otherwise the sheet's status is
        // copied as is, so for example "1" with three comments stays "1".
        if (timeline.getComment() == null || timeline.getComment().size() <= 0) {
            timeline.setCommentStatus("0");
        } else {
            timeline.setCommentStatus(status);
        }
        // Only this one item is rebound, so position must be this post's row.
        listener.outer.newsFeedAdaptor.notifyItemChanged(position);
    }
}
