package com.valderex.laspotech.rentAndSell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.gallery.GalleryViewActivity;
import com.valderex.laspotech.R;
import com.valderex.laspotech.rentAndSell.fragment.OtherPropertyFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Properties of other students for rent and sale are listed; one is opened (its photos) and its owner; buy shows its mobile.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyConfirmActivityTest extends AppTestBase {
    @Test
    public void listOthersPropertiesAndOpenOne() throws Exception {
        PropertyConfirmActivity activity = Robolectric.buildActivity(PropertyConfirmActivity.class).setup().get();
        OtherPropertyFragment others = (OtherPropertyFragment) activity.viewPagerAdapter.instantiateItem(activity.viewPager, 0);
        waitFor(() -> others.recy_data.getAdapter() != null && others.recy_data.getAdapter().getItemCount() == 2);
        waitFor(() -> others.recy_data.getChildCount() > 0);
        assertEquals("Flat/Apartment", ((TextView) others.recy_data.getChildAt(0).findViewById(R.id.tv_propertyName)).getText().toString());
        assertEquals(language.getString("rent"), ((TextView) others.recy_data.getChildAt(0).findViewById(R.id.tv_propertyFor)).getText().toString());

        ViewPager photos = others.recy_data.getChildAt(0).findViewById(R.id.viewPager);
        photos.getChildAt(0).findViewById(R.id.iv_post_img).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryViewActivity.class.getName(), gallery.getComponent().getClassName());
        assertEquals(1, ((List<?>) gallery.getSerializableExtra("images")).size());
        Robolectric.buildActivity(GalleryViewActivity.class, gallery).setup(); // it opens on them

        others.recy_data.getChildAt(0).findViewById(R.id.lin_user).performClick();
        Intent owner = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity", owner.getComponent().getClassName());
        assertEquals("102", owner.getStringExtra("recidentId"));
    }

    @Test
    public void buyShowsAPropertysMobile() throws Exception {
        BuyNewActivity buy = Robolectric.buildActivity(BuyNewActivity.class).setup().get();
        waitFor(() -> buy.recy_data.getChildCount() > 0);
        buy.recy_data.getChildAt(0).findViewById(R.id.lin_user).performClick();
        assertEquals("9000000002", ((TextView) buy.dialog.findViewById(R.id.tvMobileNo)).getText().toString());
    }
}
