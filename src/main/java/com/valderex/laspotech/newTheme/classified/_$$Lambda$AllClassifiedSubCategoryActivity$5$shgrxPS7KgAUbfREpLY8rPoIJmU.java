/*
 * Runnable that handles a failed subcategory load in AllClassifiedSubCategoryActivity. It briefly
 * toasts the throwable's localized message. It then shows the no-data panel with the no_data text,
 * and hides the progress bar, the list and the search bar.
 */
package com.valderex.laspotech.newTheme.classified;

import android.widget.Toast;

public final class _$$Lambda$AllClassifiedSubCategoryActivity$5$shgrxPS7KgAUbfREpLY8rPoIJmU implements Runnable {
    public final AllClassifiedSubCategoryActivity$5 f$0;
    public final Throwable f$1;

    public _$$Lambda$AllClassifiedSubCategoryActivity$5$shgrxPS7KgAUbfREpLY8rPoIJmU(AllClassifiedSubCategoryActivity$5 subscriber, Throwable throwable) {
        this.f$0 = subscriber;
        this.f$1 = throwable;
    }

    @Override
    public final void run() {
        AllClassifiedSubCategoryActivity$5 subscriber = this.f$0;
        Throwable throwable = this.f$1;
        // This toast shows the error's own text rather than the no_internet_connection string; the
        // "" prefix turns a null message into the text null.
        Toast.makeText(subscriber.this$0, "" + throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        subscriber.this$0.linLayNoData.setVisibility(0);
        subscriber.this$0.ps_classified.setVisibility(8);
        subscriber.this$0.recy_classified.setVisibility(8);
        subscriber.this$0.relativeSearchCart.setVisibility(8);
        subscriber.this$0.tv_no_data.setText(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
    }
}
