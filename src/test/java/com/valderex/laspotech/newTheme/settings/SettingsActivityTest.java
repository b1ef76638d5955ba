package com.valderex.laspotech.newTheme.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the loading that its settings request shows, and leaves up, closes with back, over the screen still open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest extends AppTestBase {
    @Test
    public void theLoadingClosesWithBack() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        loading.onBackPressed();
        assertFalse(loading.isShowing());
        assertFalse(settings.isFinishing());
    }
}
