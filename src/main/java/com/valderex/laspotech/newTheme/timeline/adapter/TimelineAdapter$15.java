package com.valderex.laspotech.newTheme.timeline.adapter;

/**
 * Holds the adapter for the image row's post menu listener.
 */
public class TimelineAdapter$15 {
    public final TimelineAdapter this$0;

    public TimelineAdapter$15(TimelineAdapter this$0) {
        this.this$0 = this$0;
    }
}
