/*
 * Opens BuildingDetailsFragment from the home menu the way a user would: it finds the menu entry
 * whose menuClick is BuildingDetailsFragment, scrolls to it and clicks its row. It then checks the
 * committee list and the society name. A second opening must show the kept list at once. The
 * fragment is looked up each time by the MY_FRAGMENT tag.
 */
package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The building details from the home menu's entry: the college's two committee members, kept for the next opening. */
@RunWith(RobolectricTestRunner.class)
public class BuildingDetailsFragmentTest extends AppTestBase {
    @Test
    public void homeMenuOpensTheCommittee() throws Exception {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitFor(() -> home.homeMenuAdapter != null);
        int entry = 0;
        while (!home.homeMenuAdapter.list.get(entry).getMenuClick().equals("BuildingDetailsFragment")) entry++;
        // The lambda below needs an effectively final copy of the index.
        final int at = entry;
        home.recyclerView.scrollToPosition(at);
        // scrollToPosition alone may not lay the row out, so each failed check scrolls another 100
        // pixels until the holder exists.
        waitFor(() -> { // as a user scrolls on to it
            if (home.recyclerView.findViewHolderForAdapterPosition(at) != null) return true;
            home.recyclerView.scrollBy(0, 100);
            return false;
        });
        home.recyclerView.findViewHolderForAdapterPosition(at).itemView.performClick();
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof BuildingDetailsFragment);
        BuildingDetailsFragment building = (BuildingDetailsFragment) home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        waitFor(() -> building.recyclerView.getAdapter() != null);
        assertEquals(2, building.recyclerView.getAdapter().getItemCount());
        assertEquals("Example College", building.preferenceManager.getSocietyName());

        // Opened again, the committee kept from the last reply shows at once, before the new one comes.
        home.onBackPressed();
        // checkCall is given the same menu click and title, which reopens the fragment without a
        // menu tap.
        home.checkCall(-1, "BuildingDetailsFragment", "Building details", false, "");
        // Only the main looper is idled, with no waitFor, so the two rows must come from what was
        // kept before any new reply.
        shadowOf(Looper.getMainLooper()).idle();
        BuildingDetailsFragment again = (BuildingDetailsFragment) home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        assertEquals(2, again.recyclerView.getAdapter().getItemCount());
    }
}
