package com.valderex.laspotech.rentAndSell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.rentAndSell.fragment.OtherPropertyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Properties of other students for rent and sale are listed; one's owner is opened.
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

        others.recy_data.getChildAt(0).findViewById(R.id.lin_user).performClick();
        Intent owner = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity", owner.getComponent().getClassName());
        assertEquals("102", owner.getStringExtra("recidentId"));
    }
}
