/*
 * Posts a reminder notification when WorkManager runs this job, and plays a short sound if the
 * ringer is in normal mode. doWork reads the title, date and time from the job's input data and
 * passes them to sendNotification. That method sets up a channel on Android O and later, builds a
 * notification whose tap opens ReminderNotificationClick with the same three values as extras, and
 * posts it. The extra keys match the ones the activity reads. Channel id, request code and
 * notification id each come from getRandomNumber, so separate runs usually yield separate channels
 * and notifications instead of replacing one another.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valderex.laspotech.R;

import java.util.Random;

public class ScheduledWorker extends Worker {

    public Context context;
    public WorkerParameters workerParameters;
    /**
     * Assigned on each sendNotification call and checked for null before each use.
     */
    public NotificationManager notificationManager;

    public ScheduledWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.workerParameters = workerParams;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Log.e("**** ","Work Manager Start");
        // A key missing from the input data gives a null string, which still flows into the
        // notification and the extras.
        sendNotification(getInputData().getString("reminderTitle"),getInputData().getString("reminderDate"),getInputData().getString("reminderTime"));
        Log.e("**** ","Notification Called");
        // Success is returned whether or not a notification was posted, so WorkManager does not
        // retry this run.
        return new ListenableWorker.Result.Success();
    }

    /**
     * Returns a value from min to max - 1 because nextInt excludes its bound, so
     * getRandomNumber(1, 1000) yields 1 to 999; max must exceed min, or nextInt throws.
     */
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min)) + min;
    }

    public void sendNotification(String reminderTitle, String reminderDate, String reminderTime) {

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fresh id on each call means a new channel is created for every notification on O and
        // later.
        String CHANNEL_ID = "channel-" + getRandomNumber(1, 1000);
        // Stays 0 below API 24; on O and later, where channels are used, it is always
        // IMPORTANCE_HIGH, because O is above N.
        int importance = 0;

        int color = context.getResources().getColor(R.color.colorPrimary);
        long[] pattern = {0, 500};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Channel Name", importance);
            channel.setShowBadge(true);
            channel.setDescription("desc");
            channel.setLightColor(color);
            channel.setVibrationPattern(pattern);
            channel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

        Intent intent = new Intent(context, ReminderNotificationClick.class);
        intent.putExtra("reminderTitle",reminderTitle);
        intent.putExtra("reminderDate",reminderDate);
        intent.putExtra("reminderTime",reminderTime);
        // A random request code keeps this PendingIntent from matching an earlier one for the same
        // activity, so each notification opens with its own extras; FLAG_ONE_SHOT lets it fire
        // only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.BigTextStyle bigPictureStyle = new NotificationCompat.BigTextStyle();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
        builder.setSmallIcon(R.drawable.ic_stat_name);
        builder.setContentTitle("Reminder");
        builder.setContentText(reminderTitle);
        bigTextStyle.bigText(reminderTitle);
        builder.setStyle(bigTextStyle);
        builder.setLights(Color.RED, 1000, 1000);
        builder.setVibrate(new long[]{0, 400, 250, 400});
        // Auto-cancel removes the notification once it is tapped.
        builder.setAutoCancel(true);
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        builder.setContentIntent(pendingIntent);
        if (notificationManager != null) {
            // A random id from 1 to 9999 means a new reminder does not replace one still showing,
            // barring a collision.
            notificationManager.notify(getRandomNumber(1, 10000), builder.build());
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if(audioManager != null){
            // The sound is played by hand only in normal mode; in silent and vibrate modes the
            // code only logs.
            switch (audioManager.getRingerMode()) {
                case AudioManager.RINGER_MODE_SILENT:
                    Log.i("MyApp", "Silent mode");
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    Log.i("MyApp", "Vibrate mode");
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    Log.i("MyApp", "Normal mode");
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        AssetFileDescriptor afd = context.getAssets().openFd("just_saying.mp3");
                        // The asset descriptor is closed right after setDataSource has read its
                        // offset and length.
                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        afd.close();
                        mp.prepare();
                        mp.setVolume(1.0f, 1.0f);
                        mp.setLooping(false);
                        // The player releases itself when playback ends, since no field keeps a
                        // reference to it.
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                player.release();
                            }
                        });
                        mp.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while opening or preparing the asset releases the player and
                        // skips the sound; the notification has already been posted.
                        mp.release();
                    }
                    break;
            }
        }
    }
}
