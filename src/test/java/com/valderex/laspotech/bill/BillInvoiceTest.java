package com.valderex.laspotech.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.fragment.InvoiceFragment;
import com.valderex.laspotech.networkResponce.BillResponse;
import com.valderex.laspotech.payment.AlreadyPaymentDoneActivity;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * An unpaid bill's invoice (as the bills page opens it): its amounts, its receipt dialog, pay now handing its amount to the gateways,
 * and already paid opening the payment's form, where a cheque asks for its bank, and which closes once saved: the bill then offers
 * to cancel the request, which offers already paid again. A bill's earlier bills list under it, a row opening that bill.
 */
@RunWith(RobolectricTestRunner.class)
public class BillInvoiceTest extends AppTestBase {
    @Test
    public void invoiceShownAndPayNowCarriesTheAmount() throws Exception {
        BillResponse.Bill bill = new Gson().fromJson("{\"receive_bill_id\":\"1\",\"bill_master_id\":\"1\",\"bill_name\":\"Electricity bill\"}", BillResponse.Bill.class);
        BillInvoice invoice = Robolectric.buildActivity(BillInvoice.class, new Intent().putExtra("billData", bill)).setup().get();
        waitFor(() -> invoice.tvSubAmount.getText().toString().equals(" 1500"));
        assertEquals("Hostel room electricity", invoice.tvBillDesc.getText().toString());
        assertEquals(language.getString("not_yet_paid"), invoice.tvBillPaymentDate.getText().toString());
        assertReadable(invoice.tvBillPaymentDate);

        invoice.btnDownloadBill.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(InvoiceFragment.class, invoice.getSupportFragmentManager().findFragmentByTag("invoiceDialog").getClass());

        invoice.btnPayNow.performClick();
        Intent pay = shadowOf(invoice).getNextStartedActivity();
        PaymentFetchDataActivity gateways = Robolectric.buildActivity(PaymentFetchDataActivity.class, pay).setup().get();
        assertEquals("1500", gateways.amount);

        invoice.btnAlreadyPaid.performClick();
        AlreadyPaymentDoneActivity paid = Robolectric.buildActivity(AlreadyPaymentDoneActivity.class, shadowOf(invoice).getNextStartedActivity()).setup().get();
        assertLabels(paid.tvTransactionAmount, paid.edtTransactionAmount);
        assertFalse(paid.edtBankName.isShown()); // no type chosen yet: no bank
        Spinner types = paid.spinnerTransactionType;
        int at = 0;
        while (!types.getItemAtPosition(at).toString().equalsIgnoreCase("online")) at++;
        types.setSelection(at);
        ShadowLooper.idleMainLooper();
        assertFalse(paid.edtBankName.isShown()); // online shows llCheque too, for its transaction id: no bank
        while (!types.getItemAtPosition(at).toString().equalsIgnoreCase("cheque")) at++;
        types.setSelection(at);
        ShadowLooper.idleMainLooper();
        assertTrue(paid.tvBankName.isShown() && paid.edtBankName.isShown());
        // A finger's first tap on the date (which only focuses the field) opens its picker.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) paid.edtTransactionDate.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        ((DialogFragment) paid.getSupportFragmentManager().findFragmentByTag("Select Date")).dismiss();
        paid.edtTransactionAmount.setText("1500");
        paid.edtTransactionDate.setText("1-5-2026");
        paid.edtChequeNo.setText("123456");
        paid.edtTransactionRemark.setText("Paid by cheque");
        paid.btnSavePaymentDetails.performClick();
        assertEquals(language.getString("please_enter_bank_name"), paid.edtBankName.getError().toString());
        paid.edtBankName.setText("Union Bank");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700)); // one tap per 600 ms
        paid.btnSavePaymentDetails.performClick();
        waitFor(paid::isFinishing); // saved, the form closes
        // The claimed bill offers to cancel its request; cancelled, it offers already paid again.
        BillInvoice claimed = Robolectric.buildActivity(BillInvoice.class, new Intent().putExtra("billData", bill)).setup().get();
        waitFor(() -> claimed.btnAlreadyPaid.getText().toString().equals(language.optString("cancel_payment_request")));
        claimed.btnAlreadyPaid.performClick();
        tapShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), language.getString("cancel_payment"));
        waitFor(claimed::isFinishing);
        BillInvoice again = Robolectric.buildActivity(BillInvoice.class, new Intent().putExtra("billData", bill)).setup().get();
        waitFor(() -> again.btnAlreadyPaid.getText().toString().equals(language.optString("already_paid")));
    }

    /** An already paid claim below the bill's minimum request amount is refused, the form left open. */
    @Test
    public void anAlreadyPaidClaimBelowTheMinimumIsNotSent() throws Exception {
        BillResponse.Bill bill = new Gson().fromJson("{\"receive_bill_id\":\"1\",\"bill_master_id\":\"1\",\"bill_name\":\"Electricity bill\"}", BillResponse.Bill.class);
        BillInvoice invoice = Robolectric.buildActivity(BillInvoice.class, new Intent().putExtra("billData", bill)).setup().get();
        waitFor(() -> invoice.tvSubAmount.getText().toString().equals(" 1500"));
        invoice.btnAlreadyPaid.performClick();
        AlreadyPaymentDoneActivity paid = Robolectric.buildActivity(AlreadyPaymentDoneActivity.class, shadowOf(invoice).getNextStartedActivity()).setup().get();
        Spinner types = paid.spinnerTransactionType;
        int at = 0;
        while (!types.getItemAtPosition(at).toString().equalsIgnoreCase("online")) at++;
        types.setSelection(at);
        ShadowLooper.idleMainLooper();
        paid.edtTransactionAmount.setText("100");
        paid.edtTransactionDate.setText("1-5-2026");
        paid.edtChequeNo.setText("TXN42");
        paid.edtTransactionRemark.setText("Part paid online");
        paid.btnSavePaymentDetails.performClick();
        Thread.sleep(1500); // longer than the backend's reply takes, were the claim sent
        ShadowLooper.idleMainLooper();
        assertFalse(paid.isFinishing());
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith(language.getString("please_enter_greater_than_equal")));
        assertEquals("", paid.edtTransactionAmount.getText().toString());
    }

    @Test
    public void anEarlierBillsRowOpensThatBill() throws Exception {
        BillResponse.Bill water = new Gson().fromJson("{\"receive_bill_id\":\"2\",\"bill_master_id\":\"2\"}", BillResponse.Bill.class);
        BillInvoice invoice = Robolectric.buildActivity(BillInvoice.class, new Intent().putExtra("billData", water)).setup().get();
        waitFor(() -> invoice.tv_list_size.getText().toString().equals("Last 1 Months Units"));
        assertLabels(invoice.tv_list_size, invoice.recy_last_bill); // the count heads its list
        tapShowing(invoice.recy_last_bill, "1"); // the electricity bill, generated before it
        BillResponse.Bill opened = (BillResponse.Bill) shadowOf(invoice).getNextStartedActivity().getSerializableExtra("billData");
        assertEquals("1", opened.getReceiveBillId());
        assertTrue(invoice.isFinishing());
    }

    /** Made anew on a rotation, the invoice dialog still loads its invoice. */
    @Test
    public void theInvoiceOutlivesARotation() {
        InvoiceFragment again = recreated(new InvoiceFragment("https://example.com/invoice?bill=1"));
        assertEquals("https://example.com/invoice?bill=1", shadowOf(again.webView).getLastLoadedUrl());
    }
}
