/*
 * Drives the rent-and-sell listing screens under Robolectric against the test backend and checks
 * the views they fill. Each test builds an activity, waits with waitFor for the asynchronous
 * replies to fill its RecyclerView, and then taps rows. It reads the results from the next started
 * Intent or the latest dialog through the shadows. The adapter test binds one holder to two
 * properties in turn. The offline test stops the backend only after the states have loaded, so
 * only the cities request fails.
 */
package com.valderex.laspotech.rentAndSell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.gallery.GalleryViewActivity;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.rentAndSell.adapter.BuyNewPropertyAdapter;
import com.valderex.laspotech.rentAndSell.adapter.PropertyAdapter;
import com.valderex.laspotech.rentAndSell.fragment.OtherPropertyFragment;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Properties of other students for rent and sale are listed; one is opened (its photos) and its owner; buy shows its mobile,
 * and filters by the country's states (a picked one's properties) and a picked state's cities.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyConfirmActivityTest extends AppTestBase {
    @Test
    public void listOthersPropertiesAndOpenOne() throws Exception {
        PropertyConfirmActivity activity = Robolectric.buildActivity(PropertyConfirmActivity.class).setup().get();
        // instantiateItem returns the fragment the pager adapter keeps for position 0, the other
        // students' properties, without searching the fragment manager.
        OtherPropertyFragment others = (OtherPropertyFragment) activity.viewPagerAdapter.instantiateItem(activity.viewPager, 0);
        waitFor(() -> others.recy_data.getAdapter() != null && others.recy_data.getAdapter().getItemCount() == 2);
        // The adapter count can reach 2 before the rows are laid out, and getChildAt(0) would be
        // null until they are.
        waitFor(() -> others.recy_data.getChildCount() > 0);
        assertEquals("Flat/Apartment", ((TextView) others.recy_data.getChildAt(0).findViewById(R.id.tv_propertyName)).getText().toString());
        assertEquals(language.getString("rent"), ((TextView) others.recy_data.getChildAt(0).findViewById(R.id.tv_propertyFor)).getText().toString());

        // The first card's own photo pager; tapping the image on its first page opens the gallery.
        ViewPager photos = others.recy_data.getChildAt(0).findViewById(R.id.viewPager);
        photos.getChildAt(0).findViewById(R.id.iv_post_img).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryViewActivity.class.getName(), gallery.getComponent().getClassName());
        // The single photo in the first property's reply, passed as a serializable list.
        assertEquals(1, ((List<?>) gallery.getSerializableExtra("images")).size());
        // Building the gallery from that same Intent checks that it starts with the extras it is
        // given.
        Robolectric.buildActivity(GalleryViewActivity.class, gallery).setup(); // it opens on them

        // lin_user is the owner block of the card; tapping it starts the member screen for that
        // owner.
        others.recy_data.getChildAt(0).findViewById(R.id.lin_user).performClick();
        Intent owner = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity", owner.getComponent().getClassName());
        assertEquals("102", owner.getStringExtra("recidentId"));
    }

    @Test
    public void buyShowsAPropertysMobile() throws Exception {
        preferenceManager.setCountryID("161"); // Nigeria, as the login keeps it
        BuyNewActivity buy = Robolectric.buildActivity(BuyNewActivity.class).setup().get();
        waitFor(() -> buy.recy_data.getChildCount() > 0);
        assertNull(viewShowing(buy.findViewById(android.R.id.content), "Done")); // the pickers' views stand in their dialogs only
        assertNull(buy.findViewById(R.id.etSearch));
        // On the buy screen the same owner block opens buy.dialog with the mobile number instead
        // of a member screen.
        buy.recy_data.getChildAt(0).findViewById(R.id.lin_user).performClick();
        assertEquals("9000000002", ((TextView) buy.dialog.findViewById(R.id.tvMobileNo)).getText().toString());

        // The state filter lists the country's states; a picked state's cities fill the city filter.
        waitFor(() -> buy.states != null);
        buy.lin_state.performClick();
        Dialog states = ShadowDialog.getLatestDialog();
        RecyclerView rows = states.findViewById(R.id.area_list_rv);
        waitFor(() -> rowShowing(rows, R.id.select_area_rb, "Oyo") != null);
        assertFalse(states.findViewById(R.id.tv_title_no_data).isShown()); // "No state found" only when a search finds none
        assertUnder(states.findViewById(R.id.etSearch), rows);
        // Tapping the radio button selects Lagos, and Done applies it as the filter and asks for
        // its cities.
        rowShowing(rows, R.id.select_area_rb, "Lagos").findViewById(R.id.select_area_rb).performClick();
        states.findViewById(R.id.done_btn).performClick();
        waitFor(() -> buy.recy_data.getAdapter().getItemCount() == 1); // Lagos's property only (the other is in Greater Accra)
        waitFor(() -> buy.city != null);
        buy.lin_city.performClick();
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.area_list_rv);
        waitFor(() -> rowShowing(cities, R.id.select_area_rb, "Yaba") != null && rowShowing(cities, R.id.select_area_rb, "Ikeja") != null);
    }

    /** A card the list reuses for a property without photos shows no photos of the property it showed before. */
    @Test
    public void aReusedCardShowsNoEarlierPropertysPhotos() throws Exception {
        BuyNewActivity buy = Robolectric.buildActivity(BuyNewActivity.class).setup().get();
        // Only the first property has a photo; the second's photo list is empty, so a reused card
        // must drop the first one's pager adapter.
        List<PropertyResponse.Property> properties = Arrays.asList(
                new Gson().fromJson("{\"property_for\":\"0\",\"property_type\":\"0\",\"property_photo\":[{\"property_photo\":\"uploads/slider.png\"}]}", PropertyResponse.Property.class),
                new Gson().fromJson("{\"property_for\":\"1\",\"property_type\":\"0\",\"property_photo\":[]}", PropertyResponse.Property.class));
        BuyNewPropertyAdapter buyCards = new BuyNewPropertyAdapter(properties, buy, false);
        // One holder bound at position 0 and then at 1 is how the list reuses a card while
        // scrolling.
        BuyNewPropertyAdapter.MyHolder buyCard = buyCards.onCreateViewHolder(buy.recy_data, 0);
        buyCards.onBindViewHolder(buyCard, 0);
        assertNotNull(buyCard.viewPager.getAdapter());
        buyCards.onBindViewHolder(buyCard, 1);
        assertNull(buyCard.viewPager.getAdapter());

        // The same reuse check for the other card adapter, which also takes the fragment manager.
        PropertyAdapter cards = new PropertyAdapter(properties, buy, buy.getSupportFragmentManager(), false);
        PropertyAdapter.MyHolder card = cards.onCreateViewHolder(buy.recy_data, 0);
        cards.onBindViewHolder(card, 0);
        assertNotNull(card.viewPager.getAdapter());
        cards.onBindViewHolder(card, 1);
        assertNull(card.viewPager.getAdapter());
    }

    /** Offline as a state is picked, its cities' request fails: the loading closes. */
    @Test
    public void aStatesCitiesFailingOfflineCloseTheLoading() throws Exception {
        preferenceManager.setCountryID("161"); // Nigeria, as the login keeps it
        BuyNewActivity buy = Robolectric.buildActivity(BuyNewActivity.class).setup().get();
        // The states must load while the backend is still up, so that stopping it later fails only
        // the cities request.
        waitFor(() -> buy.states != null);
        buy.lin_state.performClick();
        Dialog states = ShadowDialog.getLatestDialog();
        RecyclerView rows = states.findViewById(R.id.area_list_rv);
        waitFor(() -> rowShowing(rows, R.id.select_area_rb, "Lagos") != null);
        rowShowing(rows, R.id.select_area_rb, "Lagos").findViewById(R.id.select_area_rb).performClick();
        // Stopped after Lagos is picked and before Done, so the cities request made on Done is the
        // one that fails.
        backend.stop();
        states.findViewById(R.id.done_btn).performClick();
        // The latest dialog is now the loading dialog that Done opens, not the states dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof android.app.ProgressDialog && loading.isShowing());
        // The failed cities reply has to close the loading dialog; if it stayed open, this wait
        // would time out.
        waitFor(() -> !loading.isShowing());
    }
}
