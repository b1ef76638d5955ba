package com.valderex.laspotech.offer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Offers against the stand-in offer API: the categories and the popular stores (all in View all), one category's offers (they stay when the next
 * page is empty) and one opened, one
 * store's offers (they stay when the next page has none; a search that matches none shows the no-data view) and
 * one opened, its coupon copied. A slide tapped opens its advert, from the slider API and from the home's cached slider.
 * View all of an empty category list opens and searches; an offer ending today is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest extends AppTestBase {
    @Test
    public void browseCategoriesStoresAndOpenAnOffer() throws Exception {
        OfferActivity home = Robolectric.buildActivity(OfferActivity.class).setup().get();
        waitFor(() -> home.offerCategoryAdapter != null && home.offerCategoryAdapter.getItemCount() == 2
                && home.storeAdapter != null && home.storeAdapter.getItemCount() == 2);
        waitFor(() -> home.rvOfferCategory.getChildCount() == 2 && home.rvStores.getChildCount() == 2);
        // Popular stores lists the popular two; its View all all three, Book Nook too.
        assertNull(viewShowing(home.rvStores, "Book Nook"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps within a second of the last are ignored
        home.tvViewAllStores.performClick();
        AllStoreActivity all = Robolectric.buildActivity(AllStoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(3, all.storeAdapter.getItemCount());

        home.rvOfferCategory.getChildAt(1).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        CategoryOffersActivity offers = Robolectric.buildActivity(CategoryOffersActivity.class, category).setup().get();
        waitFor(() -> offers.offerCategoryAdapter != null && offers.offerCategoryAdapter.getItemCount() == 2);
        waitFor(() -> offers.rvCategoryOffer.getChildCount() == 2);
        // the last row shown asks for the next page: it is empty, and the two stay
        waitFor(() -> offers.pageNo == 1 && !offers.isLoading);
        assertEquals(View.VISIBLE, offers.rvCategoryOffer.getVisibility());
        assertEquals(2, offers.offerCategoryAdapter.getItemCount());
        assertEquals("20% off at Style Hub", ((TextView) offers.rvCategoryOffer.getChildAt(1).findViewById(R.id.tvOfferText)).getText().toString());
        offers.rvCategoryOffer.getChildAt(1).performClick();
        Intent offer = shadowOf(offers).getNextStartedActivity();
        CategoryOfferDetailsActivity details = Robolectric.buildActivity(CategoryOfferDetailsActivity.class, offer).setup().get();
        assertEquals("SAVE20", ((TextView) details.findViewById(R.id.tvCouponCode)).getText().toString());

        home.onResume();
        home.rvStores.getChildAt(0).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        StoreOffersActivity storeOffers = Robolectric.buildActivity(StoreOffersActivity.class, store).setup().get();
        waitFor(() -> storeOffers.rvStoreOffer.getAdapter() != null && storeOffers.rvStoreOffer.getAdapter().getItemCount() == 2);
        waitFor(() -> storeOffers.rvStoreOffer.getChildCount() == 2);
        // the last row shown asks for the next page: there is none, and the two stay
        waitFor(() -> storeOffers.isLoading && storeOffers.progressLoadMore.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, storeOffers.rvStoreOffer.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps within a second of the last are ignored
        storeOffers.rvStoreOffer.getChildAt(1).performClick();
        Intent opened = shadowOf(storeOffers).getNextStartedActivity();
        StoreOfferDetailsActivity offerDetails = Robolectric.buildActivity(StoreOfferDetailsActivity.class, opened).setup().get();
        assertEquals("SAVE20", offerDetails.tvCouponCode.getText().toString());
        offerDetails.findViewById(R.id.ivCopy).performClick();
        assertEquals(language.getString("coupon_code_copied"), ShadowToast.getTextOfLatestToast());
        storeOffers.onResume();
        storeOffers.etSearch.setText("no such offer");
        assertEquals(View.VISIBLE, storeOffers.linLayNoData.getVisibility());
    }

    @Test
    public void aSlideTappedOpensItsAdvert() throws Exception {
        OfferActivity fetched = Robolectric.buildActivity(OfferActivity.class).setup().get();
        waitFor(() -> fetched.viewPagerAdapter != null && fetched.viewPagerAdapter.getCount() == 2);
        fetched.viewPager.setCurrentItem(1, false); // the user turns to the second slide
        tapSlide(fetched, "Sports day on Saturday");
        // The home's slider, which it keeps for the offers (one slide, with a call number)
        preferenceManager.setKeyValueString("sliderResponse", "{\"slider\":[{\"slider_image_name\":\"\",\"about_offer\":\"Book fair\",\"page_mobile\":\"08012345678\"}]}");
        OfferActivity cached = Robolectric.buildActivity(OfferActivity.class).setup().get();
        tapSlide(cached, "Book fair");
    }

    @Test
    public void viewAllCategoriesOfAnEmptyListOpensAndSearches() throws Exception {
        // The offer API answered with no categories: View all still opens, and a search finds nothing.
        com.valderex.laspotech.offer.responses.CategoryListResponse none = new com.google.gson.Gson().fromJson(
                "{\"status\":200,\"data\":{\"success\":true,\"category_list\":[]}}", com.valderex.laspotech.offer.responses.CategoryListResponse.class);
        Intent intent = new Intent().putExtra("categoryListResponse", none);
        AllOfferCategoryActivity all = Robolectric.buildActivity(AllOfferCategoryActivity.class, intent).setup().get();
        all.etSearch.setText("Food");
        assertNull(all.rvOfferCategory.getAdapter());
    }

    @Test
    public void anOfferEndingTodayIsListed() throws Exception {
        com.valderex.laspotech.offer.responses.CategoryListResponse.CategoryList food = new com.google.gson.Gson().fromJson(
                "{\"category_slug\":\"food\",\"category_name\":\"Food\"}", com.valderex.laspotech.offer.responses.CategoryListResponse.CategoryList.class);
        CategoryOffersActivity offers = Robolectric.buildActivity(CategoryOffersActivity.class, new Intent().putExtra("categoryList", food)).setup().get();
        waitFor(() -> offers.offerCategoryAdapter != null && offers.offerCategoryAdapter.getItemCount() == 2);
        waitFor(() -> offers.pageNo == 1 && !offers.isLoading);
        String today = java.time.LocalDate.now().toString();
        com.valderex.laspotech.offer.responses.CategoryOfferListResponse page = new com.google.gson.Gson().fromJson(
                "{\"status\":200,\"data\":{\"success\":true,\"offers_list\":[{\"offer_id\":\"9\",\"offer_name\":\"Last day at Campus Cafe\","
                        + "\"start_date\":\"2024-01-01 00:00:00\",\"end_date\":\"" + today + " 23:59:59\"}]}}",
                com.valderex.laspotech.offer.responses.CategoryOfferListResponse.class);
        new CategoryOffersActivity$2(offers, true).onNext(page); // a next page, as the offer API answers it
        assertEquals(3, offers.offerCategoryAdapter.getItemCount());
    }

    /** A store's next page that the offer API answers with no offers (the end of its list) leaves the offers shown. */
    @Test
    public void emptyNextPageOfAStoreKeepsItsOffers() throws Exception {
        com.valderex.laspotech.offer.responses.StoreListResponse.StoreList cafe = new com.google.gson.Gson().fromJson(
                "{\"store_slug\":\"campus-cafe\",\"store_name\":\"Campus Cafe\",\"store_image_url\":\"uploads/icon.png\",\"color_1\":\"#3F51B5\"}",
                com.valderex.laspotech.offer.responses.StoreListResponse.StoreList.class);
        StoreOffersActivity store = Robolectric.buildActivity(StoreOffersActivity.class, new Intent().putExtra("storeList", cafe)).setup().get();
        // the first page comes from the stand-in; the next one, which the last row shown asks for, is empty
        com.valderex.laspotech.offer.responses.StoreOfferResponse empty = new com.google.gson.Gson().fromJson(
                "{\"status\":200,\"message\":\"No more offers\",\"data\":{\"success\":true,\"offers_list\":[]}}", com.valderex.laspotech.offer.responses.StoreOfferResponse.class);
        java.lang.reflect.Field restCall = StoreOffersActivity.class.getDeclaredField("restCall");
        restCall.setAccessible(true);
        restCall.set(store, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{com.valderex.laspotech.network.RestCall.class}, (proxy, method, args) -> rx.Single.just(empty)));
        waitFor(() -> store.rvStoreOffer.getChildCount() == 2);
        waitFor(() -> store.pageNo == 1 && store.progressLoadMore.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, store.rvStoreOffer.getVisibility());
        assertEquals(View.GONE, store.linLayNoData.getVisibility());
    }

    /** Taps the slide on screen (the pager's page at its scroll), which opens the advert. */
    private static void tapSlide(OfferActivity offers, String advert) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps within a second of the last are ignored
        View slide = null;
        for (int i = 0; i < offers.viewPager.getChildCount(); i++) if (offers.viewPager.getChildAt(i).getLeft() == offers.viewPager.getScrollX()) slide = offers.viewPager.getChildAt(i);
        tapOnScreen(slide);
        shadowOf(Looper.getMainLooper()).idle();
        com.valderex.laspotech.fragment.AdvertismentDialogFragment ad = (com.valderex.laspotech.fragment.AdvertismentDialogFragment) offers.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.valderex.laspotech.fragment.AdvertismentDialogFragment).findFirst().orElse(null);
        assertEquals(advert, ad == null ? null : ad.tv_desc.getText().toString());
    }
}
