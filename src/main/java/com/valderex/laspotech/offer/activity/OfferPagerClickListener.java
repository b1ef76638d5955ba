/*
 * Shows an AdvertismentDialogFragment when a slide is tapped, but only if the slide has something
 * to open. After trimming, its page URL must be longer than 4 characters, its page_mobile value
 * longer than 6, or its YouTube URL longer than 3. A null or blank field never qualifies.
 */
package com.valderex.laspotech.offer.activity;

import com.valderex.laspotech.adapter.ViewPagerAdapter;
import com.valderex.laspotech.fragment.AdvertismentDialogFragment;
import com.valderex.laspotech.networkResponce.SliderResponse;

public final class OfferPagerClickListener implements ViewPagerAdapter.PagerClickInterface {
    public final OfferActivity offerActivity;

    @Override
    public void click(int position, SliderResponse.Slider sliderImage) {
        if (sliderImage.getPage_url() != null && sliderImage.getPage_url().trim().length() > 4 || sliderImage.getPage_mobile() != null && sliderImage.getPage_mobile().trim().length() > 6 || sliderImage.getYoutubeUrl() != null && sliderImage.getYoutubeUrl().trim().length() > 3) {
            (new AdvertismentDialogFragment(sliderImage)).show(offerActivity.getSupportFragmentManager(), "");
        }

    }

    public OfferPagerClickListener(final OfferActivity offerActivity) {
        this.offerActivity = offerActivity;
    }
}
