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

/** The home screen's slides: a tap opens the slide's advertisement, with the call and web links the slide has. */
@RunWith(RobolectricTestRunner.class)
public class AdvertismentDialogFragmentTest extends AppTestBase {
    @Test
    public void slideTapOpensItsAdvertisement() throws Exception {
        preferenceManager.setLoginSession();
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitFor(() -> home.viewPager.getAdapter() != null && home.sliderImgs.size() == 2);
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
