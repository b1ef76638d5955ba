package com.valderex.laspotech;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * The host's microphone (robolectric.properties): Robolectric's MediaRecorder keeps the settings but writes no
 * file; as on a device, the output file is made at start() and holds the recorded time at stop() (silent AAC frames
 * in ADTS, about 43 a second).
 */
@Implements(MediaRecorder.class)
public class HostMediaRecorder extends ShadowMediaRecorder {
    private static final byte[] SILENT_FRAME = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x02, 0x1F, (byte) 0xFC,
            0x21, 0x00, 0x49, (byte) 0x90, 0x02, 0x19, 0x00, 0x23, (byte) 0x80};
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = SystemClock.elapsedRealtime();
        write(0);
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        write(Math.max(1, (SystemClock.elapsedRealtime() - startedAt) * 43 / 1000));
    }

    private void write(long frames) {
        if (getOutputPath() == null) return;
        try (FileOutputStream out = new FileOutputStream(getOutputPath(), frames > 0)) {
            for (long i = 0; i < frames; i++) out.write(SILENT_FRAME);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
