package com.valderex.laspotech.newTheme.timeline.fragment;

/**
 * Holds the timeline fragment for the comment sheet's dismiss listener.
 */
public class TimelineUserFragment$3 {
    public final TimelineUserFragment this$0;

    public TimelineUserFragment$3(TimelineUserFragment this$0) {
        this.this$0 = this$0;
    }
}
