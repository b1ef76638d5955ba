package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the feed callbacks for the comment sheet's dismiss listener (MyTimelineCommentDismissListener).
 */
public class MyTimelinePostFragment$1$1 {
    public final MyTimelinePostFragment$1 outer1;

    public MyTimelinePostFragment$1$1(MyTimelinePostFragment$1 fragmentHolder) {
        this.outer1 = fragmentHolder;
    }
}
