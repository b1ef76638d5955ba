/*
 * Opens the member search from the home's students view and checks a name that matches and a name
 * that matches nothing. Then it checks that a home reached from a student's details hides that
 * search icon. The home is switched to the students view by calling checkCall directly, with
 * position -1 and an empty icon, in place of a menu tap.
 */
package com.valderex.laspotech.newTheme.globalSearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The students view's search icon opens the member search: names found by a part of them, none for a stranger. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest extends AppTestBase {

    @Test
    public void searchFromStudentsViewFindsMembersByName() throws Exception {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.checkCall(-1, "StudentsViewFragment", "Students view", false, "");
        home.search_member.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        GlobalSearchActivity search = Robolectric.buildActivity(GlobalSearchActivity.class, opened).setup().get();

        search.etSearch.setText("ad");
        // The query is sent through the editor's done action, as from the keyboard, after the text
        // is set.
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // "ad" must match exactly two members, and the first row's name must read "Ada Obi" once
        // the spacing around it is trimmed.
        waitFor(() -> search.recyMembers.getVisibility() == View.VISIBLE && search.recyMembers.getChildCount() == 2);
        TextView first = search.recyMembers.getChildAt(0).findViewById(R.id.txt_name);
        assertEquals("Ada Obi", first.getText().toString().trim());

        search.etSearch.setText("Zed");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Both conditions are checked together, so a list left over from the last query cannot
        // pass while the no-data view also shows.
        waitFor(() -> search.rel_nodata.getVisibility() == View.VISIBLE && search.recyMembers.getVisibility() == View.GONE);
    }

    @Test
    public void aStudentsHomeIconOpensAHomeWithoutTheStudentsSearch() {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.checkCall(-1, "StudentsViewFragment", "Students view", false, "");
        assertEquals(View.VISIBLE, home.search_member.getVisibility());
        com.valderex.laspotech.newTheme.homepage.StudentDetailsActivity student = Robolectric.buildActivity(
                com.valderex.laspotech.newTheme.homepage.StudentDetailsActivity.class, new Intent().putExtra("studentId", "102")).setup().get();
        student.memberDetailsActivityIvHome(); // the old dashboard, a home opened anew
        // The Intent the home icon started is built as DashBoardActivity and held as a
        // HomepageActivity, so DashBoardActivity must be a subclass of HomepageActivity for this
        // to compile.
        HomepageActivity dash = Robolectric.buildActivity(com.valderex.laspotech.activity.DashBoardActivity.class, shadowOf(student).getNextStartedActivity()).setup().get();
        // A home opened anew is not in the students view, so its search icon must be gone.
        assertEquals(View.GONE, dash.search_member.getVisibility());
    }
}
