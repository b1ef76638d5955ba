package com.valderex.laspotech.newTheme.timeline;

/**
 * Holds the post list dialog for its feed callbacks.
 */
public class MyTimelinePostFragment$1 {
    public final MyTimelinePostFragment outer;

    public MyTimelinePostFragment$1(MyTimelinePostFragment outer) {
        this.outer = outer;
    }
}
