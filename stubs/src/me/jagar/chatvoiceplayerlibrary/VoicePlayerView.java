// Stand-in for ChatVoicePlayer (me.jagar.chatvoiceplayerlibrary, not served by the registry):
// VoicePlayerView, a row of play/pause buttons, a seek bar and the elapsed/total time. setAudio(path
// or URL) loads it into a MediaPlayer and makes the play button start it (replacing any click listener
// set on it before); pause pauses, the seek bar seeks.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Loading is asynchronous, so a prepared flag guards every call that needs the player ready, and
 * tapping play before then swaps in a prepared listener that starts playback once loading ends.
 * While playing, the seek bar and time refresh every 500 ms, and completion puts them back at 0. A
 * new setAudio or detaching from the window releases the old player and stops the refresh. Times
 * read as m:ss, so 75000 ms shows 1:15.
 */
public class VoicePlayerView extends LinearLayout {
    private final ImageView imgPlay;
    private final ImageView imgPause;
    private final SeekBar seekBar;
    private final TextView txtProcess;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean prepared;

    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared) {
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                showTime(mediaPlayer.getCurrentPosition());
                if (mediaPlayer.isPlaying()) {
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imgPlay = new ImageView(context);
        imgPlay.setImageResource(android.R.drawable.ic_media_play);
        imgPause = new ImageView(context);
        imgPause.setImageResource(android.R.drawable.ic_media_pause);
        imgPause.setVisibility(GONE);
        seekBar = new SeekBar(context);
        txtProcess = new TextView(context);
        addView(imgPlay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(imgPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(txtProcess, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        imgPause.setOnClickListener(v -> pause());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && mediaPlayer != null && prepared) {
                    mediaPlayer.seekTo(progress);
                    showTime(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public ImageView getImgPlay() {
        return imgPlay;
    }

    public ImageView getImgPause() {
        return imgPause;
    }

    public void setTimingVisibility(boolean visibility) {
        txtProcess.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    public void setAudio(String audioPath) {
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                seekBar.setMax(mp.getDuration());
                showTime(0);
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                imgPause.setVisibility(GONE);
                imgPlay.setVisibility(VISIBLE);
                seekBar.setProgress(0);
                showTime(0);
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        imgPlay.setOnClickListener(v -> play());
    }

    private void play() {
        if (mediaPlayer == null) {
            return;
        }
        if (!prepared) {
            // Still loading: start as soon as it is ready.
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                seekBar.setMax(mp.getDuration());
                play();
            });
            return;
        }
        mediaPlayer.start();
        imgPlay.setVisibility(GONE);
        imgPause.setVisibility(VISIBLE);
        handler.post(updateProgress);
    }

    private void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        imgPause.setVisibility(GONE);
        imgPlay.setVisibility(VISIBLE);
    }

    private void release() {
        handler.removeCallbacks(updateProgress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void showTime(int positionMs) {
        int duration = mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
        txtProcess.setText(format(positionMs) + " / " + format(duration));
    }

    private static String format(int ms) {
        int seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
