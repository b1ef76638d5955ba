/*
 * On a swipe-to-refresh, this hides the spinner at once and reloads the post with getFeed, so the
 * spinner does not stay visible while the load runs.
 */
package com.valderex.laspotech.newTheme.timeline;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SingleFeedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SingleFeedActivity activity;

    public SingleFeedRefreshListener(SingleFeedActivity singleFeedActivity) {
        this.activity = singleFeedActivity;
    }

    @Override
    public final void onRefresh() {
        SingleFeedActivity singleFeedActivity = this.activity;
        singleFeedActivity.swipe.setRefreshing(false);
        singleFeedActivity.getFeed();
    }
}
