/*
 * Applies a slider response on the UI thread. It saves the advertisement flags and URL to
 * preferences and may show the advertisement pop-up. When the response has slides and the
 * activity's sliderCheck is set, it appends them, installs a new pager adapter and wires the page
 * indicator to the pager. The whole response is then saved as "sliderResponse".
 */
package com.valderex.laspotech.newTheme.homepage;

import com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter;
import com.valderex.laspotech.fragment.PopUpFragment;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.google.gson.Gson;

public final class _$$Lambda$HomepageActivity$5$iOSggHy1IhWDzIfC7JYHmZZdWdo
        implements Runnable {
    public final HomepageActivity.SliderSubscriber f$0;
    public final SliderResponse f$1;

    public _$$Lambda$HomepageActivity$5$iOSggHy1IhWDzIfC7JYHmZZdWdo(HomepageActivity.SliderSubscriber subscriber, SliderResponse sliderResponse) {
        this.f$0 = subscriber;
        this.f$1 = sliderResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomepageActivity.SliderSubscriber subscriber = this.f$0;
        SliderResponse response = this.f$1;
        HomepageActivity activity = subscriber.this$0;
        new Gson().toJson(response);
        activity.preferenceManager.setKeyValueString("ViewStatus", response.getViewStatus());
        activity.preferenceManager.setKeyValueString("ActiveStatus", response.getActiveStatus());
        activity.preferenceManager.setKeyValueString("AdvertisementUrl", response.getAdvertisementUrl());
        // Pop-up rule: with active status "1", view status "0" clears "isFirst" and always shows
        // the pop-up, and any other view status shows it only while "isFirst" is false. View
        // status must be non-null on this path, because equals is called on it.
        if (response.getActiveStatus() != null && response.getActiveStatus().equals("1")) {
            if (response.getViewStatus().equals("0")) {
                activity.preferenceManager.setKeyValueBoolean("isFirst", false);
                new PopUpFragment(response.getAdvertisementUrl()).show(activity.getSupportFragmentManager(), "");
            } else if (!activity.preferenceManager.getKeyValueBoolean("isFirst")) {
                new PopUpFragment(response.getAdvertisementUrl()).show(activity.getSupportFragmentManager(), "");
            }
        }
        if (response.getStatus().equalsIgnoreCase("200") && response.getSlider() != null
                && response.getSlider().size() > 0 && activity.sliderCheck) {
            // Slides are appended to the activity's existing sliderImgs list rather than replacing
            // it.
            activity.sliderImgs.addAll(response.getSlider());
            ImageSliderInfiniteAdapter adapter = new ImageSliderInfiniteAdapter(activity, activity.sliderImgs, true);
            activity.viewPager.setAdapter(adapter);
            // The indicator draws its dots with the two view factories set here and follows pager
            // scrolling through the progress callback. Its dot count is read from the pager after
            // the new adapter is set.
            activity.indicator.setHighlighterViewDelegate(new _$$Lambda$HomepageActivity$5$xcSKDUN9SIJw_kqsYUB_C1V5VgU(subscriber));
            activity.indicator.setUnselectedViewDelegate(new _$$Lambda$HomepageActivity$5$5S_Fe_ivII6OSiWBqq7EQr6oscE(subscriber));
            activity.viewPager.setOnIndicatorProgress(new _$$Lambda$HomepageActivity$5$sV61TeOPTDK_YviCgoF5UD5Y_is(subscriber));
            activity.indicator.updateIndicatorCounts(activity.viewPager.getIndicatorCount());
            activity.viewPager.resumeAutoScroll();
            adapter.setUpInterface(new _$$Lambda$HomepageActivity$5$B8RT2TwPvZbexloK27cmBDfMSe0(subscriber));
        }
        // Saved whatever the status, including responses that skipped the slider setup.
        activity.preferenceManager.setObject("sliderResponse", response);
    }
}
