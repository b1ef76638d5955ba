/*
 * Runnable that handles a failed item load in AllClassifiedSubCategoryItemsActivity. It toasts the
 * throwable's localized message briefly and shows the no-data panel with the no_data text. It
 * hides the progress bar, the list and the search bar, and finally stops the swipe-refresh
 * indicator.
 */
package com.valderex.laspotech.newTheme.classified;

import android.widget.Toast;

public final class _$$Lambda$AllClassifiedSubCategoryItemsActivity$8$DAxxLqTX_nP_V5S8h6TjOXYzN9c implements Runnable {
    public final AllClassifiedSubCategoryItemsActivity$8 f$0;
    public final Throwable f$1;

    public _$$Lambda$AllClassifiedSubCategoryItemsActivity$8$DAxxLqTX_nP_V5S8h6TjOXYzN9c(AllClassifiedSubCategoryItemsActivity$8 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        AllClassifiedSubCategoryItemsActivity$8 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        // The toast shows the error's own localized text, and a null message becomes the text null
        // through the "" prefix.
        Toast.makeText(subscriber.this$0, "" + throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        subscriber.this$0.linLayNoData.setVisibility(0);
        subscriber.this$0.ps_classified.setVisibility(8);
        subscriber.this$0.recy_classified.setVisibility(8);
        subscriber.this$0.relativeSearchCart.setVisibility(8);
        subscriber.this$0.tv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        // Refreshing stops only after the no-data state is in place.
        subscriber.this$0.Swipe.setRefreshing(false);
    }
}
