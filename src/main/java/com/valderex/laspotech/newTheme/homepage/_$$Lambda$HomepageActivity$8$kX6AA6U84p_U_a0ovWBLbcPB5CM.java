/*
 * Applies the home menu response on the UI thread, and only when its status equals
 * VariableBag.SUCCESS_CODE. It keeps the response on the activity, swaps the progress bar for the
 * menu list and copies the video fields into VariableBag. It handles the festival date,
 * advertisement pop-up and slider in the same way as the slider response. When the activity's val
 * flag is set, it lays out and binds the menu grid. Any other status leaves the screen and
 * preferences untouched.
 */
package com.valderex.laspotech.newTheme.homepage;

import com.valderex.laspotech.adapter.HomeMenuAdapter;
import com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter;
import com.valderex.laspotech.fragment.PopUpFragment;
import com.valderex.laspotech.networkResponce.HomeMenuResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.gson.Gson;

public final class _$$Lambda$HomepageActivity$8$kX6AA6U84p_U_a0ovWBLbcPB5CM
        implements Runnable {
    public final HomepageActivity.HomeMenuSubscriber f$0;
    public final HomeMenuResponse f$1;

    public _$$Lambda$HomepageActivity$8$kX6AA6U84p_U_a0ovWBLbcPB5CM(HomepageActivity.HomeMenuSubscriber subscriber, HomeMenuResponse homeMenuResponse) {
        this.f$0 = subscriber;
        this.f$1 = homeMenuResponse;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomepageActivity.HomeMenuSubscriber subscriber = this.f$0;
        HomeMenuResponse response = this.f$1;
        HomepageActivity activity = subscriber.this$0;
        new Gson().toJson(response);
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            activity.menuList = response;
            activity.ps_bar.setVisibility(8);
            activity.recyclerView.setVisibility(0);
            // These VariableBag fields are static, so they are shared app-wide and overwritten by
            // each successful response.
            VariableBag.chatVideo = response.getChatVideo();
            VariableBag.timeVideo = response.getTimelineVideo();
            VariableBag.settingVideo = response.getSettingVideo();
            // A changed festival date is saved and resets "isFirst" to false, which lets the
            // pop-up rule below show the advertisement again. The stored value must be non-null,
            // since equalsIgnoreCase is called on it.
            if (!activity.preferenceManager.getKeyValueString(VariableBag.FESTIVAL_DATE)
                    .equalsIgnoreCase(response.getFestivalDate())) {
                activity.preferenceManager.setKeyValueString(VariableBag.FESTIVAL_DATE, response.getFestivalDate());
                activity.preferenceManager.setKeyValueBoolean("isFirst", false);
            }
            activity.preferenceManager.setKeyValueString("ViewStatus", response.getViewStatus());
            activity.preferenceManager.setKeyValueString("ActiveStatus", response.getActiveStatus());
            activity.preferenceManager.setKeyValueString("AdvertisementUrl", response.getAdvertisementUrl());
            // Same pop-up rule as the slider response: view status "0" always shows the pop-up;
            // otherwise it is shown only while "isFirst" is false.
            if (response.getActiveStatus() != null && response.getActiveStatus().equals("1")) {
                if (response.getViewStatus().equals("0")) {
                    activity.preferenceManager.setKeyValueBoolean("isFirst", false);
                    new PopUpFragment(response.getAdvertisementUrl()).show(activity.getSupportFragmentManager(), "");
                } else if (!activity.preferenceManager.getKeyValueBoolean("isFirst")) {
                    new PopUpFragment(response.getAdvertisementUrl()).show(activity.getSupportFragmentManager(), "");
                }
            }
            // Slides are used only when the status also equals "200", the list is non-empty and
            // sliderCheck is set. They are appended to the existing sliderImgs list.
            if (response.getStatus().equalsIgnoreCase("200") && response.getSlider() != null
                    && response.getSlider().size() > 0 && activity.sliderCheck) {
                activity.sliderImgs.addAll(response.getSlider());
                ImageSliderInfiniteAdapter adapter = new ImageSliderInfiniteAdapter(activity, activity.sliderImgs, true);
                activity.viewPager.setAdapter(adapter);
                activity.indicator.setHighlighterViewDelegate(new _$$Lambda$HomepageActivity$8$wvK1Qe721ldEZoth38aFHEuaNsE(subscriber));
                activity.indicator.setUnselectedViewDelegate(new _$$Lambda$HomepageActivity$8$Ad50ARVy_cycuarq7OneWIEw7IA(subscriber));
                activity.viewPager.setOnIndicatorProgress(new _$$Lambda$HomepageActivity$8$vU7G2B1PsBfwMb8cTLzZkq1qEqI(subscriber));
                activity.indicator.updateIndicatorCounts(activity.viewPager.getIndicatorCount());
                activity.viewPager.resumeAutoScroll();
                adapter.setUpInterface(new _$$Lambda$HomepageActivity$8$ozgETY8CWOPHMF_ghIW4Y4lqjns(subscriber));
            }
            // The menu response is saved under the same "sliderResponse" key that the slider
            // response uses.
            activity.preferenceManager.setObject("sliderResponse", response);
            if (activity.val) {
                // menu counts not divisible by 3 need a custom span layout
                if (response.getAppmenu().size() % 3 != 0) {
                    // Example: 4 items (4 % 3 = 1, 4 % 2 = 0) use EvenSpanSizeLookup, and 5 items
                    // use OddSpanSizeLookup. 6 items keep whatever lookup the layout manager
                    // already has.
                    if (response.getAppmenu().size() % 2 == 0) {
                        activity.layoutManager.setSpanSizeLookup(new HomepageActivity.HomeMenuSubscriber.EvenSpanSizeLookup(subscriber, response));
                    } else {
                        Tools.log("@@", "initCodeMenu: 2");
                        activity.layoutManager.setSpanSizeLookup(new HomepageActivity.HomeMenuSubscriber.OddSpanSizeLookup(subscriber, response));
                    }
                }
                // An existing adapter is refreshed through upDate; otherwise one is created and
                // attached, and later responses reuse it.
                if (activity.homeMenuAdapter != null) {
                    Tools.log("data", "json: " + response.getAppmenu().size());
                    activity.homeMenuAdapter.upDate(response.getAppmenu());
                } else {
                    activity.homeMenuAdapter = new HomeMenuAdapter(activity, response.getAppmenu());
                    activity.recyclerView.setAdapter(activity.homeMenuAdapter);
                }
                // The click listener is set again on each response, routing taps to the activity's
                // checkCall.
                activity.homeMenuAdapter.setUpListner(new _$$Lambda$HomepageActivity$8$3jijPX3Ln4rbOKLBpcvsXQpCvMo(subscriber));
                // The showcase is set up only while getFirstTime returns false.
                if (!activity.preferenceManager.getFirstTime()) {
                    activity.setShowCase();
                }
            }
            activity.preferenceManager.setObject("menuHome", response);
        }
    }
}
