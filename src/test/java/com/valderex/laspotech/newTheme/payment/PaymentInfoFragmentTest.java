package com.valderex.laspotech.newTheme.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.newResponses.PaymentGatWayResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A payment's receipt: shared as a picture, it goes to the chosen app as a content Uri that app may read, not a file one. */
@RunWith(RobolectricTestRunner.class)
public class PaymentInfoFragmentTest extends AppTestBase {
    @Test
    public void receiptIsSharedAsAContentUri() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true); // the status icon's animation restarts itself: frames only as the clock goes
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PaymentGatWayResponse.Payload paid = new com.google.gson.Gson().fromJson("{\"paymentFor\":\"Tuition\"}", PaymentGatWayResponse.Payload.class);
        PaymentInfoFragment receipt = new PaymentInfoFragment(paid, "500", "T1", "", "success", "Flutterwave");
        receipt.show(host.getSupportFragmentManager(), "payInfo"); // as the payment screen shows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(host.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        receipt.fab_share.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent share = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("content", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class).getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * Made anew on a rotation, as the framework makes it (its class by the no-argument constructor, then its arguments), the
     * receipt still shows its payment; not by recreated(), whose host is laid out by frames the self-restarting icon never lets end.
     */
    @Test
    public void theReceiptOutlivesARotation() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PaymentGatWayResponse.Payload paid = new com.google.gson.Gson().fromJson("{\"paymentFor\":\"Tuition\"}", PaymentGatWayResponse.Payload.class);
        PaymentInfoFragment first = new PaymentInfoFragment(paid, "500", "T1", "", "success", "Flutterwave");
        PaymentInfoFragment again = (PaymentInfoFragment) host.getSupportFragmentManager().getFragmentFactory().instantiate(getClass().getClassLoader(), PaymentInfoFragment.class.getName());
        again.setArguments(first.getArguments());
        again.show(host.getSupportFragmentManager(), "payInfo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Tuition", again.payment_info_for.getText().toString());
        assertEquals("Transaction ID : T1", again.payment_info_tra_id.getText().toString());
    }
}
