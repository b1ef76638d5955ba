/*
 * Stops the timeline fragment's swipe-to-refresh spinner, and because it touches a view it must
 * run on the main thread.
 */
package com.valderex.laspotech.newTheme.timeline;

public final class MyTimelineStopRefreshRunner implements Runnable {
    public final MyTimelinePostFragment fragment;

    public MyTimelineStopRefreshRunner(MyTimelinePostFragment myTimelinePostFragment) {
        this.fragment = myTimelinePostFragment;
    }

    @Override
    public final void run() {
        this.fragment.myTmelinePostFragmentSwipeRefresh.setRefreshing(false);
    }
}
