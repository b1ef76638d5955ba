/*
 * Robolectric tests of ProjectsFragment: each shows the fragment through the base class, waits for
 * the screen to settle, then checks the list or the panel that replaces it.
 */
package com.valderex.laspotech.newTheme.projectShowcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The project showcase lists the college's two projects from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ProjectsFragmentTest extends AppTestBase {
    @Test
    public void listsProjects() throws Exception {
        ProjectsFragment fragment = show(new ProjectsFragment());
        // Both checks are needed because getChildAt(0) below needs a laid-out row, not just an
        // adapter.
        waitFor(() -> fragment.projectsAdapter != null && fragment.rvProjects.getChildCount() > 0);
        assertEquals(2, fragment.projectsAdapter.getItemCount());
        TextView title = fragment.rvProjects.getChildAt(0).findViewById(R.id.project_title);
        assertEquals("Solar dryer", title.getText().toString());
    }

    /** Offline, the spinner stops and the no-data panel shows in the list's place. */
    @Test
    public void offlineShowsNoDataWithoutTheSpinner() throws Exception {
        // Stopping the backend before the fragment is shown makes its first load fail.
        backend.stop();
        ProjectsFragment fragment = show(new ProjectsFragment());
        waitFor(() -> fragment.linLayNoData.isShown());
        // The bar is checked only after the panel shows, so the failure has already been handled.
        assertFalse(fragment.projects_fragment_progress_bar.isShown());
    }
}
