package com.valderex.laspotech.newTheme.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Events against the stand-in backend: the upcoming and completed lists (two seeded events each), open one,
 * book the two passes left of its free day (first with nobody attending; the reply's word shows and the details close for My Booking), after which a booking on the screen opened
 * before is refused and the day shows sold out with its attendees; see the booking and its two passes; a paid day goes
 * to payment; a completed event opens with no booking (nor its bottom bar's buttons); offline, its details and the lists tell so.
 */
@RunWith(RobolectricTestRunner.class)
public class EventsFragmentTest extends AppTestBase {
    @Test
    public void listOpenBookAndSeeThePass() throws Exception {
        EventsFragment events = show(new EventsFragment());
        UpcomingEventsFragment upcoming = child(events, UpcomingEventsFragment.class);
        CompletedEventsFragment completed = child(events, CompletedEventsFragment.class);
        waitFor(() -> upcoming.eventAdapter != null && upcoming.eventAdapter.getItemCount() == 2);
        waitFor(() -> completed.eventAdapter != null && completed.eventAdapter.getItemCount() == 2);
        waitFor(() -> upcoming.recy_up_event.getChildCount() > 0);
        View row = upcoming.recy_up_event.getChildAt(0);
        assertEquals("Freshers night", ((TextView) row.findViewById(R.id.EventAdapter_TvEventName)).getText().toString());

        row.performClick();
        Intent open = shadowOf(events.requireActivity()).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<EventDetailsActivity> shown = Robolectric.buildActivity(EventDetailsActivity.class, open).setup();
        EventDetailsActivity details = shown.get();
        assertFalse(details.BtnEVentYes.isShown() || details.BtnEVentEdit.isShown()); // before its details load: no placeholder buttons
        waitFor(() -> details.TvNameOfEvent.getText().toString().equals("Freshers night") && details.rvEventDate.getChildCount() == 1);
        details.rvEventDate.getChildAt(0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        Intent book = shadowOf(details).getNextStartedActivity();
        assertEquals(EventPaymentActivity.class.getName(), book.getComponent().getClassName());

        EventPaymentActivity payment = Robolectric.buildActivity(EventPaymentActivity.class, book).setup().get();
        EventPaymentActivity late = Robolectric.buildActivity(EventPaymentActivity.class, book).setup().get(); // the same day opened on another phone
        payment.BtnSave();
        assertEquals(language.getString("attend_person"), ShadowToast.getTextOfLatestToast());
        payment.iv_add_adult();
        payment.iv_add_adult();
        payment.BtnSave();
        waitFor(payment::isFinishing);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()); // its loading dialog is closed
        // The reply's word shows, and the event's details, back on screen, close for My Booking, as after a paid booking.
        assertEquals("Event booked successfully", ShadowToast.getTextOfLatestToast());
        shown.pause().resume();
        assertTrue(details.isFinishing());
        late.iv_add_adult();
        late.BtnSave();
        waitFor(() -> "Passes left: 0".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(late.isFinishing());
        EventDetailsActivity soldOut = Robolectric.buildActivity(EventDetailsActivity.class, open).setup().get();
        waitFor(() -> soldOut.rvEventDate.getChildCount() == 1);
        View day = soldOut.rvEventDate.getChildAt(0);
        assertEquals("20", ((TextView) day.findViewById(R.id.EventDateAdapter_TvEventPersonAttend)).getText().toString());
        assertEquals(language.getString("sold_out"), ((TextView) day.findViewById(R.id.EventDateAdapter_BtnBookEvent)).getText().toString());

        MyBookedEventFragment booked = show(new MyBookedEventFragment());
        RecyclerView list = booked.recy_up_event;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Freshers night - Freshers night day 1", ((TextView) list.getChildAt(0).findViewById(R.id.my_txt_eventDayName)).getText().toString());
        assertEquals(View.GONE, booked.linLayNoData.getVisibility());
        list.getChildAt(0).findViewById(R.id.my_BtnViewPass).performClick();
        Intent passes = shadowOf(booked.requireActivity()).getNextStartedActivity();
        assertEquals(MyEventPassActivity.class.getName(), passes.getComponent().getClassName());
        assertEquals("4", passes.getStringExtra("EventAttendID"));
        // One pass for each of the two adults booked.
        MyEventPassActivity pass = Robolectric.buildActivity(MyEventPassActivity.class, passes).setup().get();
        waitFor(() -> pass.recy_my_pass.getAdapter() != null && pass.recy_my_pass.getChildCount() > 0);
        assertEquals(2, pass.recy_my_pass.getAdapter().getItemCount());
        assertEquals("EV4-1", ((TextView) pass.recy_my_pass.getChildAt(0).findViewById(R.id.MyPassesAdapter_tvTicketNo)).getText().toString());
    }

    @Test
    public void completedEventsAreClosedForBooking() throws Exception {
        EventsFragment events = show(new EventsFragment());
        events.completed.performClick();
        CompletedEventsFragment completed = child(events, CompletedEventsFragment.class);
        waitFor(() -> completed.eventAdapter != null && completed.eventAdapter.getItemCount() == 2 && completed.recy_up_event.getChildCount() > 0);
        View row = completed.recy_up_event.getChildAt(0);
        assertEquals("Sports day", ((TextView) row.findViewById(R.id.EventAdapter_TvEventName)).getText().toString());
        row.performClick();
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, shadowOf(events.requireActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> details.TvNameOfEvent.getText().toString().equals("Sports day") && details.rvEventDate.getChildCount() == 1);
        assertEquals(View.GONE, details.rvEventDate.getChildAt(0).findViewById(R.id.EventDateAdapter_BtnBookEvent).getVisibility());
        // Nor its bottom bar's two buttons, hidden with the bar.
        assertFalse(details.BtnEVentYes.isShown());
        assertFalse(details.BtnEVentEdit.isShown());
        // Offline, its details tell of the lost connection.
        backend.stop();
        Robolectric.buildActivity(EventDetailsActivity.class, details.getIntent()).setup();
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Offline, the upcoming events and my bookings tell of the lost connection and show no data (not "no events", "no bookings"). */
    @Test
    public void offlineTheListsTellSo() throws Exception {
        backend.stop();
        UpcomingEventsFragment upcoming = show(new UpcomingEventsFragment());
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(language.getString("no_data"), upcoming.UpcomingEventsFragment_tv_no_Event.getText().toString());
        ShadowToast.reset();
        MyBookedEventFragment booked = show(new MyBookedEventFragment());
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(language.getString("no_data"), booked.MyBookedEventFragment_tv_no_Event.getText().toString());
        assertEquals(View.VISIBLE, booked.linLayNoData.getVisibility());
    }

    @Test
    public void aPaidDayGoesToPaymentOnlyWithSomeoneAttending() throws Exception {
        Intent open = new Intent().putExtra("eventId", "2");
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, open).setup().get();
        waitFor(() -> details.rvEventDate.getChildCount() == 1);
        details.rvEventDate.getChildAt(0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        Intent book = shadowOf(details).getNextStartedActivity();
        EventPaymentActivity payment = Robolectric.buildActivity(EventPaymentActivity.class, book).setup().get();
        // Each count's + and x stand in its row (they stood in a column under the notes, which of them counted whom unseen).
        assertNotNull(payment.linLayAdult.findViewById(R.id.EventPaymentActivity_iv_add_adult));
        assertNotNull(payment.linLayAdult.findViewById(R.id.EventPaymentActivity_iv_remove_adult));
        assertNotNull(payment.linLayGuest.findViewById(R.id.EventPaymentActivity_iv_rmove_guest));
        payment.BtnSave();
        assertEquals(language.getString("attend_member"), ShadowToast.getTextOfLatestToast());
        payment.iv_add_adult();
        payment.BtnSave();
        assertEquals("com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity", shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    /** A tap on the receipt before the event's details have come does nothing (and does not crash). */
    @Test
    public void receiptTapBeforeTheDetailsComeDoesNothing() throws Exception {
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, new Intent().putExtra("eventId", "2")).setup().get();
        details.downloadEventRecept();
        assertEquals(null, details.getSupportFragmentManager().findFragmentByTag("invoiceDialog"));
        waitFor(() -> details.rvEventDate.getChildCount() == 1);
    }

    /** The pager's page of the given type, once the pager has made it. */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        waitFor(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
