package com.valderex.laspotech.newTheme.loastandfound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.LostFoundResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reporting a lost item needs lost or found chosen; two reported items are then listed with their kind, and the Found filter keeps the found one. */
@RunWith(RobolectricTestRunner.class)
public class LostAndFoundFragmentTest extends AppTestBase {
    @Test
    public void addsAndListsItems() throws Exception {
        AddLostAndFoundActivity add = Robolectric.buildActivity(AddLostAndFoundActivity.class).setup().get();
        add.et_what.setText("Blue umbrella");
        add.et_where.setText("Left in the library");
        add.btn_sub_mit.performClick();
        assertEquals(language.getString("Please_select_lost_or_found"), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce lets the next click through
        add.tvLost.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertReadable(add.tvLost); // the chosen one's white on its picture
        assertReadable(add.addlostandfound_tvFound); // the other's green on its tint
        add.btn_sub_mit.performClick();
        assertTrue(add.isFinishing());

        AddLostAndFoundActivity second = Robolectric.buildActivity(AddLostAndFoundActivity.class).setup().get();
        second.et_what.setText("Student card");
        second.et_where.setText("Found at the gate");
        second.addlostandfound_tvFound.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertReadable(second.addlostandfound_tvFound);
        second.btn_sub_mit.performClick();
        long t0 = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - t0 > 1500); // the uploads run on after the screens close

        LostAndFoundFragment fragment = show(new LostAndFoundFragment());
        waitFor(() -> fragment.lostFoundAdapter != null && fragment.recy_list.getChildCount() == 2);
        TextView title = fragment.recy_list.getChildAt(0).findViewById(R.id.lost_found_tv_title);
        assertEquals("Blue Umbrella", title.getText().toString());
        assertEquals("Lost", ((TextView) fragment.recy_list.getChildAt(0).findViewById(R.id.lost_found_tv_type)).getText().toString());

        assertFalse(fragment.linearFound.isShown()); // the chips stand in the filter's bar, which its first tap opens
        tapOnScreen(fragment.imgFilter);
        tapOnScreen(fragment.linearFound); // the Found filter keeps the found one
        waitFor(() -> fragment.recy_list.getChildCount() == 1);
        assertEquals("Found", ((TextView) fragment.recy_list.getChildAt(0).findViewById(R.id.lost_found_tv_type)).getText().toString());
        assertReadable(fragment.tvFound); // the chosen filter's words read on its picture
        assertReadable(fragment.tvAll); // and another's grey on its own
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(ground(fragment.linearAll), ground((android.view.View) fragment.linearAll.getParent())) > 1.2); // its box shows on the page
        tapOnScreen(fragment.imgFilter); // the second tap closes the bar
        assertFalse(fragment.linearAll.isShown());
    }

    @Test
    public void showsTheStoredListAtOnce() throws Exception {
        preferenceManager.setObject("lostFoundResponse", new Gson().fromJson("{\"status\":\"200\",\"lostfound\":[{\"lost_found_title\":\"Blue umbrella\","
                + "\"lost_found_type\":\"Lost\",\"user_id\":\"101\"}]}", LostFoundResponse.class));
        LostAndFoundFragment fragment = show(new LostAndFoundFragment());
        // before the list's reply comes, the list stored by the last visit shows
        assertNotNull(fragment.lostFoundAdapter);
        assertEquals(1, fragment.lostFoundAdapter.getItemCount());
        assertEquals(android.view.View.VISIBLE, fragment.recy_list.getVisibility());
    }
}
