/*
 * Tests that show the students-by-department fragment against the backend AppTestBase serves, then
 * drive its search field, stream spinner and initView to check the adapter's counts and the
 * no-data view. Each test waits with waitFor before touching the list, because the rows only
 * arrive after the fragment's load replies.
 */
package com.valderex.laspotech.newTheme.studentbydepartment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.newResponses.StudentByDepartmentSubResponse;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first department's students load on their own; a search matching none and a department without students show the no-data view. */
@RunWith(RobolectricTestRunner.class)
public class StudentsByDepartmentFragmentTest extends AppTestBase {
    @Test
    public void listsStudentsOfTheChosenDepartment() throws Exception {
        StudentsByDepartmentFragment fragment = show(new StudentsByDepartmentFragment());
        // A child view only exists once the first department's reply is bound, so this wait is the
        // only sign that the load has finished.
        waitFor(() -> fragment.rv_studentbydepartment.getChildCount() > 0);
        assertEquals(3, fragment.rv_studentbydepartment.getAdapter().getItemCount());
        TextView name = fragment.rv_studentbydepartment.getChildAt(0).findViewById(R.id.tv_opt);
        assertEquals("Test Student", name.getText().toString());

        fragment.etSearch.setText("nobody");
        // The check comes straight after setText with no wait, so the filtering is expected to
        // happen as the text changes.
        assertEquals(View.VISIBLE, fragment.linLayNoData.getVisibility());
        fragment.etSearch.setText("");

        // The department at spinner position 1 has no students, and its reload hides the list.
        fragment.spinnerStream.setSelection(1);
        waitFor(() -> fragment.linLayNoData.getVisibility() == View.VISIBLE && fragment.rv_studentbydepartment.getVisibility() == View.GONE);
    }

    /** Students loaded anew into the list are the ones a search then filters, and a cleared search shows them again. */
    @Test
    public void searchFiltersTheStudentsLoadedLast() throws Exception {
        StudentsByDepartmentFragment fragment = show(new StudentsByDepartmentFragment());
        waitFor(() -> fragment.rv_studentbydepartment.getAdapter() != null && fragment.rv_studentbydepartment.getAdapter().getItemCount() == 3);
        // One parsed student is handed straight to initView, in place of the three that were
        // loaded.
        fragment.initView(new Gson().fromJson("{\"status\":\"200\",\"students\":[{\"student_firstname\":\"Ada\",\"student_lastname\":\"Obi\","
                + "\"branch_name\":\"Physics\",\"semester_name\":\"Semester 1\",\"class_name\":\"A\"}]}", StudentByDepartmentSubResponse.class));
        fragment.etSearch.setText("Ada");
        assertEquals(View.GONE, fragment.linLayNoData.getVisibility());
        fragment.etSearch.setText("");
        // The count is 1, not 3: clearing the search restores the latest load, not the first one.
        assertEquals(1, fragment.rv_studentbydepartment.getAdapter().getItemCount());
    }
}
