/*
 * Walks each home menu item the backend serves through HomepageActivity.checkCall, the call a tap
 * makes, and checks where each one lands. An activity must be built from the started Intent and
 * shown. A fragment must become the resumed "MY_FRAGMENT" with the item's title in the toolbar.
 * The key mapped to none must change nothing. An RxJava hook counts scheduled actions, so each
 * screen's requests finish before the next item is tapped. A second test opens a long title and
 * checks that the toolbar's notification label stays on one line.
 */
package com.valderex.laspotech.newTheme.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.networkResponce.HomeMenuResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;

/**
 * Every key of the home menu that the backend serves, through HomepageActivity.checkCall as a tap on it goes: each
 * opens its screen (the activity starts and shows, or the fragment shows under the item's title) without a crash.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuSweepTest extends AppTestBase {
    // key=screen (the key itself where they are the same name); SearchOccupationFragment opens nothing.
    static final String SCREENS = "StudentsViewFragment AnnouncementFragment=NoticeBoardFragment EventDetailsFragment=EventsFragment "
            + "ServiceProviderFragment StaffFragment=ResourceFragment employees=ResourceFragment VehiclesFragment FacilityFragment "
            + "ComplainFragment BillsFragment PollFragment BalancesheetFragment BuildingDetailsFragment ElectionFragment DocumentFragment EmergencyNumberFragment "
            + "GalleryFragment=NewGalleryFragment ManagementDetailsFragment AcademicsDetailsFragment NewsDetailsFragment CoursesFragment "
            + "ELearningFragment StudentsByDepartmentFragment SosFragment RentSalesFragment=SellAndRentFragment VisitorFragment "
            + "MyParcelActivity OfferActivity ProfileFragment=NewProfileFragment ContactsFincasysFragment LostAndFoundFragment "
            + "SearchOccupationFragment=none PenaltyFragment RequestFragment ClassifiedFragment SurveyFragment KhataBookFragment "
            + "EntertainmentFragment AssignmentFragment DiscussionFragment UtilityFragment PropertyTransferFragment "
            + "timeline=NewsFeedActivity chat=ChatMainActivity settings=SettingsActivity WalletHomeActivity AboutUsFragment "
            + "myResidentCard stateServiceFragment newslettersFragment=listNewsLatterFragment CommonPaymentFragment=DirectPaymentFragment "
            + "IReportFragment management=ManagementDetailsFragment academics=AcademicsDetailsFragment news=NewsDetailsFragment "
            + "eLearning=ELearningFragment academic_calendar=AcademicCalendarFragment accommodation=SellAndRentFragment "
            + "lectures=LecturesFragment student_affairs=RequestFragment my_courses=CoursesFragment registration=RegistrationLinksFragment "
            + "timetable=TimetableDetailsFragment my_results=MyResultFragment students_by_department=StudentsByDepartmentFragment "
            + "gate_pass=myResidentCard project_showcase=ProjectsFragment opportunities=OpportunitiesFragment "
            + "clubs_societies=ClubsAndSocietiesFragment attendance=AttendanceFragment notepad=MyNotesActivity study_group=ChatMainActivity";

    // The app's background work in flight (its requests run on RxJava's schedulers).
    final AtomicInteger running = new AtomicInteger();

    @After
    public void resetHooks() {
        // RxJavaHooks are global to the JVM, so resetting them after each test stops the counting
        // hook from wrapping work in later tests.
        RxJavaHooks.reset();
    }

    /**
     * Native graphics makes widths and line counts come from real text measurement.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // measured as drawn
    public void aLongTitleLeavesTheToolbarsNotificationWhole() throws Exception {
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitFor(() -> home.homeMenuAdapter != null && home.homeMenuAdapter.getItemCount() > 2);
        List<HomeMenuResponse.Appmenu> served = home.homeMenuAdapter.list;
        // The scan for PropertyTransferFragment has no end check, so the served list must contain
        // that key.
        int i = 0;
        while (!served.get(i).getMenuClick().equals("PropertyTransferFragment")) i++;
        home.checkCall(i, served.get(i).getMenuClick(), served.get(i).getMenuTitle(), false, served.get(i).getMenuIcon());
        // Waits until the title has a width and reads "Property transfer", so the notification
        // label has been laid out beside it.
        waitFor(() -> home.tv_title.getWidth() > 0 && home.tv_title.getText().toString().equals("Property transfer")); // laid out
        // A line count of 1 means the longer title did not push the notification label into
        // wrapping.
        assertEquals(1, ((android.widget.TextView) viewShowing(home.findViewById(com.valderex.laspotech.R.id.notification), "Notification")).getLineCount());
    }

    @Test
    public void everyServedMenuKeyOpensItsScreen() throws Exception {
        // Each scheduled action is wrapped: the counter rises when it is scheduled and falls in
        // finally when it ends, even if it throws. running is therefore zero only when no queued
        // or running work is left.
        RxJavaHooks.setOnScheduleAction(action -> {
            running.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    running.decrementAndGet();
                }
            };
        });
        // Location permissions are granted up front, so any screen that checks them finds them
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Map<String, String> screens = new HashMap<>();
        // Each word is split on its '=': "AnnouncementFragment=NoticeBoardFragment" maps to
        // NoticeBoardFragment. "PollFragment" has no '=', so both replaceFirst calls leave it
        // whole and it maps to itself.
        for (String s : SCREENS.split(" ")) screens.put(s.replaceFirst("=.*", ""), s.replaceFirst(".*=", ""));
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        waitFor(() -> home.homeMenuAdapter != null && home.homeMenuAdapter.getItemCount() > 2);
        List<HomeMenuResponse.Appmenu> served = home.homeMenuAdapter.list;
        for (int i = 0; i < served.size(); i++) {
            HomeMenuResponse.Appmenu item = served.get(i);
            String screen = screens.get(item.getMenuClick());
            // A served key with no entry in SCREENS fails here, so each new menu key needs one.
            assertNotNull("no screen known for " + item.getMenuClick(), screen);
            try { // a failure names its key
                // The fragment shown before the tap is kept so a new one can be told from the old,
                // and so the none case can prove nothing was replaced.
                Fragment before = home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
                home.checkCall(i, item.getMenuClick(), item.getMenuTitle(), false, item.getMenuIcon());
                if (screen.endsWith("Activity")) {
                    Intent started = shadowOf(home).getNextStartedActivity();
                    // Everything up to the last dot is stripped, so only the simple class name is
                    // compared, whatever package prefix the short name carries.
                    assertEquals(screen, started.getComponent().getShortClassName().replaceFirst(".*\\.", ""));
                    // The class is loaded by name and built with the started Intent, so the
                    // activity's own startup runs with the extras checkCall put in.
                    Activity opened = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
                    waitFor(() -> opened.getWindow().getDecorView().isShown());
                } else if (screen.equals("none")) {
                    assertNull(shadowOf(home).getNextStartedActivity());
                    assertSame(before, home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT"));
                } else {
                    waitFor(() -> {
                        Fragment shown = home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
                        // shown != before rejects the old screen when the same class is served
                        // twice in a row, for example ManagementDetailsFragment under both its own
                        // key and management.
                        return shown != before && shown != null && shown.getClass().getSimpleName().equals(screen) && shown.isResumed()
                                && shown.requireView().isShown();
                    });
                    // The toolbar title must be the served menu title, not a name of the screen's
                    // own.
                    assertEquals(item.getMenuTitle(), home.tv_title.getText().toString());
                }
                // The screen's requests are answered (and their handlers run) while it is still on screen, as for a user who looks at it.
                waitFor(() -> running.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
            } catch (AssertionError e) {
                // The original assertion stays as the cause under the key's message.
                throw new AssertionError(item.getMenuClick(), e);
            }
        }
    }
}
