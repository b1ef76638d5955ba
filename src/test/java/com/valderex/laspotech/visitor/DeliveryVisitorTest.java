/*
 * Runs the visitors list fragment and the three delivery form activities (add, edit, re-invite)
 * end to end, reusing the company, date and time picker helpers from CabTaxiVisitorTest. Each form
 * is built by Robolectric from the Intent the list starts. It is filled and submitted, and its
 * result code and Intent are handed back to the list's activity with receiveResult. The test then
 * waits on the adapter's item count to see the list reload. Rows are matched by company text and
 * by whether the re-invite view is visible, so a company can have both a left row and a pending
 * one. In the last stage the backend is stopped and each form is rebuilt from a saved Intent to
 * check the no-connection toast.
 */
package com.valderex.laspotech.visitor;

import static com.valderex.laspotech.visitor.CabTaxiVisitorTest.cancelPicker;
import static com.valderex.laspotech.visitor.CabTaxiVisitorTest.minuteAgo;
import static com.valderex.laspotech.visitor.CabTaxiVisitorTest.pickCompany;
import static com.valderex.laspotech.visitor.CabTaxiVisitorTest.pickDate;
import static com.valderex.laspotech.visitor.CabTaxiVisitorTest.pickTime;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.TimeSelectDialogFragment;
import com.valderex.laspotech.visitor.expectedDeliveryVisitor.AddDeliveryVisitorActivity;
import com.valderex.laspotech.visitor.expectedDeliveryVisitor.EditDeliveryVisitorActivity;
import com.valderex.laspotech.visitor.expectedDeliveryVisitor.ReInviteDeliveryVisitorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Expected deliveries against the stand-in backend: add one from the visitors list's add menu (the first
 * try leaves the parcel at the gate with no count; a past time refused, tomorrow's 12:30 written "12:30 PM"),
 * edit one's count from its row, re-invite the one that came and left from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryVisitorTest extends AppTestBase {
    @Test
    public void addADeliveryEditOneReInviteOne() throws Exception {
        ArrivedExpectedVisitorFragment list = show(new ArrivedExpectedVisitorFragment());
        // The list is ready only once the four visitor types and the adapter's five rows have
        // arrived, so every later count is measured against five.
        waitFor(() -> list.visitorTypes.size() == 4 && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter() != null && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 5);

        list.addVisitorFragmentFab_add_visitor.performClick();
        list.addVisitorFragmentRelativeDelivery.performClick();
        Intent addIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        AddDeliveryVisitorActivity add = Robolectric.buildActivity(AddDeliveryVisitorActivity.class, addIntent).setup().get();
        assertEquals(View.GONE, add.addDeliveryDialogFram.getVisibility()); // no company picture before a company is picked
        // The title check is passed over here because the cab test already checks the picker
        // layout the forms share. Cancelling leaves no company, and cancelPicker then taps Add,
        // which produces the toast checked two lines down.
        cancelPicker(add.addDeliveryDialogEt_selectCompany, add.addDeliveryDialogBtn_ok, false);
        assertEquals(0, add.addDeliveryDialogTil_visitor_date.getTop()); // no blank view above the form's first field
        assertEquals(language.getString("please_add_company_name"), ShadowToast.getTextOfLatestToast());
        pickCompany(add.addDeliveryDialogEt_selectCompany, 1);
        // Leaving the parcel at the gate makes the parcel count required, so a submit with the
        // count empty stops at the count toast.
        add.addDeliveryDialogCk_leave_package.setChecked(true);
        add.addDeliveryDialogBtn_ok.performClick();
        assertEquals(language.getString("please_enter_no_of_parcel"), ShadowToast.getTextOfLatestToast());
        add.addDeliveryDialogEtNoOfParcel.setText("2");
        // minuteAgo waits until at least 00:01, so the time one minute earlier still falls on
        // today's date, the form's date, and is refused as past.
        java.time.LocalTime past = minuteAgo();
        pickTime(add, add.addDeliveryDialogEt_visitor_time, past.getHour(), past.getMinute()); // today's date: a past time is refused
        assertEquals(language.getString("you_can_not_select_past_time"), ShadowToast.getTextOfLatestToast());
        ((TimeSelectDialogFragment) add.getSupportFragmentManager().findFragmentByTag("dialogTime")).addExpectedVisitorDialogBtnCancel.performClick();
        // With the refused picker cancelled, the date is set to tomorrow first, so 12:30 lies in
        // the future at any time of day.
        pickDate(add, add.addDeliveryDialogEt_visitor_date, java.time.LocalDate.now().plusDays(1));
        pickTime(add, add.addDeliveryDialogEt_visitor_time, 12, 30);
        assertEquals("12:30 PM", add.addDeliveryDialogEt_visitor_time.getText().toString());
        add.addDeliveryDialogBtn_ok.performClick();
        waitFor(add::isFinishing);
        shadowOf(list.requireActivity()).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent()); // the list reloads on it
        // The new delivery is still expected, so it is looked up with left false; the count rising
        // from five to six shows it was added.
        waitFor(() -> list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 6 && row(list, "(Food Delivery)", false) != null);
        assertEquals("2", ((TextView) row(list, "(Food Delivery)", false).findViewById(R.id.tv_parcel_count)).getText().toString());
        assertEquals(View.GONE, row(list, "(Food Delivery)", false).findViewById(R.id.linearVehicleNo).getVisibility()); // a delivery has no vehicle number

        // The edit form opens from this row's edit icon and is prefilled with the stored count of
        // 2.
        row(list, "(Food Delivery)", false).findViewById(R.id.iv_edit).performClick();
        Intent editIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        EditDeliveryVisitorActivity edit = Robolectric.buildActivity(EditDeliveryVisitorActivity.class, editIntent).setup().get();
        assertEquals("2", edit.addDeliveryDialogEtNoOfParcel.getText().toString());
        edit.addDeliveryDialogEtNoOfParcel.setText("3");
        edit.addDeliveryDialogBtn_ok.performClick();
        waitFor(edit::isFinishing);
        shadowOf(list.requireActivity()).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // The count staying at six shows the edit replaced the row. The wait also checks the shown
        // text, because the row can still show 2 until the list rebinds it.
        waitFor(() -> row(list, "(Food Delivery)", false) != null && list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 6
                && "3".equals(((TextView) row(list, "(Food Delivery)", false).findViewById(R.id.tv_parcel_count)).getText().toString()));

        // Re-invite the delivery that came and left, from its row.
        row(list, "(Courier Express)", true).findViewById(R.id.llReInvite).performClick();
        Intent againIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        ReInviteDeliveryVisitorActivity again = Robolectric.buildActivity(ReInviteDeliveryVisitorActivity.class, againIntent).setup().get();
        // The re-invite form is prefilled from the left row's company, read from the row matched
        // with left true.
        assertEquals("Courier Express", again.addDeliveryDialogEt_selectCompany.getText().toString());
        again.addDeliveryDialogEtNoOfParcel.setText("4"); // it left its parcel at the gate: the form asks the count
        again.addDeliveryDialogBtn_ok.performClick();
        waitFor(again::isFinishing);
        shadowOf(list.requireActivity()).receiveResult(againIntent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        // The count reaches seven, so a re-invite adds a new pending row rather than changing the
        // left one. That new row is found with left false.
        waitFor(() -> list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount() == 7 && row(list, "(Courier Express)", false) != null);
        assertEquals(View.GONE, row(list, "(Courier Express)", false).findViewById(R.id.linearVehicleNo).getVisibility());
        assertEquals("4", ((TextView) row(list, "(Courier Express)", false).findViewById(R.id.tv_parcel_count)).getText().toString());

        // With the server gone, each form says so (no connection) and stays open.
        row(list, "(Food Delivery)", false).findViewById(R.id.iv_edit).performClick();
        // Both Intents are taken from the rows while the backend still runs, so the edit and
        // re-invite forms can be rebuilt from them after it stops.
        editIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        row(list, "(Courier Express)", true).findViewById(R.id.llReInvite).performClick();
        againIntent = shadowOf(list.requireActivity()).getNextStartedActivity();
        backend.stop();
        // addIntent is reused from the first add, so this is a fresh add form with no earlier
        // input.
        add = Robolectric.buildActivity(AddDeliveryVisitorActivity.class, addIntent).setup().get();
        // A company is picked so the form gets past its company check and reaches the save that
        // needs the server.
        pickCompany(add.addDeliveryDialogEt_selectCompany, 1);
        saysNoConnection(add, add.addDeliveryDialogBtn_ok);
        edit = Robolectric.buildActivity(EditDeliveryVisitorActivity.class, editIntent).setup().get();
        saysNoConnection(edit, edit.addDeliveryDialogBtn_ok);
        again = Robolectric.buildActivity(ReInviteDeliveryVisitorActivity.class, againIntent).setup().get();
        // The re-invited delivery needs a parcel count, as at its first re-invite, or the form
        // would stop at the count toast before trying the server.
        again.addDeliveryDialogEtNoOfParcel.setText("4");
        saysNoConnection(again, again.addDeliveryDialogBtn_ok);
    }

    /**
     * Clicks OK and waits until the latest toast is the no-connection message, then checks that
     * the form did not close.
     */
    private void saysNoConnection(android.app.Activity form, View ok) throws Exception {
        // Clearing earlier toasts stops a no-connection toast from the previous form from
        // satisfying this wait at once.
        ShadowToast.reset();
        ok.performClick();
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertFalse(form.isFinishing());
    }

    /** The delivery row of the company that has left (re-invite shown) or not. */
    private static View row(ArrivedExpectedVisitorFragment list, String company, boolean left) {
        // Walks every adapter position and scrolls to each one, so its holder gets bound. The
        // first row matching both the company and the left state is returned; with no match it
        // returns null, which the callers' waits treat as not yet there.
        for (int i = 0; i < list.arrivedVisitorFragmentRecy_arrived_list.getAdapter().getItemCount(); i++) {
            list.arrivedVisitorFragmentRecy_arrived_list.scrollToPosition(i); // as a user scrolls to the row
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.arrivedVisitorFragmentRecy_arrived_list.findViewHolderForAdapterPosition(i);
            // findViewHolderForAdapterPosition returns null for a position without a laid-out
            // holder, so that position is skipped instead of failing.
            if (holder == null) continue; // the list is being laid out again
            View v = holder.itemView;
            TextView t = v.findViewById(R.id.tvCompanyName);
            View again = v.findViewById(R.id.llReInvite);
            // isShown drops a row whose company view is hidden. The re-invite view's visibility
            // must equal left, so a pending row and a left row of the same company are told apart.
            if (t != null && t.isShown() && company.equals(t.getText().toString()) && (again.getVisibility() == View.VISIBLE) == left) return v;
        }
        return null;
    }
}
