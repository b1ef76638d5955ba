package com.valderex.laspotech.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

/**
 * Plays the SOS sound as soon as the service is created, then replays it three more times.
 */
@SuppressLint({"WrongConstant", "Registered"})
public class SosSoundService extends Service {

    public MediaPlayer mediaPlayer;
    public int count = 0;
    public PreferenceManager preferenceManager;
    private static final String TAG = null;

    @Override
    public void onCreate() {
        super.onCreate();
        preferenceManager = new PreferenceManager(AppLevel.getInstance());

        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor descriptor = getAssets().openFd("beep_beep_beep.mp3");
            try {
                // A stored ringtone URI longer than two characters takes priority over the bundled
                // beep asset.
                if (preferenceManager.getRingtoneSOS() != null && preferenceManager.getRingtoneSOS().toString().length() > 2) {
                    mediaPlayer.setDataSource(AppLevel.getInstance(), preferenceManager.getRingtoneSOS());
                } else {
                    mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                }
                mediaPlayer.prepare();
            } catch (Exception e) {
                // The bundled beep is used when the stored ringtone cannot be opened or prepared.
                e.printStackTrace();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                mediaPlayer.prepare();
            } finally {
                // The player no longer needs the descriptor once it has been prepared, so it is
                // closed here.
                descriptor.close();
            }
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
            // Replay the sound until it has been played three extra times
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // count starts at 0, so the sound plays four times in all: the first start
                    // plus three replays.
                    if (count < 3) {
                        count++;
                        mediaPlayer.seekTo(0);
                        mediaPlayer.start();
                    } else
                        mediaPlayer.stop();
                }
            });

            Tools.log("####", "onCreate: service ");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        // Setting count to 3 makes any later completion stop playback instead of replaying.
        count = 3;
        mediaPlayer.stop();
        mediaPlayer.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start request resumes playback. START_STICKY asks the system to recreate the
        // service after it is killed. Once the plays have ended the completion listener has
        // stopped the player, which must be prepared again before it can start.
        if (!mediaPlayer.isPlaying()) {
            try {
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mediaPlayer.start();
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        count = 3;
        mediaPlayer.stop();
        return super.onUnbind(intent);
    }

    public IBinder onUnBind(Intent intent) {
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
