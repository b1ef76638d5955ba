package com.valderex.laspotech.newTheme.settings;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Settings: the notification sound turned off by the switch on the line of its label, as a user finds it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSwitchTest extends AppTestBase {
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
}
