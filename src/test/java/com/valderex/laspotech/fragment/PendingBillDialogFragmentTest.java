/*
 * Covers PendingBillDialogFragment, opened from BillDetailFragment's list and again after
 * recreation. In the list, the third bill opens the pop-up as a child fragment of the bills page,
 * while the first starts BillInvoice. The rotation scenario builds its Bill from a JSON string
 * with Gson, so only the name and the current reading are set.
 */
package com.valderex.laspotech.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.bill.BillDetailFragment;
import com.valderex.laspotech.networkResponce.BillResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The bills page's pending-bill pop-up: a bill whose reading is pending shows its readings; an unpaid one opens its invoice instead. */
@RunWith(RobolectricTestRunner.class)
public class PendingBillDialogFragmentTest extends AppTestBase {
    @Test
    public void pendingBillShowsItsReadings() throws Exception {
        BillDetailFragment bills = show(new BillDetailFragment("2026", "1"));
        waitFor(() -> bills.ListOfBill.getAdapter() != null);
        // The bill data holds three bills, and the pending one is the last.
        assertEquals(3, bills.ListOfBill.getAdapter().getItemCount());
        // Scrolling plus a short idle lays out the holder at position 2 before its row is clicked.
        bills.ListOfBill.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        bills.ListOfBill.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The pop-up is the bills page's only child fragment, so it sits at index 0.
        PendingBillDialogFragment pending = (PendingBillDialogFragment) bills.getChildFragmentManager().getFragments().get(0);
        assertEquals("Gas bill", pending.tvBillName.getText().toString());
        assertEquals("120", pending.tvCurrentUnit.getText().toString());
        // The used units come out as 20 against the current reading of 120.
        assertEquals("20", pending.tvUsedUnit.getText().toString());
        assertEquals(language.getString("pending"), pending.tv_pending.getText().toString());
        pending.btnCancel.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Cancel must remove the pop-up from the child fragment manager entirely.
        assertEquals(0, bills.getChildFragmentManager().getFragments().size());

        bills.ListOfBill.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The first bill is unpaid, so its tap starts BillInvoice rather than showing the pop-up.
        bills.ListOfBill.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(com.valderex.laspotech.bill.BillInvoice.class.getName(),
                shadowOf(bills.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pendingBillShownAgainAfterRotation() {
        // Only the bill_name and current_unit_read keys are given, the two fields checked after
        // recreation.
        BillResponse.Bill bill = new com.google.gson.Gson().fromJson("{\"bill_name\":\"Gas bill\",\"current_unit_read\":\"120\"}", BillResponse.Bill.class);
        PendingBillDialogFragment again = recreated(new PendingBillDialogFragment(bill));
        assertEquals("Gas bill", again.tvBillName.getText().toString());
        assertEquals("120", again.tvCurrentUnit.getText().toString());
    }
}
