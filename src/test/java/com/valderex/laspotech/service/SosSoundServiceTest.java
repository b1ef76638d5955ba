package com.valderex.laspotech.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.valderex.laspotech.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The SOS sound (the bundled beep, 0.63 s) plays four times; an alert that starts the service again after that sounds again. */
@RunWith(RobolectricTestRunner.class)
public class SosSoundServiceTest extends AppTestBase {
    @Test
    public void aStartAfterTheFourPlaysSoundsAgain() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(630, 0)); // Robolectric plays a sound only when told what it holds
        ServiceController<SosSoundService> sos = Robolectric.buildService(SosSoundService.class).create().startCommand(0, 1);
        shadowOf(sos.get().mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a phone's player
        assertTrue(sos.get().mediaPlayer.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(sos.get().mediaPlayer.isPlaying());
        sos.get().onStartCommand(new Intent(), 0, 2); // the next alert starts it again
        assertTrue(sos.get().mediaPlayer.isPlaying());
    }
}
