/*
 * Turns a broadcast carrying a reminder title, date and time into a notification and, when the
 * ringer is in normal mode, a single playback of a bundled sound. On Android O and above it first
 * registers a notification channel under a random id and builds the notification for that same id.
 * Tapping the notification opens ReminderNotificationClick with the three extras copied across.
 * Random numbers also supply the pending intent request code and the notification id, so separate
 * alarms usually show as separate notifications rather than replacing one another.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valderex.laspotech.R;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver
{
    /**
     * Looked up again on every broadcast; the null checks below skip channel creation and posting
     * if the service is unavailable.
     */
    public NotificationManager notificationManager;

    /**
     * Returns a value from min up to max minus one, because nextInt excludes its bound; for (1,
     * 1000) that is nextInt(999) + 1, giving 1 to 999. max must be greater than min, or nextInt
     * throws.
     */
    public int getRandomNumber(int min, int max)
    {
        return (new Random()).nextInt((max - min)) + min;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.e("###############", "onReceive: ");

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Stays 0 below API 24, but only the O-and-above branch reads it, and there it is always
        // IMPORTANCE_HIGH.
        int importance = 0;

        int color = context.getResources().getColor(R.color.colorPrimary);
        long[] notificationVibrationPattern = new long[]{0, 500};

        // The suffix runs from 1 to 999, so each broadcast can register a new channel; the builder
        // below must use this same id so the notification lands in the channel just created.
        String CHANNEL_ID = "Channel ID - "+getRandomNumber(1,1000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            importance = NotificationManager.IMPORTANCE_HIGH;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // On O and above these channel settings govern vibration and light; the builder's
            // setVibrate and setLights further down matter only on older versions.
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "Reminder", importance);  //Set the importance level
            notificationChannel.setShowBadge(true);
            notificationChannel.setDescription("desc");
            notificationChannel.setLightColor(color);
            notificationChannel.setVibrationPattern(notificationVibrationPattern);
            notificationChannel.enableVibration(true);
            if (notificationManager != null)
            {
                notificationManager.createNotificationChannel(notificationChannel);
            }
            //Set up notification channel for Android O and above
        }


        // Only the three reminder extras are forwarded; any extra missing from the broadcast
        // arrives as null.
        Intent notificationIntent = new Intent(context, ReminderNotificationClick.class);

        notificationIntent.putExtra("reminderTitle", intent.getStringExtra("reminderTitle"));
        notificationIntent.putExtra("reminderDate", intent.getStringExtra("reminderDate"));
        notificationIntent.putExtra("reminderTime", intent.getStringExtra("reminderTime"));

        // Used as the request code so each broadcast gets its own PendingIntent; FLAG_ONE_SHOT
        // lets that intent be sent only once.
        int notifyUniqueID = getRandomNumber(1,10000);

        PendingIntent resultPendingIntent = PendingIntent.getActivity(context,notifyUniqueID, notificationIntent, PendingIntent.FLAG_ONE_SHOT);


        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);

        Bitmap picture = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca);

        mBuilder.setLargeIcon(picture);
        mBuilder.setSmallIcon(R.drawable.ic_stat_name);
        mBuilder.setContentTitle("Reminder");

        mBuilder.setTicker(intent.getStringExtra("reminderTitle"));
        mBuilder.setContentText(intent.getStringExtra("reminderTitle"));
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(intent.getStringExtra("reminderTitle"));
        mBuilder.setStyle(bigText);
        mBuilder.setLights(Color.RED, 1000, 1000);
        mBuilder.setVibrate(new long[]{0, 400, 250, 400});
        mBuilder.setAutoCancel(true);
        mBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        mBuilder.setContentIntent(resultPendingIntent);

        if (notificationManager != null)
        {

            // Draws a fresh id from 1 to 9999 for each post; two alarms that draw the same id
            // would replace each other's notification.
            notificationManager.notify(getRandomNumber(1,10000), mBuilder.build());
        }

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null)
        {
            // Sound plays only in normal ringer mode; silent and vibrate modes just log, leaving
            // the notification itself to follow the system settings.
            switch( audio.getRingerMode() ){
                case AudioManager.RINGER_MODE_SILENT:
                    Log.i("MyApp","Silent mode");
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    Log.i("MyApp","Vibrate mode");
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    Log.i("MyApp","Normal mode");
                    //Play Sound
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        // openFd reads from the app's assets and needs the file stored
                        // uncompressed; any failure in this block is printed, and the notification
                        // stays without sound.
                        AssetFileDescriptor afd = context.getAssets().openFd("just_saying.mp3");
                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        // The descriptor can be closed once setDataSource returns, since the
                        // player holds its own reference to the data.
                        afd.close();
                        // prepare is synchronous and must finish before start; volume and looping
                        // are set before playback begins.
                        mp.prepare();
                        mp.setVolume(1.0f, 1.0f);
                        mp.setLooping(false);
                        mp.start();
                    } catch (Exception e) {e.printStackTrace();}
                    break;
            }
        }
    }
}
