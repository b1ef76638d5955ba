/*
 * Runs when the comment sheet closes for a post on the user's own timeline. It updates that post's
 * comment status, then asks the feed adapter, reached through nested outer fields, to rebind the
 * item at its position.
 */
package com.valderex.laspotech.newTheme.timeline;

import com.valderex.laspotech.networkResponce.TimelineResponse;

public final class MyTimelineCommentDismissListener implements FeedCommentSheetFragment.SheetDismissInterface {
    public final MyTimelinePostFragment$1$1 feedListener;
    public final TimelineResponse.Timeline timeline;
    public final int position;

    public MyTimelineCommentDismissListener(MyTimelinePostFragment$1$1 feedListener, TimelineResponse.Timeline timeline, int position) {
        this.feedListener = feedListener;
        this.timeline = timeline;
        this.position = position;
    }

    @Override
    public final void dismiss(boolean isRefresh, String status) {
        MyTimelinePostFragment$1$1 listener = this.feedListener;
        TimelineResponse.Timeline timeline = this.timeline;
        int position = this.position;
        // With no comments the status is forced to "0", otherwise the sheet's value is used. The
        // flag isRefresh has no effect here.
        if (timeline.getComment() == null || timeline.getComment().size() <= 0) {
            timeline.setCommentStatus("0");
        } else {
            // status is copied exactly as the sheet passed it.
            timeline.setCommentStatus(status);
        }
        // Only this one item is rebound, so position must still match the post's row in the
        // adapter, or a different row is refreshed.
        listener.outer1.outer.newsFeedAdaptor.notifyItemChanged(position);
    }
}
