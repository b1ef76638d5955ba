package com.valderex.laspotech.newTheme.discussion;

/**
 * Holds the discussion list for the list result runners (DiscussionResponseRunnable,
 * DiscussionErrorRunnable).
 */
public class DiscussionFragment$6 {
    public final DiscussionFragment fragment;

    public DiscussionFragment$6(DiscussionFragment fragment) {
        this.fragment = fragment;
    }
}
