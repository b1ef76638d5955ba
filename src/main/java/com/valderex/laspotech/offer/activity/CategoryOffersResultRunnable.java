/*
 * Handles one page of category offers and, since it changes views, must run on the UI thread. It
 * appends offers whose end date is today or later to the activity's shared offersLists. It then
 * either gives that growing list to the existing adapter, or builds a new adapter and adds a
 * scroll listener. A non-200 status, a failed success flag or an empty result shows the no-data
 * panel instead.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.offer.adapter.CategoryOfferAdapter;
import com.valderex.laspotech.offer.responses.CategoryOfferListResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

public final class CategoryOffersResultRunnable implements Runnable {
    public final CategoryOffersActivity$2 owner;
    public final CategoryOfferListResponse response;
    /**
     * True for a later page, where the existing offerCategoryAdapter is reused and must already
     * exist. False for a first load, where a new adapter is built and a scroll listener is added.
     */
    public final boolean isUpdate;

    @Override
    public final void run() {
        owner.this$0.progressCategoryOffer.setVisibility(View.GONE);
        owner.this$0.progressLoadMore.setVisibility(View.GONE);
        owner.this$0.rvCategoryOffer.setVisibility(View.VISIBLE);
        owner.this$0.linLayNoData.setVisibility(View.GONE);
        // Cleared on every response, success or not, before any status check.
        owner.this$0.isLoading = false;
        CategoryOffersActivity activity = owner.this$0;
        // Stored whatever its status, so the activity holds the latest response even when it
        // failed.
        activity.offerListResponse = response;
        if (response.getStatus() == 200 && response.getData().getSuccess()) {
            Iterator iterator = response.getData().getOffersList().iterator();

            // Only offers whose end date has not passed yet are kept
            while (iterator.hasNext()) {
                CategoryOfferListResponse.OffersList offer = (CategoryOfferListResponse.OffersList) iterator.next();
                // The pattern has no time part, so endDate is midnight at the start of that day in
                // the default time zone. It is compared with the start of today, so an offer ending
                // on today's date is kept for the whole day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date endDate;

                try {
                    // A ParseException, for instance from an end date not in yyyy-MM-dd form, is
                    // caught below and only printed. That offer is skipped and the loop goes on.
                    endDate = simpleDateFormat.parse(offer.getEndDate());
                    // Formatting now and parsing it back drops the time of day. If today is day D,
                    // an offer ending on D-1 falls before D's midnight and is dropped, while one
                    // ending on D or later is kept.
                    if (simpleDateFormat.parse(simpleDateFormat.format(new Date())).after(endDate)) {
                        Tools.log("$$$", "after: " + offer.getEndDate());
                    } else {
                        // offersLists accumulates across pages, and nothing in this class clears
                        // it, so each page adds to what earlier pages kept.
                        owner.this$0.offersLists.add(offer);
                        Tools.log("$$$", "before: " + offer.getEndDate());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // This tests the accumulated list, so a page whose offers have all expired still
            // leaves earlier pages on screen.
            if (owner.this$0.offersLists != null && owner.this$0.offersLists.size() > 0) {
                if (isUpdate) {
                    owner.this$0.offerCategoryAdapter.UpdateCategoryOffer(owner.this$0.offersLists);
                } else {
                    owner.this$0.offerCategoryAdapter = new CategoryOfferAdapter(owner.this$0, owner.this$0.offersLists);
                    // This checks the raw page, not the kept offers. With offersLists already
                    // non-empty from earlier pages, an empty raw page reaches the no-data branch
                    // even though an adapter was just built.
                    if (response.getData().getOffersList().size() > 0) {
                        owner.this$0.rvCategoryOffer.setAdapter(owner.this$0.offerCategoryAdapter);
                    } else {
                        owner.this$0.tvNoData.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                        owner.this$0.progressCategoryOffer.setVisibility(View.GONE);
                        owner.this$0.progressLoadMore.setVisibility(View.GONE);
                        owner.this$0.rvCategoryOffer.setVisibility(View.GONE);
                        owner.this$0.linLayNoData.setVisibility(View.VISIBLE);
                    }
                }

                // The click listener is set on every successful response. addOnScrollListener adds
                // another listener each time, so it is added only when a new adapter is built.
                owner.this$0.offerCategoryAdapter.setOnClickListener(new CategoryOffersItemClickListener(owner));
                if (!isUpdate) {
                    owner.this$0.rvCategoryOffer.addOnScrollListener(new CategoryOffersActivity$2$1(owner));
                }
            } else {
                // Reached when no offer has been kept at all, for instance when every end date has
                // passed or failed to parse.
                owner.this$0.tvNoData.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                owner.this$0.progressCategoryOffer.setVisibility(View.GONE);
                owner.this$0.progressLoadMore.setVisibility(View.GONE);
                owner.this$0.rvCategoryOffer.setVisibility(View.GONE);
                owner.this$0.linLayNoData.setVisibility(View.VISIBLE);
            }
        } else {
            owner.this$0.tvNoData.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            owner.this$0.progressCategoryOffer.setVisibility(View.GONE);
            owner.this$0.progressLoadMore.setVisibility(View.GONE);
            owner.this$0.rvCategoryOffer.setVisibility(View.GONE);
            owner.this$0.linLayNoData.setVisibility(View.VISIBLE);
        }

    }

    public CategoryOffersResultRunnable(final CategoryOffersActivity$2 owner, final CategoryOfferListResponse response, final boolean isUpdate) {
        this.owner = owner;
        this.response = response;
        this.isUpdate = isUpdate;
    }
}
