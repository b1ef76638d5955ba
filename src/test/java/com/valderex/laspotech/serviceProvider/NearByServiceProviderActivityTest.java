package com.valderex.laspotech.serviceProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Near-by providers from a category's map button: with the location switched off the location settings are offered
 * instead; with it on, each of two categories opens the near-by screen, whose map shows its providers near the phone,
 * and a provider's pin opens it in the sheet, whose close collapses it. Opened with the location off, the near-by screen
 * asks to turn it on, and once that is accepted, shows the providers.
 */
@RunWith(RobolectricTestRunner.class)
public class NearByServiceProviderActivityTest extends AppTestBase {
    @Test
    public void mapButtonOpensNearByProvidersOfTheCategory() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        ServiceProviderFragment fragment = show(new ServiceProviderFragment());
        waitFor(() -> fragment.recyclerServiceProvider.getAdapter() != null && fragment.recyclerServiceProvider.getChildCount() == 3);

        shadowOf(location).setLocationEnabled(false);
        ServiceProviderDetailActivity plumbers = category(fragment, 0);
        plumbers.fabMap.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(plumbers).getNextStartedActivity().getAction());
        assertNull(shadowOf(plumbers).getNextStartedActivity()); // not the near-by screen

        shadowOf(location).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER); // the phone's position (its GPS fix)
        here.setLatitude(6.45);
        here.setLongitude(3.39);
        shadowOf(location).simulateLocation(here);
        for (int i = 0; i < 2; i++) {
            ServiceProviderDetailActivity detail = category(fragment, i);
            detail.fabMap.performClick();
            shadowOf(Looper.getMainLooper()).idle(); // the settings check answers
            assertEquals(language.getString("locationSaved"), ShadowToast.getTextOfLatestToast());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the near-by screen opens a second later
            Intent near = shadowOf(detail).getNextStartedActivity();
            assertEquals(NearByServiceProviderActivity.class.getName(), near.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), near.getStringExtra("id"));
            NearByServiceProviderActivity screen = Robolectric.buildActivity(NearByServiceProviderActivity.class, near).setup().get();
            assertEquals(String.valueOf(i + 1), screen.id);
            assertEquals(1, screen.page); // one category: no category spinner
            // The map shows the category's providers near by (a pin each); a pin opens its provider in the sheet.
            ViewGroup map = (ViewGroup) screen.findViewById(R.id.NearByServiceProviderActivitymap);
            waitFor(() -> map.getChildCount() == 2);
            map.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the sheet opens as it is laid out with the provider
            assertEquals(i == 0 ? "Plumber Bola" : "Electrician Bola", screen.tvServiceProviderName.getText().toString());
            assertEquals("Market road 2", screen.tvAddress.getText().toString());
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, screen.sheetBehavior.getState());
            // The provider's details stand in that sheet (the address under its title), not in the page; its close collapses it.
            for (View v : new View[] {screen.tvServiceProviderName, screen.NearByServiceProviderActivitytvAddressTitle, screen.tvAddress,
                    screen.tvMobileNo, screen.tvEmailId, screen.tvDistance, screen.llDirection, screen.imgCloseMarkerInfo}) {
                View box = v;
                while (box != null && box != screen.linLayMarker) box = box.getParent() instanceof View ? (View) box.getParent() : null;
                assertEquals(screen.linLayMarker, box);
            }
            assertLabels(screen.NearByServiceProviderActivitytvAddressTitle, screen.tvAddress);
            tapOnScreen(screen.imgCloseMarkerInfo);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(BottomSheetBehavior.STATE_COLLAPSED, screen.sheetBehavior.getState());
        }
    }

    @Test
    public void turningLocationOnThereLoadsTheProviders() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false);
        Intent near = new Intent(RuntimeEnvironment.getApplication(), NearByServiceProviderActivity.class).putExtra("page", 1).putExtra("id", "1").putExtra("subId", "0");
        NearByServiceProviderActivity screen = Robolectric.buildActivity(NearByServiceProviderActivity.class, near).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the settings check answers: turn location on
        assertEquals(1000, shadowOf(screen).getLastIntentSenderRequest().requestCode);

        shadowOf(location).setLocationEnabled(true); // the user accepts
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(6.45);
        here.setLongitude(3.39);
        shadowOf(location).simulateLocation(here);
        shadowOf(screen).internalCallDispatchActivityResult(null, 1000, android.app.Activity.RESULT_OK, null);
        ViewGroup map = (ViewGroup) screen.findViewById(R.id.NearByServiceProviderActivitymap);
        waitFor(() -> map.getChildCount() == 2); // the provider's pin
    }

    @Test
    public void aFirstPositionFoundLaterLoadsTheProviders() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Intent near = new Intent(RuntimeEnvironment.getApplication(), NearByServiceProviderActivity.class).putExtra("page", 1).putExtra("id", "1").putExtra("subId", "0");
        NearByServiceProviderActivity screen = Robolectric.buildActivity(NearByServiceProviderActivity.class, near).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the settings check answers: the phone has no position yet
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(6.45);
        here.setLongitude(3.39);
        shadowOf(location).simulateLocation(here);
        ViewGroup map = (ViewGroup) screen.findViewById(R.id.NearByServiceProviderActivitymap);
        waitFor(() -> map.getChildCount() == 2); // the provider's pin
    }

    /** The category's providers, as its row in the list opens them. */
    private static ServiceProviderDetailActivity category(ServiceProviderFragment fragment, int row) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        fragment.recyclerServiceProvider.getChildAt(row).performClick();
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(ServiceProviderDetailActivity.class, open).setup().get();
    }
}
