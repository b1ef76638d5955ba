package com.valderex.laspotech.newTheme.timeline.adapter;

/**
 * Holds the adapter for the text row's post menu listener.
 */
public class TimelineAdapter$6 {
    public final TimelineAdapter this$0;

    public TimelineAdapter$6(TimelineAdapter this$0) {
        this.this$0 = this$0;
    }
}
