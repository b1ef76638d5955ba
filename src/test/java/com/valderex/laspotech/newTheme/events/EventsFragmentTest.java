package com.valderex.laspotech.newTheme.events;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Events against the stand-in backend: the upcoming and completed lists (two seeded events), open one,
 * book its free day (first with nobody attending), see the booking and open its pass; a paid day goes to payment.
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
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, open).setup().get();
        waitFor(() -> details.TvNameOfEvent.getText().toString().equals("Freshers night") && details.rvEventDate.getChildCount() == 1);
        details.rvEventDate.getChildAt(0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        Intent book = shadowOf(details).getNextStartedActivity();
        assertEquals(EventPaymentActivity.class.getName(), book.getComponent().getClassName());

        EventPaymentActivity payment = Robolectric.buildActivity(EventPaymentActivity.class, book).setup().get();
        payment.BtnSave();
        assertEquals(language.getString("attend_person"), ShadowToast.getTextOfLatestToast());
        payment.iv_add_adult();
        payment.iv_add_adult();
        payment.BtnSave();
        waitFor(payment::isFinishing);

        MyBookedEventFragment booked = show(new MyBookedEventFragment());
        RecyclerView list = booked.recy_up_event;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Freshers night - Freshers night day 1", ((TextView) list.getChildAt(0).findViewById(R.id.my_txt_eventDayName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.my_BtnViewPass).performClick();
        Intent passes = shadowOf(booked.requireActivity()).getNextStartedActivity();
        assertEquals(MyEventPassActivity.class.getName(), passes.getComponent().getClassName());
        // The pass screen itself needs an action bar theme in the manifest (left to the lead): its booking is named.
        assertEquals("1", passes.getStringExtra("EventAttendID"));
    }

    @Test
    public void aPaidDayGoesToPaymentOnlyWithSomeoneAttending() throws Exception {
        Intent open = new Intent().putExtra("eventId", "2");
        EventDetailsActivity details = Robolectric.buildActivity(EventDetailsActivity.class, open).setup().get();
        waitFor(() -> details.rvEventDate.getChildCount() == 1);
        details.rvEventDate.getChildAt(0).findViewById(R.id.EventDateAdapter_BtnBookEvent).performClick();
        Intent book = shadowOf(details).getNextStartedActivity();
        EventPaymentActivity payment = Robolectric.buildActivity(EventPaymentActivity.class, book).setup().get();
        payment.BtnSave();
        assertEquals(language.getString("attend_member"), ShadowToast.getTextOfLatestToast());
        payment.iv_add_adult();
        payment.BtnSave();
        assertEquals("com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity", shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    /** The pager's page of the given type, once the pager has made it. */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) throws InterruptedException {
        waitFor(() -> parent.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(parent.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }
}
