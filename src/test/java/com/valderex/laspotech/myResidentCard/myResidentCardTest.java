package com.valderex.laspotech.myResidentCard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The gate pass (home menu gate_pass): Flip turns the card from the student to the QR code, and Download saves the face shown. */
@RunWith(RobolectricTestRunner.class)
public class myResidentCardTest extends AppTestBase {
    @Test
    public void flipShowsTheQrAndDownloadSavesIt() throws Exception {
        myResidentCard card = show(new myResidentCard());
        shadowOf(card.requireActivity().getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor(() -> card.txtFirstName.isShown() && !card.ivQrcode.isShown()); // the front: the student
        tapOnScreen(card.btn_flip);
        assertTrue(card.ivQrcode.isShown() && !card.txtFirstName.isShown()); // the back: the QR code
        waitFor(() -> card.ivQrcode.getDrawable() != null);
        tapOnScreen(card.btn_download);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("ID Card Saved", ((android.widget.TextView) viewShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ID Card Saved")).getText().toString());
    }
}
