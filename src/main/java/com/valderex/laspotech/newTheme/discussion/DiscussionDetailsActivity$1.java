package com.valderex.laspotech.newTheme.discussion;

/**
 * Holds the discussion details screen for its comment list callbacks.
 */
public class DiscussionDetailsActivity$1 {
    public final DiscussionDetailsActivity activity;

    public DiscussionDetailsActivity$1(DiscussionDetailsActivity activity) {
        this.activity = activity;
    }
}
