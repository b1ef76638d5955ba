/*
 * Checks that the visitor-approval switch on the settings screen rolls back when its change does
 * not reach the server. The first test has the backend refuse the changePrivacyVisitor request
 * through the backend.refuse property, then compares the switch and the saved visitor_approved
 * flag with their values from before the tap. The second stops the backend and compares only the
 * switch, once the loading dialog closes.
 */
package com.valderex.laspotech.introSliderSettings;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Default settings: a visitor approval the server turns down leaves the switch and the saved choice as they were, with the server's
 * message; offline, the switch goes back too.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroSliderSettingActivityTest extends AppTestBase {
    @Test
    public void refusedVisitorApprovalPutsTheSwitchBack() throws Exception {
        System.setProperty("backend.refuse", "changePrivacyVisitor");
        try {
            IntroSliderSettingActivity settings = Robolectric.buildActivity(IntroSliderSettingActivity.class).setup().get();
            boolean was = settings.switchVisitorApproval.isOn();
            // Counting toasts before the tap lets the wait end on the new toast, not an older one,
            // so the latest toast text is the server's answer.
            int toasts = ShadowToast.shownToastCount();
            settings.switchVisitorApproval.performClick();
            waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
            assertEquals("Request not allowed", ShadowToast.getTextOfLatestToast());
            assertEquals(was, settings.switchVisitorApproval.isOn());
            assertEquals(was, preferenceManager.getKeyValueBoolean("visitor_approved"));
        } finally {
            System.clearProperty("backend.refuse");
        }
    }

    @Test
    public void offlineTheVisitorApprovalSwitchGoesBack() throws Exception {
        IntroSliderSettingActivity settings = Robolectric.buildActivity(IntroSliderSettingActivity.class).setup().get();
        boolean was = settings.switchVisitorApproval.isOn();
        backend.stop();
        settings.switchVisitorApproval.performClick();
        // The tap shows a loading dialog; its closing marks the failed request as handled before
        // the switch is read.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertEquals(was, settings.switchVisitorApproval.isOn());
    }
}
