package com.valderex.laspotech.newTheme.timetable;

import static org.junit.Assert.assertEquals;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The timetable shows one tab per day (the day's first three letters) and opens on the day marked today; it is asked for in the student's language. */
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

    /** The request names the student's language as language_id, the field the server reads it from. */
    @Test
    public void asksInTheStudentsLanguage() throws Exception {
        TimetableDetailsFragment fragment = show(new TimetableDetailsFragment());
        java.util.Map<String, Object> sent = new java.util.HashMap<>();
        com.valderex.laspotech.network.RestCall server = fragment.call;
        fragment.call = (com.valderex.laspotech.network.RestCall) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{com.valderex.laspotech.network.RestCall.class}, (proxy, method, args) -> {
                    for (int i = 0; i < args.length; i++) sent.put(((retrofit2.http.Field) method.getParameterAnnotations()[i][0]).value(), args[i]);
                    return method.invoke(server, args);
                });
        java.lang.reflect.Method ask = TimetableDetailsFragment.class.getDeclaredMethod("callTimetable"); // as on opening
        ask.setAccessible(true);
        ask.invoke(fragment);
        assertEquals("5", sent.get("language_id"));
    }
}
