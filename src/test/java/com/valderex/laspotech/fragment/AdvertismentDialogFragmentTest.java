package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home screen's slides: their dots mark the one in view; a tap opens the slide's advertisement, with the call and web links the slide has. */
@RunWith(RobolectricTestRunner.class)
public class AdvertismentDialogFragmentTest extends AppTestBase {
    @Test
    public void slideTapOpensItsAdvertisement() throws Exception {
        preferenceManager.setLoginSession();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitFor(() -> home.viewPager.getAdapter() != null && home.sliderImgs.size() == 2);
        // The slides' dots mark the one in view, and follow the slides as they turn.
        android.view.ViewGroup dots = (android.view.ViewGroup) home.indicator.getChildAt(0);
        for (int shown = 0; shown < 2; shown++) {
            home.viewPager.setCurrentItem(shown, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int dot = 0; dot < 2; dot++)
                assertEquals(dot == shown ? R.drawable.circle_selected : R.drawable.circle_unselected, shadowOf(dots.getChildAt(dot).getBackground()).getCreatedFromResId());
        }
        for (int i = 0; i < 2; i++) {
            View slide = ((com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter) home.viewPager.getAdapter()).inflateView(0, home.viewPager, i);
            ((com.valderex.laspotech.adapter.ImageSliderInfiniteAdapter) home.viewPager.getAdapter()).bindView(slide, i, 0);
            slide.findViewById(R.id.imageView).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            AdvertismentDialogFragment ad = home.advertismentDialogFragment;
            assertEquals(i == 0 ? "Welcome to Example College" : "Sports day on Saturday", ad.tv_desc.getText().toString());
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, ad.lin_call.getVisibility());
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, ad.lin_web.getVisibility());
            ad.tvClose.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
