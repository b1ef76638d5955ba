package com.valderex.laspotech.newTheme.facility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Facilities against the stand-in backend: the two seeded facilities (kept: the next opening shows them at once) and my two bookings, open the hall (its labels by
 * what they name, Book now under its details, its photo opening in the gallery), book it by slot (first with no date, then with no slot; its booked slot taken on that day, today, only), which goes on to
 * payment; the gym books by month (first with no date), its free slot for two months from today (the other full on my
 * booking's day, tomorrow), on to payment.
 */
@RunWith(RobolectricTestRunner.class)
public class FacilityFragmentTest extends AppTestBase {
    @Test
    public void listOpenAndBookBySlot() throws Exception {
        FacilityFragment facilities = show(new FacilityFragment());
        AllFacilityFragment all = child(facilities, AllFacilityFragment.class);
        MyFacilityFragment mine = child(facilities, MyFacilityFragment.class);
        waitFor(() -> all.recy_facility_list.getAdapter() != null && all.recy_facility_list.getAdapter().getItemCount() == 2 && all.recy_facility_list.getChildCount() > 0);
        View hall = all.recy_facility_list.getChildAt(0);
        assertEquals("Seminar Hall", ((TextView) hall.findViewById(R.id.tv_facility_title)).getText().toString());
        // Kept, the list shows at once on the next opening, before its reply comes (or none, offline).
        AllFacilityFragment again = show(new AllFacilityFragment());
        assertTrue(again.recy_facility_list.isShown() && again.recy_facility_list.getAdapter().getItemCount() == 2);
        RecyclerView booked = mine.recy_Myfacility_list;
        waitFor(() -> booked.getAdapter() != null && booked.getAdapter().getItemCount() == 2 && booked.getChildCount() > 0);
        assertEquals("Seminar hall", ((TextView) booked.getChildAt(0).findViewById(R.id.tv_facility_title)).getText().toString());

        hall.performClick();
        Intent open = shadowOf(facilities.requireActivity()).getNextStartedActivity();
        assertEquals(FacilityDetails.class.getName(), open.getComponent().getClassName());
        FacilityDetails details = Robolectric.buildActivity(FacilityDetails.class, open).setup().get();
        waitFor(() -> details.tv_facility_title.getText().toString().equals("Seminar hall"));
        // Each label just before what it names (the schedule's over its list), Book now at the foot of the details it books.
        assertLabels(details.facilityDetailsTvFacilityDescription, details.tv_facility_description);
        assertLabels(details.facilityDetailsTvDayTimeSchedule, details.scheduleTimeList);
        assertUnder(details.facilityDetailsTvDayTimeSchedule, details.scheduleTimeList);
        ViewGroup form = (ViewGroup) details.btn_book.getParent();
        assertEquals(form.getChildCount() - 1, form.indexOfChild(details.btn_book));
        // Its photo opens in the gallery.
        details.img_facility.performClick();
        assertEquals(com.valderex.laspotech.newTheme.gallery.GalleryViewActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        tapOnScreen(details.btn_book);
        Intent book = shadowOf(details).getNextStartedActivity();
        assertEquals(BookAllTypeFacilityActivity.class.getName(), book.getComponent().getClassName());

        BookAllTypeFacilityActivity slot = Robolectric.buildActivity(BookAllTypeFacilityActivity.class, book).setup().get();
        slot.btnBook();
        assertTrue(dialogShows(language.getString("select_booking_date")));
        // The date from the calendar (today): the day of my seeded booking, 09:00 AM to 11:00 AM.
        slot.et_date.performClick();
        waitFor(() -> slot.getSupportFragmentManager().findFragmentByTag("Select Booking Date") != null);
        slot.getSupportFragmentManager().findFragmentByTag("Select Booking Date").requireView().findViewById(R.id.btnSelect).performClick();
        waitFor(() -> slot.spinnerAdapterMultiSelect != null && slot.spinnerAdapterMultiSelect.getItemCount() == 2);
        assertFalse(firstSlotOffered(slot.tv_select_time));
        String later = java.time.LocalDate.now().plusDays(4).toString();
        slot.et_date.setText(later);
        slot.CheckDate(later, "2");
        waitFor(() -> slot.spinnerAdapterMultiSelect.getItemCount() == 2 && slot.spinnerAdapterMultiSelect.list.get(0).getAvailability());
        assertTrue(firstSlotOffered(slot.tv_select_time));
        slot.btnBook();
        assertTrue(dialogShows(language.getString("add_start_time_end_time")));
    }

    @Test
    public void theGymBooksByMonth() throws Exception {
        FacilityFragment facilities = show(new FacilityFragment());
        AllFacilityFragment all = child(facilities, AllFacilityFragment.class);
        waitFor(() -> all.recy_facility_list.getChildCount() == 2);
        all.recy_facility_list.getChildAt(1).performClick();
        FacilityDetails details = Robolectric.buildActivity(FacilityDetails.class, shadowOf(facilities.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> details.tv_facility_title.getText().toString().equals("Gym"));
        details.btn_book();
        Intent book = shadowOf(details).getNextStartedActivity();
        assertEquals(BookMonthTypeFacilityActivity.class.getName(), book.getComponent().getClassName());

        BookMonthTypeFacilityActivity month = Robolectric.buildActivity(BookMonthTypeFacilityActivity.class, book).setup().get();
        month.btnbook.performClick();
        assertTrue(dialogShows(language.getString("select_booking_date")));
        // Two months, from the start date from the calendar (today), for one person: the gym's slots for it.
        month.spinnerMonth.setSelection(1);
        month.et_date.performClick();
        waitFor(() -> month.getSupportFragmentManager().findFragmentByTag("Select Booking Date") != null);
        month.getSupportFragmentManager().findFragmentByTag("Select Booking Date").requireView().findViewById(R.id.btnSelect).performClick();
        waitFor(() -> month.spinnerAdapterMultiSelect != null && month.spinnerAdapterMultiSelect.getItemCount() == 2);
        assertEquals("2", month.spinnerMonth.getSelectedItem().toString());
        month.tv_select_time.performClick();
        RecyclerView slots = ShadowDialog.getLatestDialog().findViewById(R.id.recy_slot);
        waitFor(() -> slots.getChildCount() == 2);
        assertFalse(slots.getChildAt(0).findViewById(R.id.ch_select).isEnabled()); // 09:00 AM: full on my booking's day
        slots.getChildAt(1).findViewById(R.id.ch_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("11:00 AM", month.tv_select_time.getText().toString());
        month.btnbook.performClick();
        Intent pay = shadowOf(month).getNextStartedActivity();
        assertEquals("com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity", pay.getComponent().getClassName());
        assertEquals("3000.00", pay.getStringExtra("amount")); // one slot, two months
        assertEquals("2", ((com.valderex.laspotech.payment.PaymentPayload) pay.getSerializableExtra("paymentPayload")).getMonth()); // the months booked go with it
    }

    /** A slot picked for one person count is dropped when the slots for another count come: booking then asks for a slot, not payment. */
    @Test
    public void anotherPersonCountDropsThePickedSlot() throws Exception {
        FacilityFragment facilities = show(new FacilityFragment());
        AllFacilityFragment all = child(facilities, AllFacilityFragment.class);
        waitFor(() -> all.recy_facility_list.getChildCount() == 2);
        all.recy_facility_list.getChildAt(0).performClick();
        FacilityDetails details = Robolectric.buildActivity(FacilityDetails.class, shadowOf(facilities.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> details.tv_facility_title.getText().toString().equals("Seminar hall"));
        details.btn_book();
        BookAllTypeFacilityActivity slot = Robolectric.buildActivity(BookAllTypeFacilityActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // The date from the calendar (today), its free slot (11:00 AM) ticked.
        slot.et_date.performClick();
        waitFor(() -> slot.getSupportFragmentManager().findFragmentByTag("Select Booking Date") != null);
        slot.getSupportFragmentManager().findFragmentByTag("Select Booking Date").requireView().findViewById(R.id.btnSelect).performClick();
        waitFor(() -> slot.spinnerAdapterMultiSelect != null && slot.spinnerAdapterMultiSelect.getItemCount() == 2);
        slot.tv_select_time.performClick();
        RecyclerView slots = ShadowDialog.getLatestDialog().findViewById(R.id.recy_slot);
        waitFor(() -> slots.getChildCount() == 2);
        slots.getChildAt(1).findViewById(R.id.ch_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(slot.btnbook.isEnabled());
        Object picked = slot.spinnerAdapterMultiSelect;
        slot.spinnerPerson.setSelection(1);
        waitFor(() -> slot.spinnerAdapterMultiSelect != picked && slot.spinnerAdapterMultiSelect.getItemCount() == 2);
        slot.btnBook();
        assertTrue(dialogShows(language.getString("add_start_time_end_time")));
        assertEquals(null, shadowOf(slot).getNextStartedActivity());
    }

    /** The hall as its details come, for the one-day booking dialog. */
    private static final com.valderex.laspotech.networkResponce.FacilityFullDetailsResponse HALL = new com.google.gson.Gson().fromJson(
            "{\"facility_id\":\"1\",\"facility_name\":\"Seminar hall\",\"facility_amount\":\"500\"}", com.valderex.laspotech.networkResponce.FacilityFullDetailsResponse.class);

    /** The one-day booking dialog hands its picked date and person count on to payment. */
    @Test
    public void theBookingDialogSendsItsDateAndPersons() throws Exception {
        BookFacilityDialogFragment book = show(new BookFacilityDialogFragment("1", "1", null, HALL, org.robolectric.RuntimeEnvironment.getApplication(), 5));
        book.onDateChanged(book.widget, com.prolificinteractive.materialcalendarview.CalendarDay.from(2026, 11, 24), true);
        book.et_persoon_count.setText("3");
        book.requireView().findViewById(R.id.btnbook).performClick();
        com.valderex.laspotech.payment.PaymentPayload payload = (com.valderex.laspotech.payment.PaymentPayload) shadowOf(book.requireActivity()).getNextStartedActivity().getSerializableExtra("paymentPayload");
        assertEquals("24-12-2026", payload.getBookedDate());
        assertEquals("3", payload.getPerson());
    }

    /** Made anew on a rotation, the booking dialog still books its facility within its person limit. */
    @Test
    public void theBookingDialogOutlivesARotation() {
        BookFacilityDialogFragment again = recreated(new BookFacilityDialogFragment("1", "1", null, HALL, org.robolectric.RuntimeEnvironment.getApplication(), 5));
        again.onDateChanged(again.widget, com.prolificinteractive.materialcalendarview.CalendarDay.from(2026, 11, 24), true);
        again.et_persoon_count.setText("5");
        again.requireDialog().findViewById(R.id.btnbook).performClick();
        assertEquals("Seminar hall", ((com.valderex.laspotech.payment.PaymentPayload) shadowOf(again.requireActivity()).getNextStartedActivity().getSerializableExtra("paymentPayload")).getPaymentForName());
    }

    /** Whether the slot list (from the slot field) offers its first slot; the list is closed again. */
    private static boolean firstSlotOffered(TextView field) throws InterruptedException {
        field.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView slots = d.findViewById(R.id.recy_slot);
        waitFor(() -> slots.getChildCount() == 2);
        boolean offered = slots.getChildAt(0).findViewById(R.id.ch_select).isEnabled();
        d.findViewById(R.id.btn_cancel).performClick();
        return offered;
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && hasText(d.getWindow().getDecorView(), text);
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The pager's page of the given type, once the pager has made it. */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        waitFor(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
