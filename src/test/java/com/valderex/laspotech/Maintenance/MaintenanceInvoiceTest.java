/*
 * Drives the maintenance invoice screen with a due parsed from JSON and passed as the
 * maintenanceData extra, then checks its amounts, receipts and payment paths against what the
 * backend answers. Each test builds the activity and waits for the receipt adapter before reading
 * any view, because the invoice is filled after setup. Payment flows are followed by hand: the
 * intent a screen starts is taken from its shadow and built into the next activity, and a finished
 * activity's result is handed back with receiveResult. The last test stops the backend to check
 * the offline path.
 */
package com.valderex.laspotech.Maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.newResponses.PaymentGatWayResponse;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.payment.flutterWave.PayWithFlutterWaveActivity;
import com.valderex.laspotech.networkResponce.MaintenanceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A maintenance due opened from the maintenance page: its amounts and paid receipts, a custom amount under the minimum
 * and none (refused), then the full amount through the gateway list to Flutterwave, whose unpaid answer closes the payment and the
 * gateway list with the due still to pay; a paid due's discount, late fee and payment date.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceInvoiceTest extends AppTestBase {
    /**
     * Native graphics gives the views real sizes, so the visible-rect check and the manual layout
     * of the receipt list yield real results.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // measured as drawn
    public void receiptsListedAndUnpaidAnswerLeavesTheDue() throws Exception {
        // The row's data as the maintenance page hands it over (MaintenanceAdapter).
        MaintenanceResponse.Maintenance due = new Gson().fromJson("{\"maintenance_id\":\"1\",\"receive_maintenance_id\":\"1\","
                + "\"maintenance_name\":\"Hostel maintenance\",\"balancesheet_id\":\"1\"}", MaintenanceResponse.Maintenance.class);
        // This same intent is reused at the end of the test to reopen the invoice after the
        // payment returns.
        Intent open = new Intent().putExtra("maintenanceData", due);
        MaintenanceInvoice invoice = Robolectric.buildActivity(MaintenanceInvoice.class, open).setup().get();
        waitFor(() -> invoice.payment_recipt.getAdapter() != null);
        assertEquals(2, invoice.payment_recipt.getAdapter().getItemCount());
        // The amount text keeps a leading space, so the expected string includes it.
        assertEquals(" 1500", invoice.new_tvPaybaleAmount.getText().toString());
        assertTrue(invoice.new_btn_pay_now.getGlobalVisibleRect(new android.graphics.Rect())); // on screen, the receipts below it
        // measure(0, 0) passes unspecified specs; the layout then gives the list a 480 by 800 box
        // so that it binds a view holder for each of its two receipts, which makes position 1
        // reachable.
        invoice.payment_recipt.measure(0, 0);
        invoice.payment_recipt.layout(0, 0, 480, 800);
        assertEquals("2024-01-25", ((TextView) invoice.payment_recipt.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bill_Date)).getText().toString());

        invoice.new_btn_pay_now.performClick();
        ShadowLooper.idleMainLooper(); // ButterKnife takes one click per looper turn
        // The custom pay choice opens the amount entry; 100 is below the minimum of 500 named in
        // the next refusal, so this tap is refused with the under-minimum message.
        invoice.findViewById(R.id.customPay).performClick();
        invoice.etv_custom_pay.setText("100");
        invoice.findViewById(R.id.btn_pay_custom).performClick();
        assertEquals(language.getString("amount_less_than_min_amount"), ShadowToast.getTextOfLatestToast());
        invoice.etv_custom_pay.setText(""); // no amount: refused with the minimum
        invoice.findViewById(R.id.btn_pay_custom).performClick();
        // The refusal joins the localized prompt and the minimum, 500, with no space between them.
        assertEquals(language.getString("please_enter_greater_than_equal") + "500", ShadowToast.getTextOfLatestToast());

        // Full pay starts the gateway list; its intent is taken from the invoice's shadow and
        // built by hand, since Robolectric does not start the next activity by itself.
        invoice.card_full_pay.performClick();
        Intent pay = shadowOf(invoice).getNextStartedActivity();
        PaymentFetchDataActivity gateways = Robolectric.buildActivity(PaymentFetchDataActivity.class, pay).setup().get();
        waitFor(() -> gateways.rvPaymentGateWays.getAdapter() != null);
        assertEquals(2, gateways.rvPaymentGateWays.getAdapter().getItemCount());
        gateways.rvPaymentGateWays.measure(0, 0);
        gateways.rvPaymentGateWays.layout(0, 0, 480, 800);
        // Position 0 is the gateway that leads to Flutterwave, as the intent it starts shows.
        gateways.rvPaymentGateWays.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent flutterwave = shadowOf(gateways).getNextStartedActivity();
        // The chosen gateway carries the full amount, 1500, the same as the payable amount shown
        // on the invoice.
        assertEquals("1500", ((PaymentGatWayResponse.PaymentGateway) flutterwave.getSerializableExtra("payCurrentGateway")).getAmount());
        PayWithFlutterWaveActivity payment = Robolectric.buildActivity(PayWithFlutterWaveActivity.class, flutterwave).setup().get();
        // The Flutterwave screen finishes on its own with the unpaid answer; its result code and
        // intent are then handed to the gateway list as the system would deliver them.
        waitFor(() -> payment.isFinishing());
        shadowOf(gateways).receiveResult(flutterwave, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertTrue(gateways.isFinishing());
        // Reopening with the same intent still shows 1500 payable, so nothing was recorded as
        // paid.
        MaintenanceInvoice again = Robolectric.buildActivity(MaintenanceInvoice.class, open).setup().get();
        waitFor(() -> again.payment_recipt.getAdapter() != null);
        assertEquals(" 1500", again.new_tvPaybaleAmount.getText().toString());
    }

    /**
     * Here the buttons are tapped through tapOnScreen and looked up through viewShowing within
     * each bottom sheet, rather than being clicked directly.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // measured as drawn
    public void payButtonOpensTheChoicesSheetAndPayCustomTheAmountSheet() throws Exception {
        MaintenanceResponse.Maintenance due = new Gson().fromJson("{\"maintenance_id\":\"1\",\"receive_maintenance_id\":\"1\","
                + "\"maintenance_name\":\"Hostel maintenance\",\"balancesheet_id\":\"1\"}", MaintenanceResponse.Maintenance.class);
        MaintenanceInvoice invoice = Robolectric.buildActivity(MaintenanceInvoice.class, new Intent().putExtra("maintenanceData", due)).setup().get();
        waitFor(() -> invoice.payment_recipt.getAdapter() != null);
        tapOnScreen(invoice.new_btn_pay_now);
        for (String choice : new String[] {"pay_total_amount", "pay_min_amount", "pay_custom"}) // in the sheet, not the page
            assertNotNull(choice, viewShowing(invoice.payInfoBottomSheet, language.getString(choice)));
        tapOnScreen(invoice.customPay);
        tapOnScreen(invoice.etv_custom_pay); // (an amount under the minimum: the test above)
        // 700 is above the 500 minimum, so the proceed tap starts a payment rather than showing a
        // refusal toast.
        invoice.etv_custom_pay.setText("700");
        assertNotNull(viewShowing(invoice.CustompayBottomSheet, "700"));
        assertNotNull(viewShowing(invoice.CustompayBottomSheet, language.getString("proceed_to_pay")));
        tapOnScreen(invoice.btn_pay_custom);
        Intent pay = shadowOf(invoice).getNextStartedActivity();
        // The payload handed to the payment screen carries the typed custom amount as text, "700".
        assertEquals("700", ((com.valderex.laspotech.payment.PaymentPayload) pay.getSerializableExtra("paymentPayload")).getPaymentAmount());
    }

    @Test
    public void paidDueShowsItsDiscountLateFeeAndPayDate() throws Exception {
        MaintenanceResponse.Maintenance due = new Gson().fromJson("{\"maintenance_id\":\"2\",\"receive_maintenance_id\":\"2\","
                + "\"maintenance_name\":\"Campus maintenance\",\"balancesheet_id\":\"1\"}", MaintenanceResponse.Maintenance.class);
        MaintenanceInvoice invoice = Robolectric.buildActivity(MaintenanceInvoice.class, new Intent().putExtra("maintenanceData", due)).setup().get();
        waitFor(() -> invoice.payment_recipt.getAdapter() != null);
        // The paid due, id 2, shows its amounts with two decimals: no discount, no late fee and a
        // subtotal of 1200.00.
        assertEquals(" 0.00", invoice.new_tvDisAmount.getText().toString());
        assertEquals(" 1200.00", invoice.new_tvSubAmount.getText().toString());
        assertEquals(" 0.00", invoice.new_tvLateFee.getText().toString());
        assertEquals("2024-01-22", invoice.tvBillPaymentDate.getText().toString());
    }

    @Test
    public void offlineAlreadyPaidLeavesTheDueOpen() throws Exception {
        // With the backend stopped before the activity starts, its first request fails, and the
        // no-connection toast reports it.
        backend.stop();
        MaintenanceResponse.Maintenance due = new Gson().fromJson("{\"maintenance_id\":\"1\",\"receive_maintenance_id\":\"1\","
                + "\"maintenance_name\":\"Hostel maintenance\",\"balancesheet_id\":\"1\"}", MaintenanceResponse.Maintenance.class);
        MaintenanceInvoice invoice = Robolectric.buildActivity(MaintenanceInvoice.class, new Intent().putExtra("maintenanceData", due)).setup().get();
        String lost = language.getString("no_internet_connection");
        waitFor(() -> lost.equals(ShadowToast.getTextOfLatestToast()));
        invoice.btnAlreadyPaid.performClick(); // the due's details never came
        // The activity stays open, so the already-paid tap did nothing without the due's details.
        assertFalse(invoice.isFinishing());
    }
}
