/*
 * Shows the AttendanceFragment and works through its tabs and the ClassAttendanceActivity that
 * each subject row opens. classTab finds the Class tab among the fragment's child fragments, and
 * open taps a row and builds the activity from the intent the tap recorded. The first test expects
 * a month summary and no empty note for a subject with days, and the reverse for one without; the
 * second switches tabs by their shown words; the third hands a ClassFragment to
 * leaveBeforeTheAnswer.
 */
package com.valderex.laspotech.newTheme.Attendance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Attendance by class: the two subjects, one's days and month summary; the other, with no days yet, shows no data. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceFragmentTest extends AppTestBase {
    @Test
    public void showsSubjectAttendance() throws Exception {
        AttendanceFragment attendance = show(new AttendanceFragment());
        // The tab may not be attached among the child fragments yet, so the wait covers both its
        // arrival and its two rows.
        waitFor(() -> classTab(attendance) != null && classTab(attendance).rvClass.getChildCount() == 2);
        ClassFragment subjects = classTab(attendance);
        assertEquals("Physics", ((TextView) subjects.rvClass.getChildAt(1).findViewById(R.id.txtSubject)).getText().toString());

        // Row 0 is the subject with attendance days; its one month row shows 2 working days, 1 of
        // them absent.
        ClassAttendanceActivity maths = open(subjects, 0);
        waitFor(() -> maths.lin_summery.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, maths.tvNoData.getVisibility());
        waitFor(() -> maths.recy_view_summery.getChildCount() == 1);
        View month = maths.recy_view_summery.getChildAt(0);
        assertEquals("2", ((TextView) month.findViewById(R.id.tvSummaryWorkingDays)).getText().toString());
        assertEquals("1", ((TextView) month.findViewById(R.id.tvSummaryAbsentDays)).getText().toString());

        ClassAttendanceActivity physics = open(subjects, 1);
        waitFor(() -> physics.tvNoData.getVisibility() == View.VISIBLE);
        assertEquals(language.getString("no_data"), physics.tvNoData.getText().toString());
        assertEquals(View.GONE, physics.lin_summery.getVisibility());
    }

    @Test
    public void tabsShowClassAndCampus() throws Exception {
        AttendanceFragment attendance = show(new AttendanceFragment());
        waitFor(() -> classTab(attendance) != null);
        tapShowing(attendance.requireView(), "Campus"); // the tabs show their words, a tap on Campus turns the page
        waitFor(() -> attendance.viewPagerAttendance.getCurrentItem() == 1);
        tapShowing(attendance.requireView(), "Class");
        waitFor(() -> attendance.viewPagerAttendance.getCurrentItem() == 0);
    }

    /** Left before its subjects arrive, the tab's late answer has no screen to fill: nothing fails. */
    @Test
    public void leavingBeforeTheSubjectsArriveFailsNothing() throws Exception {
        leaveBeforeTheAnswer(new ClassFragment());
    }

    private static ClassFragment classTab(AttendanceFragment attendance) {
        // Returns the first ClassFragment child, or null before it has been added.
        for (Fragment f : attendance.getChildFragmentManager().getFragments()) if (f instanceof ClassFragment) return (ClassFragment) f;
        return null;
    }

    private static ClassAttendanceActivity open(ClassFragment subjects, int position) {
        subjects.rvClass.getChildAt(position).performClick();
        // Robolectric only records the started intent, so the activity is built from it by hand.
        Intent intent = shadowOf(subjects.requireActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(ClassAttendanceActivity.class, intent).setup().get();
    }
}
