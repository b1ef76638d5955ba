package com.valderex.laspotech.newTheme.requests;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls the details view to its bottom edge. The details success handler queues it.
 */
public final class RequestDetailsScrollRunnable implements Runnable {
    public final RequestDetailsActivity$1 owner;

    @Override
    public final void run() {
        NestedScrollView nest = this.owner.activity.nest;
        // NestedScrollView clamps a y value beyond its scroll range; the content height reaches its end.
        nest.scrollTo(0, nest.getChildCount() > 0 ? nest.getChildAt(0).getHeight() : 0);
    }

    public RequestDetailsScrollRunnable(RequestDetailsActivity$1 owner) {
        this.owner = owner;
    }
}
