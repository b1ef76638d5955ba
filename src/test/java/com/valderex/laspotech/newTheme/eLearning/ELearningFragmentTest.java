/*
 * Checks the e-learning screen in two runs. One lists two links, opens the first into a screen
 * titled after it, and searches a term that matches none, which swaps the list for the no-data
 * view. The other seeds a stored response holding one entry and checks that the search filters the
 * two freshly loaded links rather than that stored one.
 */
package com.valderex.laspotech.newTheme.eLearning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** E-learning links from the stand-in backend: two listed, one opens under its title, a search that matches none shows the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class ELearningFragmentTest extends AppTestBase {
    @Test
    public void listsLinksAndSearches() throws Exception {
        ELearningFragment fragment = show(new ELearningFragment());
        // The count of 2 comes from the load, and at least one laid-out child is needed for
        // getChildAt(0) below.
        waitFor(() -> fragment.rvElearning.getAdapter() != null && fragment.rvElearning.getAdapter().getItemCount() == 2 && fragment.rvElearning.getChildCount() > 0);
        TextView title = fragment.rvElearning.getChildAt(0).findViewById(R.id.e_learning_title);
        assertEquals("Intro to Java", title.getText().toString());
        tapShowing(fragment.rvElearning.getChildAt(0), "Intro to Java");
        // The started activity is only recorded, so it is built from that intent to check its
        // action bar title.
        ELearningActivity link = Robolectric.buildActivity(ELearningActivity.class, shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get();
        assertEquals("Intro to Java", link.getSupportActionBar().getTitle().toString());

        fragment.etSearch.setText("chemistry");
        assertEquals(View.VISIBLE, fragment.rel_nodata.getVisibility());
        // The no-data view and the list swap places, so both visibilities are checked.
        assertEquals(View.GONE, fragment.rvElearning.getVisibility());
    }

    @Test
    public void searchesTheLoadedListNotTheStoredOne() throws Exception {
        // An earlier visit stored one entry; the network's two replace it on screen, and the search looks in those.
        preferenceManager.setKeyValueString("ElearningResponse", "{\"status\":\"200\",\"eLearning\":[{\"e_learning_id\":\"9\","
                + "\"e_learning_title\":\"Old notes\",\"e_learning_banner\":\"uploads/slider.png\",\"upload_date_time\":\"2026-10-01 10:00:00\"}]}");
        ELearningFragment fragment = show(new ELearningFragment());
        // Waiting for 2 rows rather than 1 makes sure the loaded list has replaced the stored one
        // before searching.
        waitFor(() -> fragment.rvElearning.getAdapter() != null && fragment.rvElearning.getAdapter().getItemCount() == 2);
        fragment.etSearch.setText("web");
        assertEquals(View.VISIBLE, fragment.rvElearning.getVisibility());
        // Exactly one of the two loaded links matches "web".
        assertEquals(1, fragment.rvElearning.getAdapter().getItemCount());
    }
}
