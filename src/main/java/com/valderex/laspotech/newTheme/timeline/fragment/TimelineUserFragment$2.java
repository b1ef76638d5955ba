package com.valderex.laspotech.newTheme.timeline.fragment;

/**
 * Holds the timeline fragment for the feed load result runner.
 */
public class TimelineUserFragment$2 {
    public final TimelineUserFragment this$0;

    public TimelineUserFragment$2(TimelineUserFragment this$0) {
        this.this$0 = this$0;
    }
}
