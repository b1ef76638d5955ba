/*
 * Runs the home screen with a logged-in session and checks when the advertisement pop-up appears,
 * with the advert image and festival date set as system properties before the screen asks for its
 * menu. One test runs three passes on a single activity and one set of saved preferences, so their
 * order counts: show then close, a pause and resume for the same festival that must stay closed,
 * then a new festival and image that must show again.
 */
package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The home menu's advertisement pop-up (view status "1"): shown once per festival, again for the next festival's advertisement. */
@RunWith(RobolectricTestRunner.class)
public class PopUpFragmentTest extends AppTestBase {
    /**
     * Returns the first PopUpFragment in the activity's fragment manager, or null when none is
     * attached; both the waits and the closed checks rely on that null.
     */
    private static PopUpFragment popUp(HomepageActivity home) {
        return (PopUpFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PopUpFragment).findFirst().orElse(null);
    }

    @Test
    public void advertisementShownOncePerFestival() throws Exception {
        System.setProperty("backend.advert", "uploads/slider.png");
        System.setProperty("backend.festival", "2026-12-16");
        try {
            preferenceManager.setLoginSession();
            ActivityController<HomepageActivity> controller = Robolectric.buildActivity(HomepageActivity.class).setup();
            HomepageActivity home = controller.get();
            waitFor(() -> popUp(home) != null);
            assertEquals("http://127.0.0.1:" + backend.port() + "/uploads/slider.png", preferenceManager.getKeyValueString("AdvertisementUrl"));
            popUp(home).getView().findViewById(R.id.imgClose).performClick();
            // Lets the close take effect on the main looper before checking that the fragment is
            // gone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            assertNull(popUp(home));

            // Back on the home screen the menu is asked again: the same festival's advertisement stays closed.
            preferenceManager.setKeyValueString("AdvertisementUrl", "");
            controller.pause().resume();
            // The URL was emptied just before, so its return shows the menu answer was handled;
            // only after that does a missing pop-up prove anything.
            waitFor(() -> !preferenceManager.getKeyValueString("AdvertisementUrl").isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertNull(popUp(home));

            // The next festival's advertisement shows once more.
            System.setProperty("backend.advert", "uploads/icon.png");
            System.setProperty("backend.festival", "2026-12-25");
            controller.pause().resume();
            waitFor(() -> popUp(home) != null);
            assertEquals("http://127.0.0.1:" + backend.port() + "/uploads/icon.png", preferenceManager.getKeyValueString("AdvertisementUrl"));
        } finally {
            // Cleared in finally so the properties never reach later tests, even when an assertion
            // fails.
            System.clearProperty("backend.advert");
            System.clearProperty("backend.festival");
        }
    }
}
