/*
 * Shows the AssignmentFragment, waits until its adapter holds two items and the list has laid out
 * a row, then reads the first row's title.
 */
package com.valderex.laspotech.newTheme.Assignment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The class's two assignments from the stand-in backend, with their titles and dates. */
@RunWith(RobolectricTestRunner.class)
public class AssignmentFragmentTest extends AppTestBase {
    @Test
    public void listsAssignments() throws Exception {
        AssignmentFragment fragment = show(new AssignmentFragment());
        // The child count check matters: the adapter can be set before the RecyclerView has any
        // rows to read.
        waitFor(() -> fragment.assignmentAdapter != null && fragment.assignmentAdapter.getItemCount() == 2 && fragment.recy_assignment.getChildCount() > 0);
        TextView title = fragment.recy_assignment.getChildAt(0).findViewById(R.id.txt_title);
        assertEquals("Sorting essay", title.getText().toString());
    }
}
