/*
 * The fragment is shown through show and driven by its fields. Typing into etSearch filters the
 * adapter at once, since each check follows setText with no wait. imgClose() is called directly to
 * clear the filter. The tapped row's Intent is then used to build NewsDetailsActivity, whose
 * WebView and action bar title are read through Robolectric shadows.
 */
package com.valderex.laspotech.newTheme.news;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The college's news against the stand-in backend: the two seeded items listed, a search that
 * matches nothing shows the no-data view, and a tapped item opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsTest extends AppTestBase {
    @Test
    public void listSearchAndOpenNews() throws Exception {
        NewsDetailsFragment fragment = show(new NewsDetailsFragment());
        waitFor(() -> fragment.rvNews.getAdapter() != null && fragment.rvNews.getAdapter().getItemCount() == 2);
        waitFor(() -> fragment.rvNews.getChildCount() > 0);

        fragment.etSearch.setText("no such news");
        // Matching nothing brings up the no-data view; "hostel" then matches one of the two items.
        assertEquals(View.VISIBLE, fragment.rel_nodata.getVisibility());
        fragment.etSearch.setText("hostel");
        assertEquals(1, fragment.rvNews.getAdapter().getItemCount());
        // Both items are back at once, before any wait.
        fragment.imgClose();
        assertEquals(2, fragment.rvNews.getAdapter().getItemCount());

        // The restored list lays its rows out again, so children are awaited before row 0 is read.
        waitFor(() -> fragment.rvNews.getChildCount() > 0);
        View first = fragment.rvNews.getChildAt(0);
        assertEquals("Library opens late", ((TextView) first.findViewById(R.id.tvNewsTitle)).getText().toString());
        first.performClick();
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, open).setup().get();
        assertEquals("https://example.com/news1", shadowOf(details.NoticeWeb).getLastLoadedUrl());
        assertEquals("Campus desk", details.getSupportActionBar().getTitle().toString());
    }

    /** Offline with no cached news, the first load's failure shows the no-data view with the progress bar gone. */
    @Test
    public void offlineTheFirstLoadHidesTheProgressBar() throws Exception {
        // Stopped before the fragment is shown, so its very first request fails; the toast marks
        // that the failure has been handled.
        backend.stop();
        NewsDetailsFragment fragment = show(new NewsDetailsFragment());
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, fragment.rel_nodata.getVisibility());
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
    }
}
