package com.valderex.laspotech.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.fragment.TimeSelectDialogFragment;
import com.valderex.laspotech.visitor.expectedCabTaxiVisitor.AddCabTaxiVisitorActivity;
import com.valderex.laspotech.visitor.expectedCabTaxiVisitor.EditCabTaxiVisitorActivity;
import com.valderex.laspotech.visitor.expectedCabTaxiVisitor.ReInviteCabTaxiVisitorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

/**
 * Expected cabs against the stand-in backend: add one from the visitors list's add menu (the
 * first try without a vehicle number), edit one from its row, re-invite one that came and left from its row (a past time refused).
 */
@RunWith(RobolectricTestRunner.class)
public class CabTaxiVisitorTest extends AppTestBase {
    @Test
    public void addACabEditOneReInviteOne() throws Exception {
        ArrivedExpectedVisitorFragment list = show(new ArrivedExpectedVisitorFragment());
        waitFor(() -> list.visitorTypes.size() == 4 && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter() != null && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 5); // the two at the gate and three who came and left

        assertEquals(View.GONE, list.addVisitorFragmentRelativeCab.getVisibility()); // the add menu opens on its button's tap
        list.addVisitorFragmentFab_add_visitor.performClick();
        assertEquals(View.VISIBLE, list.addVisitorFragmentRelativeCab.getVisibility());
        list.addVisitorFragmentRelativeCab.performClick();
        Intent addIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        AddCabTaxiVisitorActivity add = Robolectric.buildActivity(AddCabTaxiVisitorActivity.class, addIntent).setup().get();
        assertEquals(View.GONE, add.addCabDialogFram.getVisibility()); // no company picture before a company is picked
        cancelPicker(add.addCabDialogEt_selectCompany, add.addCabDialogBtn_ok, true);
        assertEquals(language.getString("please_add_vehicle_no"), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pickCompany(add.addCabDialogEt_selectCompany, 1);
        add.addCabDialogEt_vehicle_no.setText("KA02CD5678");
        LocalDateTime at = LocalDateTime.now().plusHours(1); // an hour ahead, on its date
        pickDate(add, add.addCabDialogEt_visitor_date, at.toLocalDate());
        pickTime(add, add.addCabDialogEt_visitor_time, at.getHour(), at.getMinute());
        assertEquals(shown(at.toLocalTime()), add.addCabDialogEt_visitor_time.getText().toString());
        add.addCabDialogBtn_ok.performClick();
        waitFor(add::isFinishing);
        shadowOf(list.requireActivity()).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent()); // the list reloads on it
        waitFor(() -> list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 6 && row(list, "KA02CD5678") != null);
        assertEquals("(Taxi Co)", ((TextView) row(list, "KA02CD5678").findViewById(R.id.tvCompanyName)).getText().toString());

        row(list, "KA02CD5678").findViewById(R.id.iv_edit).performClick();
        Intent editIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        EditCabTaxiVisitorActivity edit = Robolectric.buildActivity(EditCabTaxiVisitorActivity.class, editIntent).setup().get();
        assertEquals("KA02CD5678", edit.addCabDialogEt_vehicle_no.getText().toString());
        edit.addCabDialogEt_vehicle_no.setText("KA02CD9999");
        edit.addCabDialogBtn_ok.performClick();
        waitFor(edit::isFinishing);
        shadowOf(list.requireActivity()).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor(() -> row(list, "KA02CD9999") != null && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 6);

        // Re-invite a cab that came and left, from the row.
        row(list, "KA01AB0001").findViewById(R.id.llReInvite).performClick();
        Intent againIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        ReInviteCabTaxiVisitorActivity again = Robolectric.buildActivity(ReInviteCabTaxiVisitorActivity.class, againIntent).setup().get();
        assertEquals("KA01AB0001", again.addCabDialogEt_vehicle_no.getText().toString());
        LocalTime past = minuteAgo();
        pickTime(again, again.addCabDialogEt_visitor_time, past.getHour(), past.getMinute()); // today's date: a past time is refused
        assertEquals(language.getString("you_can_not_select_past_time"), ShadowToast.getTextOfLatestToast());
        again.addCabDialogBtn_ok.performClick();
        waitFor(again::isFinishing);
        shadowOf(list.requireActivity()).receiveResult(againIntent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        waitFor(() -> list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 7);
    }

    /** The company picker: tap the company at index, then done. */
    static void pickCompany(EditText field, int index) throws Exception {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView companies = dialog.findViewById(R.id.company_list);
        waitFor(() -> companies.getChildCount() == 3);
        companies.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertReadable((TextView) companies.getChildAt(index).findViewById(R.id.tvCompanyName)); // on the chosen row's picture
        dialog.findViewById(R.id.done_btn).performClick();
    }

    /** The company picker (if titled, its title heading it: the forms share its layout, checked once), cancelled: the form keeps its Add, which a user taps. */
    static void cancelPicker(EditText field, View add, boolean titled) throws Exception {
        field.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView companies = dialog.findViewById(R.id.company_list);
        waitFor(() -> companies.getChildCount() == 3);
        if (titled) assertUnder(dialog.findViewById(R.id.TvSelectCompanyVisitor), companies);
        dialog.findViewById(R.id.cancel_bt).performClick();
        tapOnScreen(add);
    }

    /** The form's time picker, opened by a tap on its time field: that time chosen. */
    static void pickTime(FragmentActivity form, EditText field, int hour, int minute) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        TimeSelectDialogFragment picker = (TimeSelectDialogFragment) form.getSupportFragmentManager().findFragmentByTag("dialogTime");
        picker.addExpectedVisitorDialogTimePicker.setHour(hour);
        picker.addExpectedVisitorDialogTimePicker.setMinute(minute);
        picker.addExpectedVisitorDialogBtnSelectTime.performClick();
    }

    /** The form's date picker, opened by a tap on its date field: that day chosen. */
    static void pickDate(FragmentActivity form, EditText field, LocalDate day) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DateSelectDialogFragment picker = (DateSelectDialogFragment) form.getSupportFragmentManager().findFragmentByTag("Select Date");
        picker.widget.setSelectedDate(CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth()));
        picker.btnSelect.performClick();
    }

    /** A minute before now, a past time on today's date (the day's first minute has none: after it). */
    static LocalTime minuteAgo() throws InterruptedException {
        while (LocalTime.now().isBefore(LocalTime.of(0, 1))) Thread.sleep(1000);
        return LocalTime.now().minusMinutes(1);
    }

    /** The time as the picker writes it: "hh:mm AM/PM", 12 PM at noon and 12 AM at midnight. */
    static String shown(LocalTime t) {
        return String.format(java.util.Locale.ENGLISH, "%02d:%02d %s", t.getHour() % 12 == 0 ? 12 : t.getHour() % 12, t.getMinute(), t.getHour() < 12 ? "AM" : "PM");
    }

    private static View row(ArrivedExpectedVisitorFragment list, String vehicle) {
        return rowScrolled(list.arrivedVisitorFragmentRecy_arrived_list, R.id.tvVehicleNo, vehicle);
    }
}
