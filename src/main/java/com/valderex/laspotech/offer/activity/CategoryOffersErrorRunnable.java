/*
 * Runs after a category offers request fails. It hides the offer list and both progress bars,
 * shows the no-data panel with text from the preference manager's "no_data" key, then logs the
 * error. Every step reads or writes views on the owner's CategoryOffersActivity, so it must run on
 * the UI thread.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.Objects;

public final class CategoryOffersErrorRunnable implements Runnable {
    public final CategoryOffersActivity$2 owner;
    public final Throwable error;

    @Override
    public final void run() {
        owner.this$0.linLayNoData.setVisibility(View.VISIBLE);
        owner.this$0.rvCategoryOffer.setVisibility(View.GONE);
        owner.this$0.progressCategoryOffer.setVisibility(View.GONE);
        owner.this$0.progressLoadMore.setVisibility(View.GONE);
        owner.this$0.tvNoData.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        String localizedMessage = error.getLocalizedMessage();
        // An error with no localized message is logged by its description instead. The views have
        // already been switched by then.
        localizedMessage = Objects.toString(localizedMessage, error.toString());
        Tools.log("*** Error - ", localizedMessage);
    }

    public CategoryOffersErrorRunnable(final CategoryOffersActivity$2 owner, final Throwable error) {
        this.owner = owner;
        this.error = error;
    }
}
