/*
 * Robolectric tests that drive the resource profile screen reached from the My Resources list.
 * openProfile shows the list fragment and waits for its two rows. It then taps the first row and
 * builds the profile activity from the intent that tap started. The first test checks the header
 * and both schedule lists, books a Sunday slot after an empty attempt is refused, reopens the
 * profile, and follows the attendance button to read the counts. The second test opens the rate
 * dialog and checks the star bar's width and the label that names the rating.
 */
package com.valderex.laspotech.resouceEmployee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.resouceEmployee.fragment.MyResourcesFragment;
import com.valderex.laspotech.visitor.dailyVisitor.DailyVisitorAttendanceActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * My resource's profile: the units it works in and its week (two slots a day), a slot booked for my unit (first
 * without choosing one), and the days the gate marked it in or out.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceProfileActivityTest extends AppTestBase {
    @Test
    public void workingHoursBookASlotAndAttendance() throws Exception {
        // Each call to openProfile yields a new activity, so this instance is separate from the
        // one reopened further down.
        ResourceProfileActivity profile = openProfile();
        assertEquals("Grace Maid", profile.resourceProfileActivityTvStaffProfilename.getText().toString());
        // Both adapters are only set once the screen's data has arrived, so the item counts below
        // would fail if read earlier.
        waitFor(() -> profile.resourceProfileActivityRecyclerViewTiming.getAdapter() != null && profile.resourceProfileActivityRecyclerViewTiming1.getAdapter() != null);
        assertEquals(2, profile.resourceProfileActivityRecyclerViewTiming.getAdapter().getItemCount()); // Hostel A, Hostel B
        // The working-hours label ends with the unit count in parentheses, and it agrees with the
        // two unit rows above.
        assertTrue(profile.resourceProfileActivityTvWorkingHours.getText().toString().endsWith("(2)"));
        assertEquals(7, profile.resourceProfileActivityRecyclerViewTiming1.getAdapter().getItemCount()); // Sunday to Saturday
        // With no schedule booked the button offers to add one; the reopened screen below expects
        // it to offer an edit instead.
        assertEquals(language.getString("add_schedule"), profile.resourceProfileActivityBtnAddTime.getText().toString());

        // Pressing the button before any slot is chosen is refused with a toast, and the screen
        // stays open.
        profile.resourceProfileActivityBtnAddTime.performClick();
        assertEquals(language.getString("please_select_time_slot"), ShadowToast.getTextOfLatestToast());
        // Each day row holds its own nested slot list, and child 0 of the week list is Sunday.
        RecyclerView sunday = profile.resourceProfileActivityRecyclerViewTiming1.getChildAt(0).findViewById(R.id.recyclerMyResourceTiming);
        // The nested list fills only after the outer row binds, which is why the test waits for
        // both of the day's slots.
        waitFor(() -> sunday.getChildCount() == 2);
        assertEquals("04:00 PM - 06:00 PM", ((TextView) sunday.getChildAt(1).findViewById(R.id.tv_time_slote)).getText().toString());
        sunday.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click
        // Once a slot is chosen, the same button submits the booking, and the screen finishes when
        // the save succeeds.
        profile.resourceProfileActivityBtnAddTime.performClick();
        waitFor(profile::isFinishing);
        assertEquals("Schedule added successfully", ShadowToast.getTextOfLatestToast());

        // The profile is reopened so that the booked schedule is read back from the data and not
        // from the old screen.
        ResourceProfileActivity again = openProfile();
        waitFor(() -> again.resourceProfileActivityRecyclerViewTiming1.getAdapter() != null);
        assertEquals(language.getString("edit_schedule"), again.resourceProfileActivityBtnAddTime.getText().toString());
        again.resourceProfileActivityBtnAttendance.performClick();
        // The attendance button starts an activity, and its intent carries the extras the
        // attendance screen reads.
        Intent days = shadowOf(again).getNextStartedActivity();
        // The activity is built as MyResourceAttendanceActivity but cast to
        // DailyVisitorAttendanceActivity, so the cast only succeeds if the first type extends the
        // second.
        DailyVisitorAttendanceActivity attendance = (DailyVisitorAttendanceActivity) Robolectric.buildActivity(MyResourceAttendanceActivity.class, days).setup().get();
        TextView present = attendance.findViewById(R.id.tvPresentCount), absent = attendance.findViewById(R.id.tvAbsentCount);
        // The absent count is checked only after the present count has appeared.
        waitFor(() -> "2".equals(present.getText().toString()));
        assertEquals("1", absent.getText().toString());
    }

    /** The rate-now dialog's bar draws its five stars (one star is its drawable's width), and the words over them say the rating. */
    @Test
    public void rateNowDrawsFiveStars() throws Exception {
        ResourceProfileActivity profile = openProfile();
        profile.iv_ratenow.performClick();
        // The dialog's bar has no width until it is laid out, so the test waits for a positive
        // width.
        waitFor(() -> profile.rateStaff.getWidth() > 0);
        // A star drawable 48 px wide, for example, should give a bar exactly 240 px wide.
        assertEquals(5 * profile.rateStaff.getProgressDrawable().getIntrinsicWidth(), profile.rateStaff.getWidth());
        assertEquals(language.getString("good"), profile.rateFincaStaffmRatingScale.getText().toString()); // the 3 it starts at
        // The label follows the rating as it is set, so a rating of 5 replaces the default
        // wording.
        profile.rateStaff.setRating(5);
        assertEquals(language.getString("awesome"), profile.rateFincaStaffmRatingScale.getText().toString());
    }

    /** Staff, My resources: the first of mine opened. */
    private ResourceProfileActivity openProfile() throws Exception {
        MyResourcesFragment mine = show(new MyResourcesFragment());
        // At least one laid-out child is needed, because the click below goes to a real row view.
        waitFor(() -> mine.myResourcesFragRecy_MyStaffManageList.getAdapter() != null && mine.myResourcesFragRecy_MyStaffManageList.getAdapter().getItemCount() == 2
                && mine.myResourcesFragRecy_MyStaffManageList.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // taps within a second of the last are ignored
        mine.myResourcesFragRecy_MyStaffManageList.getChildAt(0).findViewById(R.id.myResourcesAdapterLinLayClick).performClick();
        Intent open = shadowOf(mine.requireActivity()).getNextStartedActivity();
        // This extra marks that the profile was opened from the user's own resources list.
        assertTrue(open.getBooleanExtra("fromMyResource", false));
        // The profile is built from the captured intent so that the flag and the other extras
        // reach it.
        return Robolectric.buildActivity(ResourceProfileActivity.class, open).setup().get();
    }
}
