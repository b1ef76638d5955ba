/*
 * Handles the closing of a post's comment sheet by recording on that post whether its comment
 * status is set, then redrawing only that row.
 */
package com.valderex.laspotech.newTheme.timeline.fragment;

import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.timeline.FeedCommentSheetFragment;
import com.valderex.laspotech.newTheme.utils.Tools;

public final class _$$Lambda$TimelineUserFragment$3$pzOX0Tnf3NZxjonSOBabLaaWoxM implements FeedCommentSheetFragment.SheetDismissInterface {
    public final TimelineUserFragment$3 feedInterface;
    public final int position;
    public final TimelineResponse.Timeline timeline;

    public _$$Lambda$TimelineUserFragment$3$pzOX0Tnf3NZxjonSOBabLaaWoxM(TimelineUserFragment$3 feedInterface, TimelineResponse.Timeline timeline, int position) {
        this.feedInterface = feedInterface;
        this.timeline = timeline;
        this.position = position;
    }

    @Override // com.valderex.laspotech.newTheme.timeline.FeedCommentSheetFragment.SheetDismissInterface
    public final void dismiss(boolean commented, String status) {
        Tools.log("@@", "comment: " + commented);
        // Status becomes "1" only when the sheet reports "1" and commented is true. Any other
        // pair, for example "1" with false, sets "0".
        if (status.equalsIgnoreCase("1") && commented) {
            timeline.setCommentStatus("1");
        } else {
            timeline.setCommentStatus("0");
        }
        // position is the one captured when the sheet was opened.
        feedInterface.this$0.newsFeedAdaptor.notifyItemChanged(position);
    }
}
