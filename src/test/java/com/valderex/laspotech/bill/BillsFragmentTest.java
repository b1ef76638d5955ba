package com.valderex.laspotech.bill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.Maintenance.MaintenanceFragment;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.BillResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Bills from the home menu: the maintenance page (dues and paid), the bills page, and a bill opened by its row. */
@RunWith(RobolectricTestRunner.class)
public class BillsFragmentTest extends AppTestBase {
    @Test
    public void maintenanceAndBillsListedAndABillOpens() throws Exception {
        BillsFragment bills = show(new BillsFragment(0));
        // The spinners report their first selection once laid out, and that loads the pages.
        frame();
        waitFor(() -> page(bills, MaintenanceFragment.class) != null && ((MaintenanceFragment) page(bills, MaintenanceFragment.class)).ListOfMaintanence.getAdapter() != null);
        MaintenanceFragment maintenance = (MaintenanceFragment) page(bills, MaintenanceFragment.class);
        assertEquals(2, maintenance.ListOfMaintanence.getAdapter().getItemCount());
        assertEquals(language.getString("due") + " :    2000", maintenance.Tvdue.getText().toString());
        assertReadable((TextView) maintenance.ListOfMaintanence.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bill_Amount)); // paid

        bills.viewPager.setCurrentItem(1);
        waitFor(() -> frame() && page(bills, BillDetailFragment.class) != null && ((BillDetailFragment) page(bills, BillDetailFragment.class)).ListOfBill.getAdapter() != null);
        BillDetailFragment detail = (BillDetailFragment) page(bills, BillDetailFragment.class);
        assertEquals(3, detail.ListOfBill.getAdapter().getItemCount()); // the third, pending, is the pending-bill pop-up's
        detail.ListOfBill.scrollToPosition(1);
        frame();
        View second = detail.ListOfBill.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Water bill", ((TextView) second.findViewById(R.id.bill_Name)).getText().toString());
        assertEquals(language.getString("paid"), ((TextView) second.findViewById(R.id.bill_status)).getText().toString());
        assertReadable((TextView) second.findViewById(R.id.bill_status)); // the layout's words on the paid picture
        assertReadable((TextView) second.findViewById(R.id.bill_Amount)); // the paid amount, then the pending bill's
        assertReadable((TextView) detail.ListOfBill.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bill_Amount));

        second.performClick();
        Intent open = shadowOf(bills.requireActivity()).getNextStartedActivity();
        assertEquals(BillInvoice.class.getName(), open.getComponent().getClassName());
        assertEquals("Water bill", ((BillResponse.Bill) open.getSerializableExtra("billData")).getBillName());
    }

    /** A bill whose minimum charge comes empty opens its reading form, without the minimum charge line. */
    @Test
    public void aBillWithAnEmptyMinimumChargeOpensItsReading() throws Exception {
        BillResponse.Bill bill = new com.google.gson.Gson().fromJson("{\"receive_bill_id\":\"1\",\"bill_master_id\":\"1\",\"bill_name\":\"Electricity bill\",\"unit_price\":\"5\",\"minimum_charge\":\"\"}", BillResponse.Bill.class);
        CalculateBillUnitActivity unit = org.robolectric.Robolectric.buildActivity(CalculateBillUnitActivity.class, new Intent().putExtra("bill", bill)).setup().get();
        assertEquals(View.GONE, unit.inputMinimumPrice.getVisibility());
    }

    /** The bills page made anew after a rotation still asks for its month and year. */
    @Test
    public void billsPageKeepsItsPeriodAfterRotation() throws Exception {
        BillDetailFragment again = recreated(new BillDetailFragment("2026", "1"));
        waitFor(() -> again.ListOfBill.getAdapter() != null);
        java.lang.reflect.Field year = BillDetailFragment.class.getDeclaredField("year"), month = BillDetailFragment.class.getDeclaredField("month");
        year.setAccessible(true);
        month.setAccessible(true);
        assertEquals("2026", year.get(again)); // what init posts as the period
        assertEquals("1", month.get(again));
    }

    /** The maintenance page made anew after a rotation still asks for its month and year. */
    @Test
    public void maintenancePageKeepsItsPeriodAfterRotation() throws Exception {
        MaintenanceFragment again = recreated(new MaintenanceFragment("2026", "1", null));
        java.lang.reflect.Field year = MaintenanceFragment.class.getDeclaredField("year"), month = MaintenanceFragment.class.getDeclaredField("month");
        year.setAccessible(true);
        month.setAccessible(true);
        assertEquals("2026", year.get(again)); // what init posts as the period
        assertEquals("1", month.get(again));
    }

    /** Lets a frame pass: layout, and with it the spinners' selection and the lists' rows. */
    private static boolean frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private static Fragment page(BillsFragment bills, Class<?> type) {
        for (Fragment f : bills.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) return f;
        return null;
    }
}
