/*
 * Sets up the auto-scrolling offer slider once slider data arrives. It appends the slides, sets
 * the pager adapter, starts a Timer and adds the tap and page-change listeners. Nothing happens
 * unless the status string is "200", at least one slide exists and the activity's sliderCheck flag
 * is true.
 */
package com.valderex.laspotech.offer.activity;

import com.valderex.laspotech.adapter.ViewPagerAdapter;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.google.gson.Gson;

import java.util.Timer;

public final class OfferSliderRunnable implements Runnable {
    public final OfferActivity$4 owner;
    public final SliderResponse response;

    @Override
    public final void run() {
        (new Gson()).toJson(response);
        if (response.getStatus().equalsIgnoreCase("200") && response.getSlider() != null && response.getSlider().size() > 0 && owner.this$0.sliderCheck) {
            owner.this$0.sliderImgs.addAll(response.getSlider());
            // The timer's page count is the total after appending, so a second response makes it
            // cover both batches.
            owner.this$0.sliderResponceSize = owner.this$0.sliderImgs.size();
            owner.this$0.viewPagerAdapter = new ViewPagerAdapter(owner.this$0, owner.this$0.sliderImgs);
            owner.this$0.viewPager.setAdapter(owner.this$0.viewPagerAdapter);
            owner.this$0.timer = new Timer();
            // The first tick comes after 2000 ms and each later one every 4000 ms.
            owner.this$0.timer.scheduleAtFixedRate(owner.this$0.new MyTimerTask(), 2000L, 4000L);
            owner.this$0.viewPagerAdapter.setUpInterface(new OfferSliderClickListener(owner));
            owner.this$0.viewPager.addOnPageChangeListener(new OfferActivity$4$1(owner));
        }

    }

    public OfferSliderRunnable(final OfferActivity$4 owner, final SliderResponse response) {
        this.owner = owner;
        this.response = response;
    }
}
