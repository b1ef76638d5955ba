package com.valderex.laspotech.academics.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The academic screens that the first commit gives only as a layout (the calendar) or a bare list (lectures,
 * registration links, my results, opportunities, clubs and societies): each menu key opens its own screen under its title.
 */
@RunWith(RobolectricTestRunner.class)
public class AcademicMenuScreensTest extends AppTestBase {
    @Test
    public void eachMenuKeyOpensItsScreen() throws Exception {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        Object[][] keys = {
                {"academic_calendar", AcademicCalendarFragment.class}, {"lectures", LecturesFragment.class},
                {"registration", RegistrationLinksFragment.class}, {"my_results", MyResultFragment.class},
                {"opportunities", OpportunitiesFragment.class}, {"clubs_societies", ClubsAndSocietiesFragment.class}};
        for (Object[] key : keys) {
            home.checkCall(-1, (String) key[0], "Title " + key[0], false, "");
            waitFor(() -> {
                Fragment shown = home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
                return shown != null && shown.getClass() == key[1] && shown.isResumed();
            });
            assertTrue(home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").requireView().isShown());
            assertEquals("Title " + key[0], home.tv_title.getText().toString());
        }
    }
}
