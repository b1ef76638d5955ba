/*
 * Opens the expected-guest form, taps its time field and drives the TimeSelectDialogFragment found
 * under the tag dialogTime by setting its TimePicker and tapping Select. In the first test
 * midnight is refused with a toast while 23:59 is accepted and written in 12-hour form; the second
 * sets a date in 2099 first, so hour 0 is not in the past and shows as 12.
 */
package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.visitor.expectedGuestVisitor.AddExpectedVisitorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The shared time picker as the expected-guest form opens it for today: a past time is refused, a later one fills the field. */
@RunWith(RobolectricTestRunner.class)
public class TimeSelectDialogFragmentTest extends AppTestBase {
    @Test
    public void pastTimeRefusedLaterTimePicked() throws Exception {
        AddExpectedVisitorActivity form = Robolectric.buildActivity(AddExpectedVisitorActivity.class).setup().get();
        form.addExpectedVisitorDialogEt_visitor_time.performClick();
        // The click opens the dialog through a fragment transaction; idling the main looper lets
        // it commit, so findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        TimeSelectDialogFragment picker = (TimeSelectDialogFragment) form.getSupportFragmentManager().findFragmentByTag("dialogTime");
        picker.addExpectedVisitorDialogTimePicker.setHour(0);
        picker.addExpectedVisitorDialogTimePicker.setMinute(0);
        picker.addExpectedVisitorDialogBtnSelectTime.performClick();
        assertEquals(language.getString("you_can_not_select_past_time"), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the button takes one tap a second
        // 23:59 is the latest time of today, so it is not in the past whenever the test runs; hour
        // 23 formats as 11 PM.
        picker.addExpectedVisitorDialogTimePicker.setHour(23);
        picker.addExpectedVisitorDialogTimePicker.setMinute(59);
        picker.addExpectedVisitorDialogBtnSelectTime.performClick();
        assertEquals("11:59 PM", form.addExpectedVisitorDialogEt_visitor_time.getText().toString());
    }

    @Test
    public void aTimeInTheMidnightHourOfAnotherDayIsTwelveAm() throws Exception {
        AddExpectedVisitorActivity form = Robolectric.buildActivity(AddExpectedVisitorActivity.class).setup().get();
        // With a far-future date no time of that day is past, so hour 0 is accepted and only the
        // formatting is tested: hour 0 and minute 15 give 12:15 AM, not 0:15.
        form.addExpectedVisitorDialogEt_visitor_date.setText("01-01-2099");
        form.addExpectedVisitorDialogEt_visitor_time.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        TimeSelectDialogFragment picker = (TimeSelectDialogFragment) form.getSupportFragmentManager().findFragmentByTag("dialogTime");
        picker.addExpectedVisitorDialogTimePicker.setHour(0);
        picker.addExpectedVisitorDialogTimePicker.setMinute(15);
        picker.addExpectedVisitorDialogBtnSelectTime.performClick();
        assertEquals("12:15 AM", form.addExpectedVisitorDialogEt_visitor_time.getText().toString());
    }
}
