/*
 * Checks the home screen's image slider and the AdvertismentDialogFragment it opens. The first
 * scenario turns the ViewPager and then uses the ImageSliderInfiniteAdapter's own inflateView and
 * bindView for each slide. It reads the opened dialog from the home activity's
 * advertismentDialogFragment field. The second shows the dialog over a bare AppCompatActivity,
 * with its banner URL pointing at a local socket that accepts connections but never replies. The
 * third passes the dialog through recreated. Idling the main looper after each click lets posted
 * UI work run before the asserts.
 */
package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SliderResponse;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home screen's slides: their dots mark the one in view; a tap opens the slide's advertisement, with the call and web links the slide has, at once even while its banner loads, and again after a rotation. */
@RunWith(RobolectricTestRunner.class)
public class AdvertismentDialogFragmentTest extends AppTestBase {
    @Test
    public void slideTapOpensItsAdvertisement() throws Exception {
        preferenceManager.setLoginSession();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        // Two slides are expected from the home data.
        waitFor(() -> home.viewPager.getAdapter() != null && home.sliderImgs.size() == 2);
        // The slides' dots mark the one in view, and follow the slides as they turn.
        android.view.ViewGroup dots = (android.view.ViewGroup) home.indicator.getChildAt(0);
        // For each page shown without smooth scrolling, only the dot with the same index uses
        // circle_selected: page 0 gives selected then unselected, page 1 the reverse.
        for (int shown = 0; shown < 2; shown++) {
            home.viewPager.setCurrentItem(shown, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int dot = 0; dot < 2; dot++)
                assertEquals(dot == shown ? R.drawable.circle_selected : R.drawable.circle_unselected, shadowOf(dots.getChildAt(dot).getBackground()).getCreatedFromResId());
        }
        for (int i = 0; i < 2; i++) {
            // Each slide is inflated and bound at position i through the adapter, so both slides
            // are reached whichever page is on screen.
            View slide = ((com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter) home.viewPager.getAdapter()).inflateView(0, home.viewPager, i);
            ((com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter) home.viewPager.getAdapter()).bindView(slide, i, 0);
            slide.findViewById(R.id.imageView).performClick();
            // A 20 ms idle lets the dialog's fragment transaction and view setup run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            AdvertismentDialogFragment ad = home.advertismentDialogFragment;
            // Slide 0 has no call or web link, so both rows stay hidden; slide 1 has both.
            assertEquals(i == 0 ? "Welcome to Example College" : "Sports day on Saturday", ad.tv_desc.getText().toString());
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, ad.lin_call.getVisibility());
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, ad.lin_web.getVisibility());
            // Closing before the next slide keeps a single advertisement open at a time.
            ad.tvClose.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void aBannerHostThatDoesNotAnswerDoesNotHoldTheAdvertisement() throws Exception {
        // Port 0 takes any free port, and the backlog of 50 lets a client's connect complete
        // without accept ever being called.
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) { // connects, never answers
            // A background thread closes the socket after 20 seconds, so a hanging banner request
            // ends even if the test body blocks.
            new Thread(() -> { try { Thread.sleep(20000); silent.close(); } catch (Exception ignored) { } }).start();
            SliderResponse.Slider slider = new SliderResponse.Slider("1", "http://127.0.0.1:" + silent.getLocalPort() + "/banner.png");
            slider.setAbout_offer("Sports day on Saturday");
            FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // From construction to the idle looper must take under 10 seconds, half the socket's
            // 20-second life, so a dialog that waited on its banner fails here.
            long start = System.nanoTime();
            AdvertismentDialogFragment ad = new AdvertismentDialogFragment(slider);
            ad.show(host.getSupportFragmentManager(), "");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(Duration.ofNanos(System.nanoTime() - start).toMillis() < 10000); // shown at once, the banner still loading
            assertEquals("Sports day on Saturday", ad.tv_desc.getText().toString());
        }
    }

    @Test
    public void theAdvertisementOutlivesARotation() throws Exception {
        // An empty banner URL, so only the description's survival through recreation is under
        // check.
        SliderResponse.Slider slider = new SliderResponse.Slider("1", "");
        slider.setAbout_offer("Sports day on Saturday");
        AdvertismentDialogFragment ad = recreated(new AdvertismentDialogFragment(slider));
        assertEquals("Sports day on Saturday", ad.tv_desc.getText().toString());
    }
}
