package com.valderex.laspotech.newTheme.timetable;

import static org.junit.Assert.assertEquals;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The timetable shows one tab per day (the day's first three letters) and opens on the day marked today. */
@RunWith(RobolectricTestRunner.class)
public class TimetableDetailsFragmentTest extends AppTestBase {
    @Test
    public void showsDaysAndSubjects() throws Exception {
        TimetableDetailsFragment fragment = show(new TimetableDetailsFragment());
        waitFor(() -> fragment.subjectViewPagerAdapter != null);
        assertEquals(2, fragment.tabLayout.getTabCount());
        assertEquals("Mon", fragment.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Tue", fragment.tabLayout.getTabAt(1).getText().toString());
        assertEquals(0, fragment.viewPager.getCurrentItem());
    }

    /** Left before the timetable arrives, its late answer has no screen to fill: nothing fails. */
    @Test
    public void leavingBeforeTheTimetableArrivesFailsNothing() throws Exception {
        leaveBeforeTheAnswer(new TimetableDetailsFragment());
    }
}
