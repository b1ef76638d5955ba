package com.valderex.laspotech.newTheme.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings: the loading that its settings request shows closes when the reply comes, over the screen still open. The date
 * of birth privacy and SOS alert switches send each tap, on and off, and stand as the reply tells, with its message; Settings
 * reopened after them (its reply come) shows the other switches off, as before. The
 * notification sound turns off by the switch on the line of its label, as a user finds it. The SOS lock set here opens
 * with its own PIN alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends AppTestBase {
    @Test
    public void theLoadingClosesWhenTheReplyComes() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof android.app.ProgressDialog);
        waitFor(() -> !loading.isShowing());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void thePrivacySwitchesSendEachTapAndLeaveTheOthers() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String[] messages = {"Dobprivacy added successfully", "Privacy so added successfully"};
        LabeledSwitch[] switches = {settings.settingActivitySwitchDob, settings.settingActivitySwitchSOS};
        for (int i = 0; i < 2; i++) {
            for (boolean on : new boolean[]{true, false, true, false}) {
                int toasts = ShadowToast.shownToastCount();
                switches[i].performClick();
                waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
                assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
                assertEquals(on, switches[i].isOn());
            }
        }
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0);
        prefs.edit().remove("securityApp").commit(); // the reply to come saves it again
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        waitFor(() -> prefs.contains("securityApp"));
        for (LabeledSwitch other : new LabeledSwitch[]{reopened.settingActivitySwitchChildSec, reopened.settingActivitySwitchAccount,
                reopened.settingActivitySwitchprivacy, reopened.settingActivitySwitchVisitor, reopened.settingActivitySwitchVisitor_group}) {
            assertFalse(other.isOn());
        }
    }

    @Test
    public void notificationSoundTurnsOffByTheSwitchBesideItsLabel() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        boolean on = preferenceManager.getNotificationSoundSetting();
        View label = viewShowing(settings.getWindow().getDecorView(), language.getString("notification_sound"));
        ViewGroup line = (ViewGroup) label.getParent();
        LabeledSwitch beside = null;
        for (int i = 0; i < line.getChildCount(); i++) {
            if (line.getChildAt(i) instanceof LabeledSwitch) beside = (LabeledSwitch) line.getChildAt(i);
        }
        beside.performClick();
        assertEquals(!on, preferenceManager.getNotificationSoundSetting());
    }

    @Test
    public void theSosLockOpensWithThePinSetHereAlone() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.settingActivitysettingActivitySwitchSosLock.performClick();
        settings.etSetPin.setText("1234");
        settings.etSetConfirmPin.setText("1234");
        ShadowDialog.getLatestDialog().findViewById(com.valderex.laspotech.R.id.btn_emergency_add).performClick();
        com.valderex.laspotech.newTheme.pinLocker.LockPinDialogFragment lock = new com.valderex.laspotech.newTheme.pinLocker.LockPinDialogFragment();
        boolean[] opened = {false};
        lock.setUpInterface(success -> opened[0] = success);
        lock.showNow(settings.getSupportFragmentManager(), "lock"); // as the home asks it before SOS opens
        com.mukesh.OtpView field = lock.requireView().findViewById(com.valderex.laspotech.R.id.etLockPin);
        field.setText("4321");
        lock.requireView().findViewById(com.valderex.laspotech.R.id.btnLockPinVerify).performClick();
        assertEquals("Pin not matched", ShadowToast.getTextOfLatestToast());
        assertFalse(opened[0]);
        field.setText("1234");
        lock.requireView().findViewById(com.valderex.laspotech.R.id.btnLockPinVerify).performClick();
        assertTrue(opened[0]);
    }
}
