package com.valderex.laspotech.newTheme.sos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.mukesh.OtpView;
import com.valderex.laspotech.AppTestBase;
import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.askPermission.PermissionsActivity;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.pinLocker.LockPinDialogFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The SOS menu key with the PIN lock on: a short PIN is refused, the right length asks for the location, passes the location check and opens
 * the SOS kinds; tapping one sends the alert, which comes to the university's phones as the SOS push: it opens the SOS alert,
 * or, come past its time, the home's missed SOS, which only its close icon closes. Send, before any kind is tapped, sends nothing; an answer that
 * comes once the screen is left fails nothing; a first load with no connection says so in place of its spinner.
 */
@RunWith(RobolectricTestRunner.class)
public class SosFragmentTest extends AppTestBase {
    @Test
    public void pinThenLocationThenSendsAlert() throws Exception {
        preferenceManager.setKeyValueBoolean("sosPin", true);
        HomepageActivity home = Robolectric.buildActivity(HomepageActivity.class).setup().get();
        home.checkCall(-1, "SosFragment", "SOS", false, "");
        waitFor(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LockPinDialogFragment));
        LockPinDialogFragment pin = (LockPinDialogFragment) home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof LockPinDialogFragment).findFirst().get();
        OtpView field = pin.requireView().findViewById(R.id.etLockPin);
        field.setText("12");
        pin.requireView().findViewById(R.id.btnLockPinVerify).performClick();
        assertEquals("Pin too small", ShadowToast.getTextOfLatestToast());
        assertTrue(pin.isAdded());

        field.setText("1234");
        pin.requireView().findViewById(R.id.btnLockPinVerify).performClick();
        Intent ask; // the right PIN asks for the location first, which the user grants
        do ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); while (ask != null && !ask.getComponent().getClassName().equals(PermissionsActivity.class.getName()));
        String[] location = ask.getStringArrayExtra("permissions");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get().onRequestPermissionsResult(6739, location, new int[location.length]);
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof SosFragment);
        SosFragment sos = (SosFragment) home.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        waitFor(() -> sos.sosFragmentRecyclerSos.getChildCount() == 2);
        TextView second = sos.sosFragmentRecyclerSos.getChildAt(1).findViewById(R.id.txt_sosName);
        assertEquals("Medical emergency", second.getText().toString());

        sos.sosFragmentRecyclerSos.getChildAt(0).performClick();
        waitFor(() -> "SOS alert sent".equals(ShadowToast.getTextOfLatestToast()));

        preferenceManager.setLoginSession();
        JSONObject push;
        do push = take("101"); while (!"sos".equals(push.optString("title"))); // after the seeded ones
        deliver(push);
        Intent alert;
        do alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); while (!alert.getComponent().getClassName().equals(SOSAlertActivity.class.getName()));
        SOSAlertActivity shown = Robolectric.buildActivity(SOSAlertActivity.class, alert).setup().get();
        assertEquals("Fire", shown.tv_title.getText().toString());

        // The alert come past its time (sent two minutes ago, for a minute; in the day's first two minutes, which hold no time of day
        // two minutes back, after them): the home shows it missed, until its close icon.
        while (java.time.LocalTime.now().isBefore(java.time.LocalTime.of(0, 2))) Thread.sleep(1000);
        String sent = java.time.LocalTime.now().minusMinutes(2).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm:ss"));
        JSONObject late = new JSONObject(push.getString("click_action")).put("time", sent).put("minimumMin", "1");
        deliver(push.put("click_action", late.toString()));
        android.app.Dialog missed = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(late.getString("sos_by") + "  for  (Fire)", ((TextView) missed.findViewById(R.id.tv_userName)).getText().toString());
        missed.onBackPressed();
        assertTrue(missed.isShowing());
        missed.findViewById(R.id.close_dialog).performClick();
        assertTrue(!missed.isShowing());
    }

    /** Send pressed before any SOS kind is tapped: nothing to send, and nothing said sent. */
    @Test
    public void sendBeforeAnyKindSendsNothing() throws Exception {
        SosFragment sos = show(new SosFragment());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        sos.btnSends.performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** No connection on a first visit (no list kept yet): the spinner gives way to the no-connection message. */
    @Test
    public void aFailedFirstLoadHidesItsSpinnerAndSaysSo() throws Exception {
        SosFragment sos = showOffline(new SosFragment());
        waitFor(() -> language.optString("no_internet_connection").equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sos.sosFragmentPs_sos.isShown());
    }

    /** Left right after a kind is tapped, the alert's late answer has no screen to fill: nothing fails. */
    @Test
    public void leavingBeforeTheAlertIsAnsweredFailsNothing() throws Exception {
        SosFragment sos = show(new SosFragment());
        waitFor(() -> sos.sosFragmentRecyclerSos.getChildCount() == 2);
        sos.sosFragmentRecyclerSos.getChildAt(0).performClick();
        sos.getParentFragmentManager().beginTransaction().remove(sos).commitNow();
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>(); // what would end the app
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            long answered = System.nanoTime() + 2_000_000_000L; // the answer comes (the backend's latency) and is run
            waitFor(() -> System.nanoTime() > answered);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(java.util.List.of(), crashes);
    }
}
