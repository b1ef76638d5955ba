/*
 * Drives the visitor alert screen with Robolectric against the test backend. Each test builds the
 * screen from an intent that carries the visitor, the college and the user, then presses the
 * screen's buttons and checks which buttons and texts it shows. Answers persist between screens,
 * so a visitor answered earlier in a test opens later as already answered. Other tests feed a
 * status reply straight to the screen's observer, switch the stored session to another college's
 * saved login, and deliver a gate push to an open home screen.
 */
package com.valderex.laspotech.visitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Answering visitors at the gate from their alerts: hold one and then accept it, reject the other;
 * an alert of a visitor already answered offers only OK, with the server's message. The gate's push of a visitor, while the
 * home is open, opens the visitor's alert, whose OK closes it once answered.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertEntryVisitorActivityTest extends AppTestBase {
    /**
     * Returns the set-up alert for one visitor only after its progress bar is hidden, so callers
     * read the buttons after the screen's load and not while it is still running.
     */
    AlertEntryVisitorActivity open(String id, String name) throws Exception {
        Intent alert = new Intent(RuntimeEnvironment.getApplication(), AlertEntryVisitorActivity.class)
                .putExtra("visitorId", id).putExtra("visitorName", name).putExtra("society_id", "394").putExtra("userId", "101")
                .putExtra("unitName", "Hostel A-12").putExtra("baseUrl", "https://api.example/");
        AlertEntryVisitorActivity a = Robolectric.buildActivity(AlertEntryVisitorActivity.class, alert).setup().get();
        waitFor(() -> a.ps_bar.getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void holdAcceptAndRejectGateVisitors() throws Exception {
        AlertEntryVisitorActivity first = open("9001", "Gate Guest One");
        assertEquals(View.VISIBLE, first.btnApprove.getVisibility());
        assertEquals("Gate Guest One", first.tvVisitorName.getText().toString());
        // Holding leaves the approve button on offer, so the same visitor can still be accepted
        // after being asked to wait.
        first.btnHold.performClick();
        waitFor(() -> first.ps_bar.getVisibility() == View.GONE && "Visitor asked to wait".equals(first.tv_hold_text.getText().toString()));
        assertEquals(View.VISIBLE, first.btnApprove.getVisibility());
        // Once the visitor is accepted, only OK is left: approve hides and OK shows.
        first.btnApprove.performClick();
        waitFor(() -> first.btnOk.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, first.btnApprove.getVisibility());

        AlertEntryVisitorActivity second = open("9002", "Gate Guest Two");
        second.btnReject.performClick();
        waitFor(() -> "Visitor rejected".equals(second.tv_hold_text.getText().toString()));
        assertEquals(View.VISIBLE, second.btnOk.getVisibility());

        // Visitor 9001 was accepted above, so this alert opens answered, with the server's message
        // in place of the visitor's name.
        AlertEntryVisitorActivity again = open("9001", "Gate Guest One");
        assertEquals(View.GONE, again.btnApprove.getVisibility());
        assertEquals(View.VISIBLE, again.btnOk.getVisibility());
        assertEquals("Visitor already answered", again.tvVisitorName.getText().toString());
    }

    /** The visitor's status answer says the visitor has left while the alert sounds: the screen closes and the sound stops. */
    @Test
    public void anExitedVisitorsAnswerStopsTheAlertSound() throws Exception {
        AlertEntryVisitorActivity alert = open("9001", "Gate Guest One");
        // Robolectric plays a sound only when it knows the sound's length; 60000 ms keeps this one
        // playing for the whole test.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        VariableBag.mediaPlayer = new android.media.MediaPlayer();
        VariableBag.mediaPlayer.setDataSource("alert");
        VariableBag.mediaPlayer.prepare();
        VariableBag.mediaPlayer.start();
        // The reply goes straight to the screen's observer, with no network call, and its
        // visitor_status is '3'.
        new AlertEntryVisitorActivity$2(alert).onNext(new com.google.gson.Gson().fromJson(
                "{status: '200', visitor_status: '3', view_message: 'Visitor left'}", com.valderex.laspotech.networkResponce.VisitorResponse.class));
        // Lets the queued main-thread work run, so the finish and the sound's stop happen before
        // the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(alert.isFinishing());
        assertFalse(VariableBag.mediaPlayer.isPlaying());
    }

    /** A visitor at the gate of the student's other college (its login kept, as adding a society does) switches the session to it. */
    @Test
    public void aVisitorOfTheOtherCollegeSwitchesToIt() throws Exception {
        // Saves a second login under key 395, with unit 77, as adding a society keeps it. The
        // alert for society 395 must switch the session to this login, which the checks read back
        // as the society and unit ids.
        preferenceManager.setObject("395", new com.google.gson.Gson().fromJson("{society_id: '395', user_id: '101', unit_id: '77', block_id: '7',"
                + " public_mobile: '0', visitor_approved: '0', user_first_name: 'Ada', user_last_name: 'Obi'}", com.valderex.laspotech.networkResponce.LoginResponse.class));
        Intent alert = new Intent(RuntimeEnvironment.getApplication(), AlertEntryVisitorActivity.class)
                .putExtra("visitorId", "9001").putExtra("visitorName", "Gate Guest One").putExtra("society_id", "395").putExtra("userId", "101");
        Robolectric.buildActivity(AlertEntryVisitorActivity.class, alert).setup();
        assertEquals("395", preferenceManager.getSocietyId());
        assertEquals("77", preferenceManager.getUnitId());
    }

    @Test
    public void gateVisitorPushWithTheHomeOpenOpensTheAlert() throws Exception {
        // Selects visitor 9002 as the one the gate's push names; the finally clears it so that
        // later tests see no push.
        System.setProperty("backend.gate", "9002");
        try {
            preferenceManager.setLoginSession();
            HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
            // The push for user 101 arrives while the home screen is open, and the home screen
            // starts the alert.
            deliver(take("101"));
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(AlertEntryVisitorActivity.class.getName(), opened.getComponent().getClassName());
            AlertEntryVisitorActivity alert = Robolectric.buildActivity(AlertEntryVisitorActivity.class, opened).setup().get();
            waitFor(() -> alert.ps_bar.getVisibility() == View.GONE);
            assertEquals("Gate Guest Two", alert.tvVisitorName.getText().toString());
            alert.btnApprove.performClick();
            waitFor(() -> alert.btnOk.getVisibility() == View.VISIBLE);
            // OK finishes the screen. A new alert for the same visitor then shows the approval as
            // already given.
            alert.btnOk.performClick();
            assertTrue(alert.isFinishing());
            AlertEntryVisitorActivity answered = open("9002", "Gate Guest Two");
            assertEquals("Visitor already answered", answered.tvVisitorName.getText().toString());
            assertEquals("Visitor allowed in", answered.tv_hold_text.getText().toString());
        } finally {
            System.clearProperty("backend.gate");
        }
    }
}
