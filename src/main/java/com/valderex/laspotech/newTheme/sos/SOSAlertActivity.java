/*
 * Shows a full-screen SOS alert built from the JSON object left in the shared
 * VariableBag.mainObjectJSON, and stops the alarm when the user leaves. onCreate wakes and
 * brightens the screen, vibrates, and switches the stored society id if the launching intent names
 * another one. It then fills the views from the JSON, or, when none is waiting, stops the alarm
 * service and media player and finishes at once. dismiss() and the back button clear the shared
 * JSON and stop the service, vibration and player. They then either finish or, when no live
 * homepage exists, start HomepageActivity in a fresh task. Delegate.sosAlertActivity points at
 * this instance from onCreate until dismissal, back or destroy.
 */
package com.valderex.laspotech.newTheme.sos;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.fragment.ImageViewFragment;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import org.json.JSONException;

@SuppressLint("all")
public class SOSAlertActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds between hiding the action bar and hiding the system bars in hide().
     */
    private static final int UI_ANIMATION_DELAY = 300;
    public String societyName;
    public PreferenceManager preferenceManager;
    public LanguagePreferenceManager languagePreferenceManager;
    @BindView(R.id.alert_by)
    public TextView alert_by;
    public String sos_title;
    public String sos_for;
    public String sos_by;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_society_name)
    public TextView tv_society_name;
    @BindView(R.id.img_Sos)
    public ImageView img_Sos;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    public String sos_image;
    public boolean isUploadedImage = false;
    public boolean foregroud;
    private View mContentView;
    /**
     * Posted by hide(); switches the content view to immersive sticky fullscreen. It is posted to
     * the main looper, so it cannot run before onCreate returns, and by then mContentView has been
     * assigned.
     */
    private final Runnable mHidePart2Runnable = new Runnable() {
        @SuppressLint("all")
        @Override
        public void run() {
            mContentView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };
    private boolean mVisible;
    /**
     * hide() removes any pending post of this runnable, so a queued show cannot undo a hide.
     */
    private final Runnable mShowPart2Runnable = () -> {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
    };
    /**
     * Created on the main thread with the instance, so both runnables run on the UI thread.
     */
    private final Handler mHideHandler = new Handler();
    private Vibrator vib;
    private PowerManager.WakeLock wakeLock;

    /**
     * Hides in two steps: the action bar now, and the system bars after UI_ANIMATION_DELAY.
     */
    private void hide() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mVisible = false;

        mHideHandler.removeCallbacks(mShowPart2Runnable);
        mHideHandler.postDelayed(mHidePart2Runnable, UI_ANIMATION_DELAY);
    }

    /**
     * Only hides: once mVisible is false, later taps on the content view do nothing.
     */
    private void toggle() {
        if (mVisible) {
            hide();
        }
    }

    @SuppressLint("all")
    public void changeSociety(String id) {
        // onCreate calls this on the UI thread, so the store runs immediately rather than being
        // queued.
        this.runOnUiThread(() -> preferenceManager.setSocietyId(id));

    }

    @OnClick(R.id.dismiss)
    public void dismiss() {
        // Clearing the payload means a later launch with no fresh JSON takes onCreate's finish
        // branch.
        VariableBag.mainObjectJSON = null;
        if (VariableBag.visitorNotificationNM != null) {
            VariableBag.visitorNotificationNM.cancel(VariableBag.SOS_NOTIFICATION_ID);

        }
        if (VariableBag.svc != null)
            stopService(VariableBag.svc);

        if (vib != null)
            vib.cancel();
        if (VariableBag.mediaPlayer != null)
            VariableBag.mediaPlayer.stop();
        Delegate.sosAlertActivity = null;
        // With a live homepage underneath, finishing is enough to return to it; otherwise the
        // homepage is started in a new, cleared task, so the user does not land on an empty back
        // stack.
        if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
            finish();
        } else {
            Intent intent = new Intent(SOSAlertActivity.this, HomepageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @OnClick(R.id.img_Sos)
    public void img_Sos() {
        // Skips a null image, the literal text "null" (as a JSON string may hold), and an empty
        // string.
        if (sos_image != null && !sos_image.equalsIgnoreCase("null") && sos_image.length() > 0) {
            new ImageViewFragment(sos_image, false).show(getSupportFragmentManager(), "dialogPop");
        }
    }

    @Override
    public void onBackPressed() {
        // Same teardown as dismiss(), except that the SOS notification is not cancelled here.
        VariableBag.mainObjectJSON = null;
        if (VariableBag.svc != null)
            stopService(VariableBag.svc);
        if (vib != null)
            vib.cancel();
        if (VariableBag.mediaPlayer != null)
            VariableBag.mediaPlayer.stop();
        Delegate.sosAlertActivity = null;
        if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
            finish();
        } else {
            Intent intent = new Intent(SOSAlertActivity.this, HomepageActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @SuppressLint("all")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sosalert);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        // Called before the content view is looked up; the delayed runnable picks it up
        // afterwards.
        hide();
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Turns the screen on and keeps it bright. The ten-minute timeout releases the lock by
        // itself; onDestroy releases it earlier if it is still held.
        wakeLock = powerManager.newWakeLock(
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                "TAG");
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        Delegate.sosAlertActivity = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The society switches only when the extra is present, is not "0", and differs from
            // the stored id. For example, stored "12" with extra "15" sets the change flags and
            // stores "15"; an extra of "12" or "0" changes nothing.
            if (bundle.getString("society_id") != null && !bundle.getString("society_id").equalsIgnoreCase("0") && !bundle.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                VariableBag.IS_SOCIETY_CHANGE = true;
                VariableBag.SOCIETY_CHANGE_ID = bundle.getString("society_id");
                changeSociety(bundle.getString("society_id"));
            }
        }
        try {
            Tools.log("####", "onCreate: service ");
            vib = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Values alternate wait and on, starting with a wait: 500 ms off, 500 on, 500 off, 500
            // on, 500 off. That gives two pulses over 2.5 s, played once because repeat is -1.
            long[] pattern = {500, 500, 500, 500, 500};
            if (vib != null)
                vib.vibrate(pattern, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (VariableBag.mainObjectJSON != null) {
            if (VariableBag.visitorNotificationNM != null) {
                VariableBag.visitorNotificationNM.cancel(VariableBag.SOS_NOTIFICATION_ID);
            }
            try {

                // A missing required key throws JSONException, which skips the remaining
                // assignments and leaves the payload uncleared; only society_name is optional.
                sos_title = VariableBag.mainObjectJSON.getString("sos_title");
                sos_for = VariableBag.mainObjectJSON.getString("sos_for");
                sos_by = VariableBag.mainObjectJSON.getString("sos_by");
                sos_image = VariableBag.mainObjectJSON.getString("sos_image");
                isUploadedImage = VariableBag.mainObjectJSON.getBoolean("is_uploaded_image");
                if (VariableBag.mainObjectJSON.has("society_name")) {
                    societyName = VariableBag.mainObjectJSON.getString("society_name");
                } else {
                    societyName = " ";
                }
                tv_society_name.setText(societyName + " ");
                tv_time.setText(VariableBag.mainObjectJSON.getString("otime") + " ");

                tv_title.setText(Tools.capitalize(sos_title));
                alert_by.setText(Tools.capitalize(sos_by));
                // Stores VariableBag.isBackground as it stood when the alert opened.
                foregroud = VariableBag.isBackground;

                // An uploaded photo fills the view by cropping; a stock icon is centred whole,
                // with 15 px of padding on each side.
                if (isUploadedImage) {
                    img_Sos.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    img_Sos.setPadding(0, 0, 0, 0);
                } else {
                    img_Sos.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    img_Sos.setPadding(15, 15, 15, 15);
                }
                Tools.displayImageSOS(this, img_Sos, sos_image);
                // Consumed here so that a relaunch without new data closes instead of showing
                // stale details.
                VariableBag.mainObjectJSON = null;
                if (VariableBag.visitorNotificationNM != null) {
                    VariableBag.visitorNotificationNM.cancel(VariableBag.SOS_NOTIFICATION_ID);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Nothing to display: the alarm is silenced and the activity closes. The lines below
            // still run, so mContentView is always assigned.
            if (VariableBag.svc != null)
                stopService(VariableBag.svc);
            if (VariableBag.mediaPlayer != null)
                VariableBag.mediaPlayer.stop();
            finish();
        }

        // Resets the false set by hide() earlier in onCreate, so the first tap on the content
        // hides the bars again.
        mVisible = true;
        mContentView = findViewById(R.id.fullscreen_content);
        mContentView.setOnClickListener(view -> toggle());

    }

    @Override
    public void onDestroy() {
        Delegate.sosAlertActivity = null;
        if (VariableBag.mediaPlayer != null)
            VariableBag.mediaPlayer.stop();
        // The lock may already have timed out, so it is released only while still held.
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        super.onDestroy();
    }
}
