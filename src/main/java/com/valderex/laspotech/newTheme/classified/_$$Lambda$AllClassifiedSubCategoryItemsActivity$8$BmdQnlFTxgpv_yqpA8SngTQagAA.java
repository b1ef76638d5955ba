/*
 * Runnable that applies an OtherClassifiedItemsResponse to AllClassifiedSubCategoryItemsActivity.
 * It always stops the swipe-refresh indicator first. A missing or failed result shows the no-data
 * panel. A good result clears the search text, shows the list, hides the progress bar and the
 * panel, and attaches a new item adapter with a click listener.
 */
package com.valderex.laspotech.newTheme.classified;

import com.valderex.laspotech.networkResponce.OtherClassifiedItemsResponse;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$AllClassifiedSubCategoryItemsActivity$8$BmdQnlFTxgpv_yqpA8SngTQagAA implements Runnable {
    public final AllClassifiedSubCategoryItemsActivity$8 f$0;
    public final OtherClassifiedItemsResponse f$1;

    public _$$Lambda$AllClassifiedSubCategoryItemsActivity$8$BmdQnlFTxgpv_yqpA8SngTQagAA(AllClassifiedSubCategoryItemsActivity$8 subscriber, OtherClassifiedItemsResponse otherClassifiedItemsResponse) {
        this.f$0 = subscriber;
        this.f$1 = otherClassifiedItemsResponse;
    }

    @Override
    public final void run() {
        AllClassifiedSubCategoryItemsActivity$8 subscriber = this.f$0;
        OtherClassifiedItemsResponse otherClassifiedItemsResponse = this.f$1;
        new Gson().toJson(otherClassifiedItemsResponse);
        // The refresh indicator stops before any branch, so it ends on both the no-data path and
        // the list path.
        subscriber.this$0.Swipe.setRefreshing(false);
        // A null response, a null or empty item list or a non-success status leads to the no-data
        // panel. getStatus() is only reached once the list is non-null, and it must not be null
        // then. The search bar is left as it is here.
        if (otherClassifiedItemsResponse == null || otherClassifiedItemsResponse.getListedItems() == null || otherClassifiedItemsResponse.getListedItems().size() == 0 || !otherClassifiedItemsResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            subscriber.this$0.tv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            subscriber.this$0.linLayNoData.setVisibility(0);
            subscriber.this$0.ps_classified.setVisibility(8);
            subscriber.this$0.recy_classified.setVisibility(8);
            return;
        }
        // The search text is cleared on each successful load.
        subscriber.this$0.etSearch.setText("");
        subscriber.this$0.recy_classified.setVisibility(0);
        subscriber.this$0.ps_classified.setVisibility(8);
        subscriber.this$0.linLayNoData.setVisibility(8);
        // No layout manager is set here, unlike the category and subcategory screens.
        if (otherClassifiedItemsResponse.getListedItems() != null && otherClassifiedItemsResponse.getListedItems().size() > 0) {
            try {
                // A new AllClassifiedItemAdapter is built and attached on every successful load,
                // replacing the previous one.
                subscriber.this$0.allClassifiedItemAdapter = new AllClassifiedItemAdapter(subscriber.this$0, otherClassifiedItemsResponse.getListedItems());
                subscriber.this$0.recy_classified.setAdapter(subscriber.this$0.allClassifiedItemAdapter);
                // The listener goes onto the new adapter after it is attached, because each load
                // replaces the adapter.
                subscriber.this$0.allClassifiedItemAdapter.setOnItemClickListener(new AllClassifiedSubCategoryItemsActivity$8$1(subscriber));
            } catch (Exception e) {
                // A setup exception is printed and swallowed, and the list stays visible.
                e.printStackTrace();
            }
        }
    }
}
