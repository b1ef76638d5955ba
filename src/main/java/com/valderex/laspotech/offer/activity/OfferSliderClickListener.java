/*
 * Shows an AdvertismentDialogFragment for a tapped slider image when its trimmed page URL is
 * longer than 4 characters or its trimmed page_mobile value is longer than 6. Unlike
 * OfferPagerClickListener, it ignores the YouTube URL, so a slide that has only that opens
 * nothing.
 */
package com.valderex.laspotech.offer.activity;

import com.valderex.laspotech.adapter.ViewPagerAdapter;
import com.valderex.laspotech.fragment.AdvertismentDialogFragment;
import com.valderex.laspotech.networkResponce.SliderResponse;

public final class OfferSliderClickListener implements ViewPagerAdapter.PagerClickInterface {
    public final OfferActivity$4 owner;

    public OfferSliderClickListener(final OfferActivity$4 owner) {
        this.owner = owner;
    }

    @Override
    public void click(int position, SliderResponse.Slider sliderImage) {
        if (sliderImage.getPage_url() != null && sliderImage.getPage_url().trim().length() > 4 || sliderImage.getPage_mobile() != null && sliderImage.getPage_mobile().trim().length() > 6) {
            (new AdvertismentDialogFragment(sliderImage)).show(owner.this$0.getSupportFragmentManager(), "");
        }

    }
}
