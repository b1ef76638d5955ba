/*
 * Shows the courses screen, waits for its two rows, and reads the first row's title. It then
 * drives the search box: a term matching no course brings up the no-data view, and "data" leaves
 * one course in the adapter.
 */
package com.valderex.laspotech.newTheme.courses;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The syllabus courses from the stand-in backend: two listed, a search that matches none shows the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class CoursesFragmentTest extends AppTestBase {
    @Test
    public void listsCoursesAndSearches() throws Exception {
        CoursesFragment fragment = show(new CoursesFragment());
        // A set adapter does not mean rows are laid out yet; the child count makes sure
        // getChildAt(0) below finds a row.
        waitFor(() -> fragment.coursesAdapter != null && fragment.rvCourses.getChildCount() == 2);
        TextView title = fragment.rvCourses.getChildAt(0).findViewById(R.id.syllabus_title);
        assertEquals("Algorithms", title.getText().toString());

        fragment.etSearch.setText("chemistry");
        // Checked straight after setText with no wait, so the filter has to apply as the text
        // changes.
        assertEquals(View.VISIBLE, fragment.rel_nodata.getVisibility());
        fragment.etSearch.setText("data");
        assertEquals(1, fragment.coursesAdapter.getItemCount());
    }
}
