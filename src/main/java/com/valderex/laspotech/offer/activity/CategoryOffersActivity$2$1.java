/*
 * Scroll listener for the category offer list. The start of a drag reveals the back-to-top icon.
 * Reaching the last loaded row requests the next page through the activity's callCategoryOffers.
 * The activity's isLoading flag keeps at most one page request open at a time.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows the jump-to-top button while the list is dragged and asks for the next page once the
 * last offer is visible.
 */
public class CategoryOffersActivity$2$1 extends RecyclerView.OnScrollListener {
    public final CategoryOffersActivity$2 this$1;

    public CategoryOffersActivity$2$1(CategoryOffersActivity$2 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 1 is RecyclerView.SCROLL_STATE_DRAGGING, so only a finger drag shows the icon; a scroll
        // set off in code does not.
        if (newState == 1) {
            this$1.this$0.imgTop.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // While a page request is open, no further one is made; a missing layout manager also ends
        // here.
        if (this$1.this$0.isLoading || linearLayoutManager == null)
            return;
        // Example: with 20 offers the last index is 19; once row 19 is visible, pageNo goes from 0
        // to 1 and page 1 is requested. With no offers both sides are -1, so a request also goes
        // out.
        if (linearLayoutManager.findLastVisibleItemPosition() == this$1.this$0.offersLists.size() - 1) {
            this$1.this$0.progressLoadMore.setVisibility(View.VISIBLE);
            this$1.this$0.isLoading = true;
            this$1.this$0.callCategoryOffers(true, ++this$1.this$0.pageNo);
        }
    }
}
