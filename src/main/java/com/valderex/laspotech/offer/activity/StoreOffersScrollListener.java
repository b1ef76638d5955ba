/*
 * Drives paging and the back-to-top icon for StoreOffersActivity's offer list, reading and writing
 * the activity's shared fields directly. A drag shows the icon, and every scroll records its delta
 * in y. When no page is pending and the last loaded row becomes visible, it marks loading and asks
 * the activity for the next page.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class StoreOffersScrollListener extends RecyclerView.OnScrollListener {

    private final StoreOffersActivity activity;

    public StoreOffersScrollListener(StoreOffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the icon appears whenever the user
        // starts dragging the list.
        if (newState == 1) {
            activity.imgTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // y is recorded before the loading check, so it always holds the latest delta, even while
        // a page is pending.
        activity.y = dy;
        if (activity.isLoading || linearLayoutManager == null)
            return;
        // Load the next page once the last item becomes visible
        if (linearLayoutManager.findLastVisibleItemPosition() == activity.offersLists.size() - 1) {
            activity.progressLoadMore.setVisibility(View.VISIBLE);
            activity.isLoading = true;
            // The pre-increment advances pageNo before the call, so the first load-more asks for
            // page 1 after the initial page 0.
            activity.callStoreOffers(true, ++activity.pageNo);
        }
    }
}
