/*
 * Handles one page of store offers and, since it changes views, must run on the UI thread. It
 * appends offers whose end date has not passed to the activity's shared offersLists. It then
 * refreshes the existing adapter for a later page or builds a new one for the first page. Click
 * and scroll listeners are set again on each successful response. A non-200 status, a failed
 * success flag or an empty result shows the no-data panel.
 */
package com.valderex.laspotech.offer.activity;

import android.view.View;

import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.offer.adapter.StoreOfferAdapter;
import com.valderex.laspotech.offer.responses.StoreOfferResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public final class StoreOffersResultRunnable implements Runnable {
    public final StoreOffersActivity$2 owner;
    public final StoreOfferResponse response;
    /**
     * True reuses storeOfferAdapter, which must already exist. False builds a new one.
     */
    public final boolean isUpdate;

    @Override
    public final void run() {
        owner.this$0.progressStoreOffer.setVisibility(View.GONE);
        owner.this$0.progressLoadMore.setVisibility(View.GONE);
        owner.this$0.linLayNoData.setVisibility(View.GONE);
        owner.this$0.rvStoreOffer.setVisibility(View.VISIBLE);
        // Cleared on every response, before the status is checked, so a failed page also clears
        // it.
        owner.this$0.isLoading = false;
        StoreOffersActivity activity = owner.this$0;
        activity.offerResponse = response;
        StoreOfferResponse.OffersList offersLists;
        if (response.getStatus() == 200 && response.getData().getSuccess()) {
            Iterator iterator = response.getData().getOffersList().iterator();

            // Only offers whose end date has not passed yet are kept
            while (iterator.hasNext()) {
                offersLists = (StoreOfferResponse.OffersList) iterator.next();
                // The pattern has no time part, so endDate is midnight at the start of that day in
                // the default time zone. An offer ending today is kept until that day ends.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date endDate;

                try {
                    endDate = simpleDateFormat.parse(offersLists.getEndDate());
                    Calendar endOfDay = Calendar.getInstance();
                    endOfDay.setTime(endDate);
                    // Adding one day goes through Calendar, so month and year ends roll over. For
                    // an end date of day D, the cutoff is the midnight that starts D+1.
                    endOfDay.add(Calendar.DATE, 1);
                    // Any time on day D is before that cutoff, so the offer is kept. From midnight
                    // of D+1 onward it is dropped.
                    if (!new Date().before(endOfDay.getTime())) {
                        Tools.log("$$$", "after: " + offersLists.getEndDate());
                    } else {
                        owner.this$0.offersLists.add(offersLists);
                        Tools.log("$$$", "before: " + offersLists.getEndDate());
                    }
                } catch (ParseException e) {
                    // An end date that fails to parse only prints the stack trace. The offer is
                    // skipped and the loop continues.
                    e.printStackTrace();
                }
            }

            // This tests the accumulated list, so expired offers on this page do not hide offers
            // kept from earlier pages.
            if (owner.this$0.offersLists != null && owner.this$0.offersLists.size() > 0) {
                if (isUpdate) {
                    // The adapter gets the same shared list, which now includes this page's kept
                    // offers.
                    owner.this$0.storeOfferAdapter.UpdateStoreOfferData(owner.this$0.offersLists);
                } else {
                    owner.this$0.storeOfferAdapter = new StoreOfferAdapter(owner.this$0, owner.this$0.offersLists);
                    // This checks the raw page, not the kept offers. The else arm runs only when
                    // this page was empty while offersLists already held entries.
                    if (response.getData().getOffersList().size() > 0) {
                        owner.this$0.rvStoreOffer.setAdapter(owner.this$0.storeOfferAdapter);
                    } else {
                        owner.this$0.progressStoreOffer.setVisibility(View.GONE);
                        owner.this$0.progressLoadMore.setVisibility(View.GONE);
                        owner.this$0.rvStoreOffer.setVisibility(View.GONE);
                        owner.this$0.linLayNoData.setVisibility(View.VISIBLE);
                        owner.this$0.tvNoData.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                    }
                }

                // Both listeners are set on every successful response. Earlier scroll listeners
                // are cleared first, so only one stays attached.
                owner.this$0.storeOfferAdapter.setOnClickListener(new StoreOffersItemClickListener(owner));
                owner.this$0.rvStoreOffer.clearOnScrollListeners();
                owner.this$0.rvStoreOffer.addOnScrollListener(new StoreOffersActivity$2$1(owner));
            } else {
                // Reached when nothing has been kept, for instance when every offer has expired or
                // failed to parse.
                owner.this$0.progressStoreOffer.setVisibility(View.GONE);
                owner.this$0.progressLoadMore.setVisibility(View.GONE);
                owner.this$0.rvStoreOffer.setVisibility(View.GONE);
                owner.this$0.linLayNoData.setVisibility(View.VISIBLE);
                owner.this$0.tvNoData.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
            }
        } else {
            owner.this$0.progressStoreOffer.setVisibility(View.GONE);
            owner.this$0.progressLoadMore.setVisibility(View.GONE);
            owner.this$0.rvStoreOffer.setVisibility(View.GONE);
            owner.this$0.linLayNoData.setVisibility(View.VISIBLE);
            owner.this$0.tvNoData.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
        }

    }

    public StoreOffersResultRunnable(final StoreOffersActivity$2 owner, final StoreOfferResponse response, final boolean isUpdate) {
        this.owner = owner;
        this.response = response;
        this.isUpdate = isUpdate;
    }
}
