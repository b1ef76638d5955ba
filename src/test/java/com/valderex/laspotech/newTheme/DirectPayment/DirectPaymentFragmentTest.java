/*
 * Follows a fee from the DirectPaymentFragment list through the gateway list in
 * PaymentFetchDataActivity to a gateway screen, building each activity by hand from the intent the
 * previous screen recorded. The main test first opens PayWithFlutterWaveActivity without extras,
 * which must finish with a toast. The unpaid fee at row 0 is then paid through Flutterwave, whose
 * result is fed back to the gateway list, and through Paystack with a card, after which a fresh
 * list still offers Pay now. The other tests cover clearing the search and leaving before the
 * answer.
 */
package com.valderex.laspotech.newTheme.DirectPayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.payment.PaymentFetchDataActivity;
import com.valderex.laspotech.newTheme.payment.flutterWave.PayWithFlutterWaveActivity;
import com.valderex.laspotech.newTheme.payment.paystack.PayWithPayStackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Direct payments: the unpaid fee offers Pay now, the paid one its receipt; paying lists the gateways, and the gateway's
 * unpaid answer closes the payment and the gateway list, a Paystack card payment charges nothing, and the fee stays to pay;
 * the gateway screen opened without payment data says so.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectPaymentFragmentTest extends AppTestBase {
    @Test
    public void unpaidAnswerLeavesTheFeeToPay() throws Exception {
        PayWithFlutterWaveActivity empty = Robolectric.buildActivity(PayWithFlutterWaveActivity.class).setup().get();
        // Built with no extras, the screen must finish during setup rather than show its form.
        assertTrue(empty.isFinishing());
        assertEquals("Payment data missing", ShadowToast.getTextOfLatestToast());

        DirectPaymentFragment fragment = show(new DirectPaymentFragment());
        waitFor(() -> fragment.rvPayments.getChildCount() == 2);
        // Row 1 is the paid fee, with receipt shown and Pay hidden; row 0 is the unpaid one used
        // below.
        View paid = fragment.rvPayments.getChildAt(1);
        assertEquals(View.VISIBLE, paid.findViewById(R.id.btnReceipt).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.btnPay).getVisibility());

        fragment.rvPayments.getChildAt(0).findViewById(R.id.btnPay).performClick();
        Intent pay = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The amount travels as a string extra, 5000 for the unpaid fee.
        assertEquals("5000", pay.getStringExtra("amount"));
        PaymentFetchDataActivity gateways = Robolectric.buildActivity(PaymentFetchDataActivity.class, pay).setup().get();
        waitFor(() -> gateways.rvPaymentGateWays.getChildCount() == 2);

        gateways.rvPaymentGateWays.getChildAt(0).performClick();
        Intent flutterwave = shadowOf(gateways).getNextStartedActivity();
        assertEquals(PayWithFlutterWaveActivity.class.getName(), flutterwave.getComponent().getClassName());
        PayWithFlutterWaveActivity payment = Robolectric.buildActivity(PayWithFlutterWaveActivity.class, flutterwave).setup().get();
        waitFor(payment::isFinishing);
        // Results are not passed between activities built by hand, so the Flutterwave result code
        // and intent are delivered to the gateway list here, which must then finish.
        shadowOf(gateways).receiveResult(flutterwave, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        assertTrue(gateways.isFinishing());

        // Paystack: a card filled in and paid charges nothing; the fee stays unpaid.
        PaymentFetchDataActivity again = Robolectric.buildActivity(PaymentFetchDataActivity.class, pay).setup().get();
        // A new gateway list is built from the same pay intent, since the first one has finished.
        waitFor(() -> again.rvPaymentGateWays.getChildCount() == 2);
        again.rvPaymentGateWays.getChildAt(1).performClick();
        PayWithPayStackActivity paystack = Robolectric.buildActivity(PayWithPayStackActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        paystack.edtNameOnCard.setText("Test Student");
        paystack.edtCardNumber.setText("4084084084084081");
        paystack.edtMonth.setText("12");
        paystack.edtYear.setText("30");
        paystack.edtCVV.setText("408");
        paystack.btnPay.performClick();
        // A freshly shown fragment loads the list again, so its row 0 reflects what the backend
        // holds after the card payment.
        DirectPaymentFragment after = show(new DirectPaymentFragment());
        waitFor(() -> after.rvPayments.getChildCount() == 2);
        assertEquals(View.VISIBLE, after.rvPayments.getChildAt(0).findViewById(R.id.btnPay).getVisibility());
        assertEquals(View.GONE, after.rvPayments.getChildAt(0).findViewById(R.id.btnReceipt).getVisibility());
    }

    @Test
    public void clearingTheSearchListsThePaymentsAgain() throws Exception {
        DirectPaymentFragment fragment = show(new DirectPaymentFragment());
        waitFor(() -> fragment.rvPayments.getChildCount() == 2);
        fragment.etSearch.setText("zzz");
        // The search filters as the text changes, with no wait: no fee matches zzz, so the empty
        // view shows at once.
        assertEquals(View.VISIBLE, fragment.linLayNoData.getVisibility());
        fragment.etSearch.setText("");
        assertEquals(View.VISIBLE, fragment.rvPayments.getVisibility());
        assertEquals(View.GONE, fragment.linLayNoData.getVisibility());
    }

    /** Left before the payments arrive, the late answer has no screen to fill: nothing fails. */
    @Test
    public void leavingBeforeThePaymentsArriveFailsNothing() throws Exception {
        leaveBeforeTheAnswer(new DirectPaymentFragment());
    }
}
