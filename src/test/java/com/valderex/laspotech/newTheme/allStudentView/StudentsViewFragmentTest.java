/*
 * Covers the student list fragment and the details activity it opens. The list tests gather every
 * tv_name text from memberFragmentRecy_member_owner with the recursive collect helper and expect
 * three names in order. One of them repeats this after a detach and attach, which rebuilds the
 * fragment's view. The details tests either tap a student row and build StudentDetailsActivity
 * from the started intent, or build it directly with a studentId extra. They then wait for
 * memberResponse before reading its fields.
 */
package com.valderex.laspotech.newTheme.allStudentView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.StudentDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The students view lists the branch's semester, its class room and the class's students; a student opens with their details. */
@RunWith(RobolectricTestRunner.class)
public class StudentsViewFragmentTest extends AppTestBase {
    @Test
    public void listsStudentsByClassRoom() throws Exception {
        StudentsViewFragment fragment = show(new StudentsViewFragment());
        // Only a first row is awaited, and the names are read once, so all three must already be
        // bound by then.
        waitFor(() -> fragment.memberFragmentRecy_member_owner.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        // collect walks the whole row tree, so the order of names follows the order of the
        // children.
        collect(fragment.memberFragmentRecy_member_owner, names);
        assertEquals(List.of("Test Student", "Ada Obi", "Bola Ade"), names);
        // With students present, the no-data text is GONE.
        assertEquals(View.GONE, fragment.memberFragmentTv_no_data.getVisibility());
    }

    /** Its view made again (detached and attached, as on coming back to it), the list shows the students again. */
    @Test
    public void listsStudentsAgainInANewView() throws Exception {
        StudentsViewFragment fragment = show(new StudentsViewFragment());
        waitFor(() -> fragment.memberFragmentRecy_member_owner.getChildCount() > 0);
        // commitNow runs each step at once: detach destroys the fragment's view and attach creates
        // it again, so the following wait is on the rebuilt list.
        fragment.getParentFragmentManager().beginTransaction().detach(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        waitFor(() -> fragment.memberFragmentRecy_member_owner.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        collect(fragment.memberFragmentRecy_member_owner, names);
        assertEquals(List.of("Test Student", "Ada Obi", "Bola Ade"), names);
    }

    @Test
    public void studentOpensWithTheirDetails() throws Exception {
        StudentsViewFragment fragment = show(new StudentsViewFragment());
        // viewShowing is polled until a row with that name is on screen, and then the same text is
        // tapped.
        waitFor(() -> viewShowing(fragment.memberFragmentRecy_member_owner, "Ada Obi") != null);
        tapShowing(fragment.memberFragmentRecy_member_owner, "Ada Obi");
        StudentDetailsActivity details = Robolectric.buildActivity(StudentDetailsActivity.class,
                shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get();
        // memberResponse being set marks the details reply as arrived; the fields are read only
        // after it.
        waitFor(() -> details.memberResponse != null);
        assertEquals("9000000002", details.studentDetailsActivityTvMobileNo.getText().toString());
        assertEquals("ada@example.com", details.studentDetailsActivityTvEmailId.getText().toString());
        assertEquals("Female", details.studentDetailsActivityTvGender.getText().toString());
        assertEquals("Ada Obi", details.studentDetailsActivityTvUserName.getText().toString());
        // getGlobalVisibleRect returns true only when part of the view is visible on screen.
        assertTrue(details.studentDetailsActivityTvUserName.getGlobalVisibleRect(new android.graphics.Rect())); // on screen, at its top: above the details
        // Gives a view's top edge in window coordinates, index 1 of the location pair; the name's
        // value must be smaller, meaning higher, than each detail row's.
        java.util.function.ToIntFunction<View> top = v -> { int[] at = new int[2]; v.getLocationInWindow(at); return at[1]; };
        for (View other : List.of(details.studentDetailsActivityTvMobileNo, details.studentDetailsActivityTvEmailId, details.studentDetailsActivityTvGender))
            assertTrue(top.applyAsInt(details.studentDetailsActivityTvUserName) < top.applyAsInt(other));
    }

    @Test
    public void callTappedBeforeTheDetailsComeWaits() throws Exception {
        // studentId 102 is supplied directly, skipping the list, so the call tap can come right
        // after setup and before any reply.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentDetailsActivity.class).putExtra("studentId", "102");
        StudentDetailsActivity details = Robolectric.buildActivity(StudentDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.studentDetailsActivityLinLayCall).performClick(); // Ada's number has not come yet
        // The early tap must not stop the screen from showing the number once the reply arrives.
        waitFor(() -> details.memberResponse != null);
        assertEquals("9000000002", details.studentDetailsActivityTvMobileNo.getText().toString());
    }

    /**
     * Depth-first pre-order walk: a view's own name is added before its children's, so names come
     * in layout order.
     */
    static void collect(View v, List<String> names) {
        if (v.getId() == R.id.tv_name) names.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), names);
    }
}
