package com.valderex.laspotech.newTheme.discussion;

/**
 * Row callbacks of the discussion list built by DiscussionResponseRunnable; handled like
 * DiscussionItemListener.
 */
public class DiscussionFragment$6$1 extends DiscussionItemListener {
    public final DiscussionFragment$6 outer;

    public DiscussionFragment$6$1(DiscussionFragment$6 outer) {
        super(outer.fragment);
        this.outer = outer;
    }
}
