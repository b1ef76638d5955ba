/*
 * Turns raw push-message broadcasts into on-screen reactions: each delivery becomes a
 * RemoteMessage, is screened for login state and repeated message ids, then is routed by its
 * title, menuClick and click_action fields. Control runs from onReceive to nextStep, optionally
 * through a background image download in getBitmapFromUrl, and on to checkConditions. That method
 * either refreshes an open screen through the static references in Delegate, changes saved session
 * data, or calls one of the four notification posters. Downloaded pictures reach the posters
 * through the bitmap and bitmapSmall fields rather than as arguments, so the download must finish
 * before checkConditions runs.
 */
package com.valderex.laspotech.service;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.activity.CustomNotificationActivity;
import com.valderex.laspotech.activity.SplashScreen;
import com.valderex.laspotech.chat.ChatViewActivity;
import com.valderex.laspotech.chat.ChatViewGroupActivity;
import com.valderex.laspotech.fireChat.ChatRecentMainActivity;
import com.valderex.laspotech.fireChat.FireChatGroupViewActivity;
import com.valderex.laspotech.fireChat.FireChatViewActivity;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.housie.HosieInfoPageActivity;
import com.valderex.laspotech.networkResponce.LoginResponse;
import com.valderex.laspotech.newTheme.homepage.HomepageActivity;
import com.valderex.laspotech.newTheme.sos.SOSAlertActivity;
import com.valderex.laspotech.newTheme.timeline.SingleFeedActivity;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.HandleVisitorAcceptBroadcastReceiver;
import com.valderex.laspotech.newTheme.utils.HandleVisitorHoldBroadcastReceiver;
import com.valderex.laspotech.newTheme.utils.HandleVisitorRejectBroadcastReceiver;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.rentAndSell.PropertyConfirmActivity;
import com.valderex.laspotech.visitor.AlertEntryVisitorActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance fields carry state between the steps of one delivery. notificationManager,
 * preferenceManager and vibe are assigned at the start of onReceive and must be set before any
 * poster runs. bitmap and bitmapSmall are filled by getBitmapFromUrl and read later by the
 * posters.
 */
public class FirebaseDataReceiver extends BroadcastReceiver {

    /**
     * Static, so the count is shared by every instance in the process. Each visitor notification
     * pre-increments it and shows it as the badge number: the first shows 1 and the next shows 2.
     * Nothing in this class resets it.
     */
    public static int numMessages;
    /**
     * Full-size picture for the expanded style. getBitmapFromUrl sets it when the payload names an
     * image URL, nextStep clears it for a logo.png image, and sendNotificationSOS fills it with
     * the app logo when it is still null.
     */
    public Bitmap bitmap = null;
    /**
     * Large-icon picture fetched from the small_icon URL. The general and chat posters use it only
     * when bitmap is null.
     */
    public Bitmap bitmapSmall = null;
    public NotificationManager notificationManager;
    public String TAG = "FirebaseDataReceiver";
    private PreferenceManager preferenceManager;
    /**
     * Sent to the visitor alert screen as an extra and reset to false straight after. Nothing in
     * this class sets it to true.
     */
    public boolean isSocietyChanged = false;
    public Vibrator vibe;

    /**
     * Entry point for every broadcast. Only the push-delivery action with a logged-in session goes
     * on to nextStep. When the data carries msg_id, it is compared as a number with the last
     * handled id saved in preferences. With 100 saved, an incoming 105 is saved and processed,
     * while 100 or 99 is dropped as already seen.
     */
    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();
        Tools.log(TAG, "I'm in!!!");
        // These services are stored in fields because the posters use them later. They are fetched
        // again on each broadcast, so they are set before nextStep runs.
        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        preferenceManager = new PreferenceManager(context);
        vibe = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        System.gc();
        try {
            // execute().get() blocks this thread until the process check has finished.
            // VariableBag.isBackground receives the check's result as returned, which is true when
            // this app's process is at foreground importance. On interruption or failure the
            // earlier value stays.
            VariableBag.isBackground = new ForegroundCheckTask().execute(context).get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
        // Only the push-delivery action is handled; any other action is logged and ignored.
        if ("com.google.android.c2dm.intent.RECEIVE".equals(action)) {
            Bundle extra = intent.getExtras();
            // A delivery without extras is given an empty bundle, which yields a RemoteMessage
            // with empty data instead of a null.
            if (extra == null) {
                extra = new Bundle();
            }
            // The wakelock id is a delivery detail, not payload. It is removed so it is not read
            // back as a data field of the message.
            extra.remove("android.support.content.wakelockid");
            RemoteMessage message = new RemoteMessage(extra);
            // For a user who is not logged in, nothing is shown or changed.
            if (preferenceManager.getLoginSession()) {
                if (message.getData().containsKey("msg_id") && message.getData().get("msg_id") != null) {
                    try {
                        long timeNew = Long.parseLong(Objects.requireNonNull(message.getData().get("msg_id")));
                        long timeLast = Long.parseLong(preferenceManager.getKeyValueStringWithZero(VariableBag.LAST_NOTIFICATION_ID));
                        Log.e(TAG, "timeNew: " + timeNew);
                        Log.e(TAG, "timeLast: " + timeLast);
                        if (timeLast < timeNew) {
                            // The new id is saved before the message is handled, so a failure
                            // later in handling still marks this id as seen.
                            preferenceManager.setKeyValueString(VariableBag.LAST_NOTIFICATION_ID, message.getData().get("msg_id"));
                            nextStep(context, message);
                        }
                    } catch (Exception e) {
                        // If either id fails to parse, the message is still handled, so a
                        // malformed msg_id never blocks delivery.
                        e.printStackTrace();
                        Tools.log(TAG, "onReceive: " + e.getLocalizedMessage());
                        nextStep(context, message);
                    }
                } else {
                    // Messages without msg_id skip the duplicate check entirely.
                    nextStep(context, message);
                }
            }
        } else {
            Log.e(TAG, "onReceive: ");
        }
    }

    /**
     * First level of routing, based on click_action and menuClick. myMsgRead only tells an open
     * chat web view to mark everything read. SUBSCRIBE and UNSUBSCRIBE treat click_action as a
     * topic name, change the push subscription and post a chat notification. All other messages
     * continue to checkConditions, after a picture download when the payload names one. image
     * takes priority over small_icon, and a value of five characters or fewer counts as absent.
     */
    private void nextStep(Context context, RemoteMessage remoteMessage) {
        String title = remoteMessage.getData().get("title");
        String message = remoteMessage.getData().get("body");
        String clickAction = remoteMessage.getData().get("click_action");
        String society_id = remoteMessage.getData().get("society_id");
        String menuClick = remoteMessage.getData().get("menuClick");
        Tools.log(TAG, "title!!! " + title);
        Tools.log(TAG, "message!!! " + message);
        Tools.log(TAG, "clickAction!!! " + clickAction);
        Tools.log(TAG, "menuClick!!! " + menuClick);
        Tools.log(TAG, "society_id!!! " + society_id);
        // A read receipt posts nothing; with no open chat web view it is dropped.
        if (clickAction != null && clickAction.length() > 0 && clickAction.equalsIgnoreCase("myMsgRead")) {
            if (Delegate.chatWebView != null && !Delegate.chatWebView.isDestroyed()) {
                Delegate.chatWebView.updateReadAll();
            }
        } else if (clickAction != null && menuClick != null && menuClick.length() > 0 && menuClick.equalsIgnoreCase(VariableBag.SUBSCRIBE)) {
            // Subscription branch. With a null or empty menuClick neither subscription branch
            // matches, and the message falls through to the image handling below.
            try {
                // In the foreground, an open homepage is also asked to subscribe, in addition to
                // the direct subscription below.
                if (new ForegroundCheckTask().execute(context).get()) {
                    if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                        Delegate.homepageActivity.subscribeToTopic(clickAction);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The success listener only logs. A failed subscription is not reported, and the
            // notification below is posted either way.
            FirebaseMessaging.getInstance().subscribeToTopic(clickAction)
                    .addOnSuccessListener(aVoid -> {
                        Tools.log(TAG, "SUCCESS: subscribe to topic-> " + clickAction);
                    });
            // An empty menuClick and a null image make sendNotificationFireChat open the recent
            // chats list and skip the big-picture layout.
            sendNotificationFireChat(context, title, message, clickAction, society_id, null,
                    "", remoteMessage.getData().get("jsonDataRecent"),
                    remoteMessage.getData().get("jsonDataMyUser"));
        } else if (clickAction != null && menuClick != null && menuClick.length() > 0 && menuClick.equalsIgnoreCase(VariableBag.UNSUBSCRIBE)) {
            // Unsubscribing follows the same path as subscribing but does not involve the
            // homepage.
            FirebaseMessaging.getInstance().unsubscribeFromTopic(clickAction)
                    .addOnSuccessListener(aVoid -> {
                        Tools.log(TAG, "SUCCESS: unsubscribe to topic-> " + clickAction);
                    });
            sendNotificationFireChat(context, title, message, clickAction, society_id, null,
                    "", remoteMessage.getData().get("jsonDataRecent"),
                    remoteMessage.getData().get("jsonDataMyUser"));
        } else {
            String image = remoteMessage.getData().get("image");
            String small_icon = remoteMessage.getData().get("small_icon");
            Tools.log(TAG, "image!!! " + image);
            Tools.log(TAG, "small_icon!!! " + small_icon);
            if (image != null && image.length() > 5) {
                // An image URL containing logo.png is not fetched. bitmap is cleared and a null
                // image is passed on, so the posters use their layout without a picture.
                if (image.contains("logo.png")) {
                    bitmap = null;
                    checkConditions(context, title, message, clickAction, society_id, null,  menuClick, remoteMessage);
                } else {
                    // getBitmapFromUrl runs on a new thread and calls checkConditions itself when
                    // the download ends. Nothing after this call may assume the message has
                    // already been handled.
                    getBitmapFromUrl(context, title, message, clickAction, society_id, image, menuClick, remoteMessage, true);
                }
            } else if (small_icon != null && small_icon.length() > 5) {
                getBitmapFromUrl(context, title, message, clickAction, society_id, small_icon, menuClick, remoteMessage, false);
            } else {
                // No usable picture. image may be null or a short string here and is passed on
                // unchanged.
                checkConditions(context, title, message, clickAction, society_id, image,  menuClick, remoteMessage);
            }
        }
    }

    /**
     * Decides whether this app's process is at foreground importance. A null process list counts
     * as background. Every caller in this file runs it as execute(context).get(), so the calling
     * thread waits for the answer.
     */
    public static class ForegroundCheckTask extends AsyncTask<Context, Void, Boolean> {
        @Override
        public Boolean doInBackground(Context... params) {
            final Context context = params[0].getApplicationContext();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Only a process named exactly like the package and at foreground importance
                // counts. Processes with any other name never match, whatever their importance.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Second level of routing, reached from nextStep or from the download thread. It first passes
     * menuClick to an open homepage as the new-notification marker. Cases are then tested in a
     * fixed order: title null, logout and sos; then several menuClick values; then click_action
     * values; then the housie titles, the chat types and HousieJoinGame. The first match wins, so
     * menuClick chatMsg is treated as chat even when click_action is rentsell. At the end, the
     * notification list is refreshed.
     */
    private void checkConditions(Context context, String title, String message, String clickAction, String society_id, String image, String menuClick, RemoteMessage remoteMessage) {
        // set when the handled message must not refresh the notification list afterwards
        boolean visitorEntry = false;
        // HH:mm:ss keeps only the time of day. Both the current time and the payload's SOS time
        // are parsed with this same format, so their difference is an offset within the day in
        // milliseconds.
        SimpleDateFormat dateformat = new SimpleDateFormat("HH:mm:ss");
        String curTime = dateformat.format(Calendar.getInstance().getTime());
        try {
            if (new ForegroundCheckTask().execute(context).get()) {
                if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                    // A null menuClick is sent as an empty string.
                    String isNewVisitorCount = menuClick != null ? menuClick : "";
                    Delegate.homepageActivity.setIsNewNotification(isNewVisitorCount);
                }
            }
        } catch (Exception e) {
            Tools.log(TAG, e.getLocalizedMessage());
        }
        try {
            // A message without a title still goes to sendNotification, which posts nothing for a
            // null title. In effect, only the final homepage refresh runs.
            if (title == null) {
                sendNotification(context, title, message, clickAction, society_id, image, menuClick);
            } else if (title.trim().equalsIgnoreCase("logout")) {
                // Logout of one society. When more than one society is saved, that society is
                // removed from the saved lists, its stored login object is overwritten with an
                // empty string, and the first remaining society becomes current. Otherwise the
                // session and all preferences are cleared and the splash screen starts. In the
                // foreground an open homepage is reinitialised when other societies remain; the
                // background path always starts the splash screen.
                if (new ForegroundCheckTask().execute(context).get()) {
                    ArrayList<String> ids = preferenceManager.getArrayList("societyIds");
                    ArrayList<String> name = preferenceManager.getArrayList("societyNames");
                    // With two or more saved ids, the loop finds society_id ignoring case, removes
                    // that id by value and the name at the same position, and both lists are saved
                    // back. A null id list takes the full-logout branch.
                    if (ids != null && ids.size() > 1) {
                        for (int i = 0; i < ids.size(); i++) {
                            if (ids.get(i).equalsIgnoreCase(society_id)) {
                                ids.remove(society_id);
                                name.remove(i);
                            }
                        }
                        preferenceManager.setArrayList("societyIds", ids);
                        preferenceManager.setArrayList("societyNames", name);
                        // The first id left in the list becomes the current society.
                        preferenceManager.setCurrentSociety("currentSociety", ids.get(0));
                        try {
                            // Overwriting the stored login object is wrapped separately so a
                            // failure there does not stop the rest of the logout.
                            preferenceManager.setObject(society_id, "");
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                        if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                            Delegate.homepageActivity.initCode();
                        }
                    } else {
                        try {
                            preferenceManager.setObject(society_id, "");
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                        // Last society. The login session and every stored preference are cleared,
                        // then the splash screen starts with NEW_TASK, which Android requires when
                        // starting an activity from a non-activity context.
                        preferenceManager.deleteLoginSession();
                        preferenceManager.clearPreferences();
                        Intent intent = new Intent(context, SplashScreen.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } else {
                    // Background version of the same list update. Here the splash screen is
                    // started afterwards in both cases rather than reinitialising the homepage.
                    ArrayList<String> ids = preferenceManager.getArrayList("societyIds");
                    ArrayList<String> name = preferenceManager.getArrayList("societyNames");
                    if (ids != null && ids.size() > 1) {
                        for (int i = 0; i < ids.size(); i++) {
                            if (ids.get(i).equalsIgnoreCase(society_id)) {
                                ids.remove(society_id);
                                name.remove(i);
                            }
                        }
                        preferenceManager.setArrayList("societyIds", ids);
                        preferenceManager.setArrayList("societyNames", name);
                        preferenceManager.setCurrentSociety("currentSociety", ids.get(0));
                        try {
                            preferenceManager.setObject(society_id, "");
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                    } else {
                        try {
                            preferenceManager.setObject(society_id, "");
                        } catch (Exception error) {
                            error.printStackTrace();
                        }
                        preferenceManager.deleteLoginSession();
                        preferenceManager.clearPreferences();
                    }
                    Intent intent = new Intent(context, SplashScreen.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if (title.equalsIgnoreCase("sos")) {
                // The SOS payload is the JSON in click_action and is also stored in the shared
                // VariableBag.mainObjectJSON. Its time field is required. If it is missing, the
                // exception reaches the outer catch, whose sendNotification call ignores the sos
                // title, so nothing is shown. A null click_action does nothing.
                if (clickAction != null) {
                    JSONObject jsonObject = new JSONObject(clickAction);
                    VariableBag.mainObjectJSON = jsonObject;
                    String sosTime = jsonObject.getString("time");
                    int timee;
                    try {
                        // minimumMin is the alert window in minutes. Blank, "0", missing or
                        // non-numeric values all become 10. Example: "5" gives a 300000 ms window,
                        // and "abc" reaches the NumberFormatException branch and gets 10 minutes.
                        if (jsonObject.has("minimumMin")
                                && jsonObject.getString("minimumMin").trim().length() > 0
                                && !jsonObject.getString("minimumMin").equalsIgnoreCase("0")) {
                            timee = Integer.parseInt(jsonObject.getString("minimumMin"));
                        } else {
                            timee = 10;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        timee = 10;
                    }
                    Tools.log(TAG, "ti: " + timee);
                    String societyName = "";
                    try {
                        // society_name is optional; without it the missed-SOS launch sends an
                        // empty name.
                        if (jsonObject.has("society_name")) {
                            societyName = jsonObject.getString("society_name");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // parse throws on text not in HH:mm:ss form, which ends the SOS path in the
                    // outer catch with nothing shown.
                    Date sosDate = dateformat.parse(sosTime);
                    Date currentDate = dateformat.parse(curTime);
                    if (currentDate != null && sosDate != null) {
                        // Example: an SOS at 10:00:00 and a current time of 10:07:30 give 450000
                        // ms, under the 600000 ms of a 10-minute window, so the live alert runs.
                        // At 10:12:00 the elapsed 720000 ms makes it a missed SOS. An SOS time
                        // later than the current time gives a negative value, which is also under
                        // the limit.
                        long elapsed = currentDate.getTime() - sosDate.getTime();
                        Tools.log(TAG, "elapsed: " + elapsed);
                        if (elapsed < (long) timee * 1000 * 60) {
                            sendNotificationSOS(context, title, message, clickAction, society_id, image);
                        } else {
                            try {
                                // Past the window the SOS is reported as missed. An open homepage
                                // records it directly; otherwise the homepage is started with
                                // callVid "4" and the SOS fields as extras. Any failure, such as a
                                // missing JSON field, retries the same launch in the catch, where
                                // a missing field throws again into the outer catch.
                                if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                                    Delegate.homepageActivity.missedSOS(jsonObject.getString("otime"), jsonObject.getString("sos_by").toString(), jsonObject.getString("sos_title").toString());
                                } else {
                                    Intent intent = new Intent(context, HomepageActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("callVid", "4");
                                    intent.putExtra("society_id", jsonObject.getString("society_id").toString());
                                    intent.putExtra("sos_title", jsonObject.getString("sos_title").toString());
                                    intent.putExtra("sos_for", jsonObject.getString("sos_for").toString());
                                    intent.putExtra("sos_by", jsonObject.getString("sos_by").toString());
                                    intent.putExtra("otime", jsonObject.getString("otime").toString());
                                    intent.putExtra("sos_image", jsonObject.getString("sos_image").toString());
                                    intent.putExtra("societyName", societyName);
                                    // The foregroud extra holds a new foreground check made at
                                    // launch time.
                                    intent.putExtra("foregroud", new ForegroundCheckTask().execute(context).get());
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Intent intent = new Intent(context, HomepageActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("callVid", "4");
                                intent.putExtra("society_id", jsonObject.getString("society_id").toString());
                                intent.putExtra("sos_title", jsonObject.getString("sos_title").toString());
                                intent.putExtra("sos_for", jsonObject.getString("sos_for").toString());
                                intent.putExtra("sos_by", jsonObject.getString("sos_by").toString());
                                intent.putExtra("otime", jsonObject.getString("otime").toString());
                                intent.putExtra("sos_image", jsonObject.getString("sos_image").toString());
                                intent.putExtra("societyName", societyName);
                                intent.putExtra("foregroud", new ForegroundCheckTask().execute(context).get());
                                context.startActivity(intent);
                            }
                        }
                    } else {
                        // Without both dates, the SOS is handled as missed in the same way as
                        // above.
                        try {
                            if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                                Delegate.homepageActivity.missedSOS(jsonObject.getString("otime"), jsonObject.getString("sos_by"), jsonObject.getString("sos_title"));
                            } else {
                                Intent intent = new Intent(context, HomepageActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("callVid", "4");
                                intent.putExtra("society_id", jsonObject.getString("society_id"));
                                intent.putExtra("sos_title", jsonObject.getString("sos_title"));
                                intent.putExtra("sos_for", jsonObject.getString("sos_for"));
                                intent.putExtra("sos_by", jsonObject.getString("sos_by"));
                                intent.putExtra("otime", jsonObject.getString("otime"));
                                intent.putExtra("societyName", societyName);
                                intent.putExtra("sos_image", jsonObject.getString("sos_image"));
                                intent.putExtra("foregroud", new ForegroundCheckTask().execute(context).get());
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent intent = new Intent(context, HomepageActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("callVid", "4");
                            intent.putExtra("society_id", jsonObject.getString("society_id"));
                            intent.putExtra("sos_title", jsonObject.getString("sos_title"));
                            intent.putExtra("sos_for", jsonObject.getString("sos_for"));
                            intent.putExtra("sos_by", jsonObject.getString("sos_by"));
                            intent.putExtra("otime", jsonObject.getString("otime"));
                            intent.putExtra("societyName", societyName);
                            intent.putExtra("sos_image", jsonObject.getString("sos_image"));
                            intent.putExtra("foregroud", new ForegroundCheckTask().execute(context).get());
                            context.startActivity(intent);
                        }
                    }
                }
            } else {
                // A chat message updates an open chat screen instead of notifying. A notification
                // is posted only when that screen is closed or its refresh throws. The chat list
                // screen is refreshed in either case.
                if (menuClick != null && menuClick.equalsIgnoreCase("chatMsg")) {
                    try {
                        if (Delegate.chatWebView != null && !Delegate.chatWebView.isDestroyed()) {
                            Delegate.chatWebView.refreshFcm();
                        } else {
                            sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                    }
                    try {
                        if (Delegate.chatMainActivity != null && !Delegate.chatMainActivity.isDestroyed()) {
                            Delegate.chatMainActivity.refesh();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (menuClick != null && menuClick.equalsIgnoreCase("custom_notification")) {
                    try {
                        sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (menuClick != null && menuClick.equalsIgnoreCase("chatMsgGroup")) {
                    try {
                        if (Delegate.chatWebViewgroup != null && !Delegate.chatWebViewgroup.isDestroyed()) {
                            Delegate.chatWebViewgroup.refreshFcm();
                        } else {
                            sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                    }
                    try {
                        if (Delegate.chatMainActivity != null && !Delegate.chatMainActivity.isDestroyed()) {
                            Delegate.chatMainActivity.refesh();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (menuClick != null && menuClick.equalsIgnoreCase("changeBaseURL")) {
                    // For changeBaseURL, the click_action value is the new base URL for the
                    // society in society_id.
                    changeBaseUrlCurrentSociety(society_id, clickAction, context);
                } else if (menuClick != null && menuClick.equalsIgnoreCase("clearCache")) {
                    try {
                        // clearCache only overwrites the stored versionCall value with a single
                        // space; no notification is posted.
                        preferenceManager.setKeyValueString("versionCall", " ");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (clickAction != null && clickAction.equalsIgnoreCase("rentsell")) {
                    // rentsell, and docUpload below, only refresh the matching open screen. No
                    // notification is posted, and nothing happens when the screen is closed.
                    try {
                        if (Delegate.propertyConfirmActivity != null && !Delegate.propertyConfirmActivity.isDestroyed()) {
                            Delegate.propertyConfirmActivity.refreshFcm();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (clickAction != null && clickAction.equalsIgnoreCase("docUpload")) {
                    try {
                        if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                            Delegate.homepageActivity.refreshDoc();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (clickAction != null && clickAction.equalsIgnoreCase("eventClose")) {
                    // Event closing refreshes whichever of the two event screens are open and
                    // always posts a notification. Each step has its own try, so a failure in one
                    // does not skip the others.
                    try {
                        if (Delegate.eventPaymentActivity != null && !Delegate.eventPaymentActivity.isDestroyed()) {
                            Delegate.eventPaymentActivity.backRefresh();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (Delegate.eventDetailsActivity != null && !Delegate.eventDetailsActivity.isDestroyed()) {
                            Delegate.eventDetailsActivity.getDataServer();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (clickAction != null && clickAction.equalsIgnoreCase("lostfound")) {
                    // The refresh and the notification share one try here, so an exception from
                    // the homepage refresh also skips the notification. In the approved and
                    // newVisitor branches below they are separated.
                    try {
                        if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                            Delegate.homepageActivity.refreshLostFound();
                        }
                        sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (clickAction != null && clickAction.equalsIgnoreCase("approved")) {
                    try {
                        if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                            Delegate.homepageActivity.getMyUnits();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (clickAction != null && clickAction.equalsIgnoreCase("newVisitor")) {
                    try {
                        if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                            Delegate.homepageActivity.refreshVisitor();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                } else if (clickAction != null && clickAction.equalsIgnoreCase("scannedQR")) {
                    // A scanned pass is notified only when the app is in the background. In the
                    // foreground, an open event pass screen reloads and nothing is posted.
                    if (!new ForegroundCheckTask().execute(context).get()) {
                        sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                    } else {
                        try {
                            if (Delegate.myEventPassActivity != null && !Delegate.myEventPassActivity.isDestroyed()) {
                                Delegate.myEventPassActivity.initCode();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (clickAction != null && clickAction.contains("visitor_id")) {
                    // Matching is by substring, so any click_action containing visitor_id is
                    // parsed as JSON. With a title key the visitor alert runs, and each missing
                    // field becomes an empty string. Without a title key a general notification is
                    // posted. A parse failure is only logged, so invalid JSON shows nothing.
                    try {

                        JSONObject jsonObjectVisitor = new JSONObject(clickAction);
                        if (jsonObjectVisitor.has("title")) {
                            // This foreground state goes to the alert screen as its foregroud
                            // extra.
                            boolean foreground = new ForegroundCheckTask().execute(context).get();
                            String titleClick = jsonObjectVisitor.has("title") ? jsonObjectVisitor.getString("title") : "";
                            String visitorId = jsonObjectVisitor.has("visitor_id") ? jsonObjectVisitor.getString("visitor_id") : "";
                            String visitorName = jsonObjectVisitor.has("visitor_name") ? jsonObjectVisitor.getString("visitor_name") : "";
                            String visitorProfile = jsonObjectVisitor.has("visitor_profile") ? jsonObjectVisitor.getString("visitor_profile") : "";
                            String visitorType = jsonObjectVisitor.has("visitor_type") ? jsonObjectVisitor.getString("visitor_type") : "";
                            String visitorMobile = jsonObjectVisitor.has("visitor_mobile") ? jsonObjectVisitor.getString("visitor_mobile") : "";
                            String userMobile = jsonObjectVisitor.has("user_mobile") ? jsonObjectVisitor.getString("user_mobile") : "";
                            String visitFrom = jsonObjectVisitor.has("visit_from") ? jsonObjectVisitor.getString("visit_from") : "";
                            String visitLogo = jsonObjectVisitor.has("visit_logo") ? jsonObjectVisitor.getString("visit_logo") : "";
                            String visitTime = jsonObjectVisitor.has("visit_time") ? jsonObjectVisitor.getString("visit_time") : "";
                            String visitVisitor_status = jsonObjectVisitor.has("visitor_status") ? jsonObjectVisitor.getString("visitor_status") : "";
                            String unit_name = jsonObjectVisitor.has("unit_name") ? jsonObjectVisitor.getString("unit_name") : "";
                            String user_name = jsonObjectVisitor.has("user_name") ? jsonObjectVisitor.getString("user_name") : "";
                            String user_id = jsonObjectVisitor.has("user_id") ? jsonObjectVisitor.getString("user_id") : "";
                            String base_url = jsonObjectVisitor.has("base_url") ? jsonObjectVisitor.getString("base_url") : "";
                            String blockId = jsonObjectVisitor.has("block_id") ? jsonObjectVisitor.getString("block_id") : "";
                            sendVisitorNotification(foreground, context, title, message, clickAction, society_id, titleClick, visitorId, visitorName, visitorProfile, visitorType, visitorMobile, userMobile, visitFrom, visitLogo, visitTime, visitVisitor_status, unit_name, user_name, user_id, base_url, blockId);
                        } else {
                            sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (clickAction != null && clickAction.contains("newChildApprove")) {
                    try {
                        // only validates that the payload is JSON
                        new JSONObject(clickAction);
                        sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (title.equalsIgnoreCase("Game Over")) {
                    // Housie game events go only to an open ticket screen. visitorEntry is set
                    // even when an exception occurs, so the homepage notification list is not
                    // refreshed for them.
                    try {
                        if (Delegate.ticketViewActivity != null && !Delegate.ticketViewActivity.isDestroyed()) {
                            Delegate.ticketViewActivity.gameoverScreen();
                        }
                        visitorEntry = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        visitorEntry = true;
                    }
                } else if (title.equalsIgnoreCase("Rule Claim")) {
                    try {
                        if (Delegate.ticketViewActivity != null && !Delegate.ticketViewActivity.isDestroyed()) {
                            Delegate.ticketViewActivity.ToastClaimWinnerName(message);
                        }
                        visitorEntry = true;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        visitorEntry = true;
                    }
                } else if (menuClick != null && (menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT) || menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT_GROUP))) {
                    // Firebase chat messages are posted only when the matching chat screen
                    // reference in Delegate is null. With that reference set, nothing is posted
                    // here.
                    if (menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT) && Delegate.fireChatViewActivity == null) {
                        sendNotificationFireChat(context, title, message, clickAction, society_id, image, menuClick, remoteMessage.getData().get("jsonDataRecent"), remoteMessage.getData().get("jsonDataMyUser"));
                    } else if (menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT_GROUP) && Delegate.fireChatGroupViewActivity == null) {
                        sendNotificationFireChat(context, title, message, clickAction, society_id, image, menuClick, remoteMessage.getData().get("jsonDataRecent"), remoteMessage.getData().get("jsonDataMyUser"));
                    }
                } else if (menuClick != null && menuClick.equalsIgnoreCase("HousieJoinGame")) {
                    // Join events show the title and body, joined by a space, in an open ticket
                    // screen, or as a notification when it is closed. visitorEntry is set on every
                    // path.
                    try {
                        if (Delegate.ticketViewActivity != null && !Delegate.ticketViewActivity.isDestroyed()) {
                            Delegate.ticketViewActivity.ToastJoinName(title + " " + message);
                            visitorEntry = true;
                        } else {
                            sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                            visitorEntry = true;

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        visitorEntry = true;

                    }
                } else {
                    // Any message not matched above becomes a general notification.
                    sendNotification(context, title, message, clickAction, society_id, image, menuClick);
                }
            }
        } catch (Exception ex) {
            // Any exception in the routing above, such as invalid JSON, falls back to a general
            // notification. For an sos or null title, that posts nothing.
            ex.printStackTrace();
            Tools.log(TAG, ex.getLocalizedMessage());
            sendNotification(context, title, message, clickAction, society_id, image, menuClick);
        }
        // Runs after every case. In the foreground, the homepage reloads its notification list
        // unless a housie branch set visitorEntry. Failures here are only logged.
        try {
            if (new ForegroundCheckTask().execute(context).get()) {
                if (!visitorEntry) {
                    if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                        Delegate.homepageActivity.refreshNotification();
                    }
                }
            }
        } catch (Exception e) {
            Tools.log(TAG, e.getLocalizedMessage());
            e.printStackTrace();
        }


    }

    /**
     * Posts a general notification on channel-1. The target screen depends on menuClick, or on
     * click_action for sellRent; chat and custom targets read their extras from click_action as
     * JSON. A set bitmap gives a big picture, otherwise bitmapSmall becomes the large icon,
     * otherwise the app logo. Nothing is posted for a null, empty or sos title, and any exception
     * inside stops it without a trace beyond the log.
     */
    private void sendNotification(Context context, String title, String message, String clickAction, String society_id, String image, String menuClick) {
        Tools.log(TAG, "I'm in!!! sendNotification");
        // Any sound still playing from the shared media player is stopped before the new
        // notification.
        if (VariableBag.mediaPlayer != null) {
            VariableBag.mediaPlayer.stop();
        }
        if (title != null && title.length() > 0 && !title.equalsIgnoreCase("sos")) {
            try {
                int importance;
                int color = context.getResources().getColor(R.color.colorPrimary);
                long[] pattern = {0, 500};
                String channelId = "channel-1";
                String channelName = "Channel Name";

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    importance = NotificationManager.IMPORTANCE_HIGH;//IMPORTANCE_HIGH
                } else {
                    importance = 0;
                }

                // Channels exist only from O onward. Creating a channel whose id already exists
                // keeps its importance and vibration, so the settings here take effect the first
                // time only.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                    notificationChannel.setShowBadge(true);
                    // The channel itself is silent; the sound is played by the ringer-mode switch
                    // after posting.
                    notificationChannel.setSound(null, null);
                    notificationChannel.setDescription(title);
                    notificationChannel.setLightColor(color);
                    notificationChannel.setVibrationPattern(pattern);
                    notificationChannel.enableVibration(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                Intent intent;
                PendingIntent notificationIntent;

                // A null menuClick becomes empty so the comparisons below cannot throw. An empty
                // menuClick leads to the homepage without the callVid extras.
                if (menuClick == null) {
                    menuClick = "";
                }
                // Every listed key must be present in click_action. A missing key or a non-JSON
                // click_action throws, and nothing is posted.
                if (menuClick.equalsIgnoreCase("chatMsg")) {
                    intent = new Intent(context, ChatViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    JSONObject jsonObject = new JSONObject(clickAction);
                    intent.putExtra("userType", jsonObject.getString("userType"));
                    intent.putExtra("userId", jsonObject.getString("userId"));
                    intent.putExtra("userProfile", jsonObject.getString("userProfile"));
                    intent.putExtra("userName", jsonObject.getString("userName"));
                    intent.putExtra("from", jsonObject.getString("from"));
                    intent.putExtra("sentTo", jsonObject.getString("sentTo"));
                    intent.putExtra("block_name", jsonObject.getString("block_name"));
                    intent.putExtra("recidentMobile", jsonObject.getString("recidentMobile"));
                    intent.putExtra("publicMobile", jsonObject.getString("publicMobile"));
                    intent.putExtra("society_id", society_id);
                } else if (menuClick.equalsIgnoreCase("chatMsgGroup")) {
                    intent = new Intent(context, ChatViewGroupActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    JSONObject jsonObject = new JSONObject(clickAction);
                    intent.putExtra("group_id", jsonObject.getString("group_id"));
                    intent.putExtra("userId", jsonObject.getString("userId"));
                    intent.putExtra("group_name", jsonObject.getString("group_name"));
                    intent.putExtra("group_icon", jsonObject.getString("group_icon"));
                    intent.putExtra("member_count", jsonObject.getString("member_count"));
                    intent.putExtra("unread_count", jsonObject.getString("unread_count"));
                    intent.putExtra("society_id", society_id);
                } else if (menuClick.equalsIgnoreCase("custom_notification")) {
                    intent = new Intent(context, CustomNotificationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The custom screen receives its details only when click_action is non-empty;
                    // otherwise it opens without them.
                    if (clickAction != null && clickAction.length() > 0) {
                        JSONObject jsonObject = new JSONObject(clickAction);
                        intent.putExtra("img", jsonObject.getString("img_url"));
                        intent.putExtra("title", jsonObject.getString("title"));
                        intent.putExtra("desc", jsonObject.getString("description"));
                        intent.putExtra("time", jsonObject.getString("notification_time"));
                        intent.putExtra("society_id", society_id);
                    }
                } else if (clickAction != null && clickAction.equalsIgnoreCase("sellRent")) {
                    // sellRent is tested on click_action before the timeline and later menuClick
                    // checks, so it wins over them.
                    intent = new Intent(context, PropertyConfirmActivity.class);
                    intent.putExtra("society_id", society_id);
                } else if (menuClick.equalsIgnoreCase("timeline")) {
                    intent = new Intent(context, SingleFeedActivity.class);
                    // For timeline, the click_action value is the feed id.
                    intent.putExtra("feedId", clickAction);
                    intent.putExtra("isFromFCM", true);
                    intent.putExtra("society_id", society_id);
                } else if (menuClick.equalsIgnoreCase("tenantApprove")) {
                    intent = new Intent(context, HomepageActivity.class);
                    intent.putExtra("society_id", society_id);
                } else {
                    // Any other non-empty menuClick opens the homepage, or the housie info page
                    // for HousieJoinGame, with callVid "6" and the menuClick value as extras.
                    if (menuClick.equalsIgnoreCase("HousieJoinGame")) {
                        intent = new Intent(context, HosieInfoPageActivity.class);
                        intent.putExtra("society_id", society_id);
                    } else {
                        intent = new Intent(context, HomepageActivity.class);
                        intent.putExtra("society_id", society_id);
                    }
                    if (menuClick.length() > 0) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("callVid", "6");
                        intent.putExtra("society_id", society_id);
                        intent.putExtra("menuClick", menuClick);
                    }
                }
                // Request code and notification id are separate draws from 1 to 9999, so
                // successive notifications normally sit side by side instead of replacing each
                // other. FLAG_ONE_SHOT lets each pending intent be used once.
                notificationIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), intent, PendingIntent.FLAG_ONE_SHOT);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                // bitmap takes priority over bitmapSmall. A big picture is shown in
                // BigPictureStyle without a large icon.
                if (this.bitmap != null) {
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setSound(null);
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.bigPicture(this.bitmap);
                    notificationBuilder.setStyle(bigPictureStyle);
                    notificationBuilder.setLights(0xFFFF0000, 1000, 1000);
                    long[] builderVibration = {0, 400, 250, 400};
                    notificationBuilder.setVibrate(builderVibration);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    notificationBuilder.setContentIntent(notificationIntent);
                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), notificationBuilder.build());
                    }
                } else if (this.bitmapSmall != null) {
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationBuilder.setLargeIcon(this.bitmapSmall);
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setSound(null);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setLights(0xFFFF0000, 1000, 1000);
                    long[] builderVibration = {0, 400, 250, 400};
                    notificationBuilder.setVibrate(builderVibration);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    notificationBuilder.setContentIntent(notificationIntent);
                    // Messages longer than 40 characters switch to the expanded text style. A null
                    // body throws here before notify, so nothing is posted.
                    if (message.length() > 40) {
                        notificationBuilder.setStyle(bigTextStyle);
                    }
                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), notificationBuilder.build());
                    }
                } else {
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setSound(null);
                    notificationBuilder.setLights(0xFFFF0000, 1000, 1000);
                    long[] builderVibration = {0, 400, 250, 400};
                    notificationBuilder.setVibrate(builderVibration);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    notificationBuilder.setContentIntent(notificationIntent);
                    if (message.length() > 40) {
                        notificationBuilder.setStyle(bigTextStyle);
                    }
                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), notificationBuilder.build());
                    }
                }
                // Because the notification is silent, the sound follows the ringer mode. Silent
                // plays nothing, and vibrate gives a 30 ms pulse. Normal plays the saved
                // notification ringtone, or the bundled just_saying sound, but only when the sound
                // setting is on. A saved ringtone whose text form has two characters or fewer
                // counts as none.
                AudioManager audioModeManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioModeManager != null && getNotificationPermission()) {
                    switch (audioModeManager.getRingerMode()) {
                        case AudioManager.RINGER_MODE_SILENT:
                            Log.i("MyApp", "Silent mode");
                            break;
                        case AudioManager.RINGER_MODE_NORMAL:
                            Log.i("MyApp", "Normal mode");
                            if (preferenceManager.getNotificationSoundSetting()) {
                                try {
                                    if (!(preferenceManager.getRingtoneNotification() != null && preferenceManager.getRingtoneNotification().toString().length() > 2)) {
                                        playNotificationSound(context, Uri.parse("android.resource://" +
                                                context.getPackageName() + "/raw/just_saying"));
                                    } else {
                                        playNotificationSound(context, preferenceManager.getRingtoneNotification());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            Log.i("MyApp", "Vibrate mode");
                            vibe.vibrate(30);
                            break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts a chat notification on channel-2, which, unlike channel-1, keeps the channel's default
     * sound. FIRE_CHAT opens the one-to-one chat with the conversation and the user, both decoded
     * by Gson from the two JSON strings. FIRE_CHAT_GROUP opens the group chat with the
     * conversation only, and any other menuClick opens the recent chats list. JSON that cannot be
     * decoded throws, and nothing is posted.
     */
    private void sendNotificationFireChat(Context context, String title, String message, String clickAction, String society_id, String image, String menuClick, String jsonDataRecent, String jsonDataMyUser) {
        if (title != null && title.length() > 0) {
            try {
                int importance;
                int color = context.getResources().getColor(R.color.colorPrimary);
                long[] pattern = {0, 500};
                String channelId = "channel-2";
                String channelName = "Channel Name";

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    importance = NotificationManager.IMPORTANCE_HIGH;//IMPORTANCE_HIGH
                } else {
                    importance = 0;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                    notificationChannel.setShowBadge(true);
                    notificationChannel.setDescription(title);
                    notificationChannel.setLightColor(color);
                    notificationChannel.setVibrationPattern(pattern);
                    notificationChannel.enableVibration(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                Intent intent;
                PendingIntent notificationIntent;

                // menuClick must not be null. The subscription path passes an empty string, which
                // leads to the recent chats list.
                if (menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT)) {
                    intent = new Intent(context, FireChatViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RecentChat recentChat = new Gson().fromJson(jsonDataRecent, RecentChat.class);
                    MembersData membersData = new Gson().fromJson(jsonDataMyUser, MembersData.class);
                    // The user type decoded from jsonDataMyUser picks the sentTo value. Gatekeeper
                    // and ServiceProvider each get their own chat type, and every other type is
                    // treated as resident.
                    if (membersData.getUserType().equalsIgnoreCase(VariableBag.GATEKEEPER)) {
                        intent.putExtra("sentTo", VariableBag.CHAT_WITH_GATEKEEPER);
                    } else if (membersData.getUserType().equalsIgnoreCase("ServiceProvider")) {
                        intent.putExtra("sentTo", VariableBag.CHAT_WITH_SERVICE_PROVIDER);
                    } else {
                        intent.putExtra("sentTo", VariableBag.CHAT_WITH_RESIDENT);
                    }
                    intent.putExtra("society_id", society_id);
                    Bundle extras = new Bundle();
                    extras.putSerializable("UserData", membersData);
                    extras.putSerializable("RecentChat", recentChat);
                    intent.putExtras(extras);
                } else if (menuClick.equalsIgnoreCase(VariableBag.FIRE_CHAT_GROUP)) {
                    intent = new Intent(context, FireChatGroupViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    RecentChat recentChat = new Gson().fromJson(jsonDataRecent, RecentChat.class);
                    intent.putExtra("society_id", society_id);
                    Bundle extras = new Bundle();
                    extras.putSerializable("RecentChat", recentChat);
                    intent.putExtras(extras);
                } else {
                    intent = new Intent(context, ChatRecentMainActivity.class);
                    intent.putExtra("society_id", society_id);
                }

                notificationIntent = PendingIntent.getActivity(context, getRandomNumber(1, 10000), intent, PendingIntent.FLAG_ONE_SHOT);
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                // Here the big picture needs both a named image and a downloaded bitmap. With a
                // null image, as in the subscription path, bitmapSmall or the logo is used
                // instead.
                if (image != null && bitmap != null) {
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                    bigPictureStyle.bigPicture(this.bitmap);
                    notificationBuilder.setStyle(bigPictureStyle);
                    notificationBuilder.setLights(0xFFFF0000, 1000, 1000);
                    long[] builderVibration = {0, 400, 250, 400};
                    notificationBuilder.setVibrate(builderVibration);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    notificationBuilder.setContentIntent(notificationIntent);
                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), notificationBuilder.build());
                    }
                } else if (bitmapSmall != null) {
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationBuilder.setLargeIcon(bitmapSmall);
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setLights(0xFFFF0000, 1000, 1000);
                    long[] builderVibration = {0, 400, 250, 400};
                    notificationBuilder.setVibrate(builderVibration);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    notificationBuilder.setContentIntent(notificationIntent);
                    if (message.length() > 40) {
                        notificationBuilder.setStyle(bigTextStyle);
                    }
                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), notificationBuilder.build());
                    }
                } else {
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setLights(0xFFFF0000, 1000, 1000);
                    long[] builderVibration = {0, 400, 250, 400};
                    notificationBuilder.setVibrate(builderVibration);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    notificationBuilder.setContentIntent(notificationIntent);
                    if (message.length() > 40) {
                        notificationBuilder.setStyle(bigTextStyle);
                    }
                    if (notificationManager != null) {
                        notificationManager.notify(getRandomNumber(1, 10000), notificationBuilder.build());
                    }
                }
                AudioManager audioModeManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioModeManager != null && getNotificationPermission()) {
                    switch (audioModeManager.getRingerMode()) {
                        case AudioManager.RINGER_MODE_SILENT:
                            Log.i("MyApp", "Silent mode");
                            break;
                        case AudioManager.RINGER_MODE_NORMAL:
                            Log.i("MyApp", "Normal mode");
                            // Here the bundled just_saying sound is always used, and no saved
                            // ringtone is read.
                            if (preferenceManager.getNotificationSoundSetting()) {
                                try {
                                    playNotificationSound(context, Uri.parse("android.resource://" +
                                            context.getPackageName() + "/raw/just_saying"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            Log.i("MyApp", "Vibrate mode");
                            vibe.vibrate(30);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Raises an SOS alert. It clears this app's notifications, stops the shared media player,
     * starts SosSoundService, opens the SOS alert screen, and posts an ongoing notification under
     * the fixed SOS_NOTIFICATION_ID on channel-05. Because the id is fixed, a later SOS replaces
     * this notification instead of stacking. Nothing happens for a null or empty title.
     */
    private void sendNotificationSOS(Context context, String title, String message, String clickAction, String society_id, String image) {
        Tools.log(TAG, "I'm in!!! sendNotificationSOS");
        if (title != null && title.length() > 0) {

            // cancelAll removes every notification this app is showing, so the SOS alert stands
            // alone.
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            if (VariableBag.mediaPlayer != null) {
                VariableBag.mediaPlayer.stop();
            }
            try {
                // A missing picture is replaced with the app logo. bitmap is therefore never null
                // below, and the choice between the two layouts rests on image alone.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
                }
                int importance;
                int color = context.getResources().getColor(R.color.colorPrimary);
                long[] pattern = {0, 500};
                String channelId = "channel-05";
                String channelName = "Channel Name";

                Tools.log("###", "" + society_id);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    importance = NotificationManager.IMPORTANCE_HIGH;//IMPORTANCE_HIGH
                } else {
                    importance = 0;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                    notificationChannel.setShowBadge(true);
                    notificationChannel.setSound(null, null);
                    notificationChannel.setLightColor(color);
                    notificationChannel.setVibrationPattern(pattern);
                    notificationChannel.enableVibration(true);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(notificationChannel);
                    }
                }

                try {
                    if (getNotificationPermission()) {
                        // The sound service intent is kept in the shared VariableBag.svc.
                        VariableBag.svc = new Intent(context, SosSoundService.class);
                        context.startService(VariableBag.svc);
                        Tools.log(TAG, "onReceive: " + "2");
                    } else {
                        Tools.log(TAG, "onReceive: " + "3");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The SOS screen is started when none is recorded. If starting it throws, an
                    // open homepage starts it instead.
                    if (Delegate.sosAlertActivity == null) {
                        Intent intent = new Intent(context, SOSAlertActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("society_id", society_id);
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                        Delegate.homepageActivity.startActivitySOS(society_id);
                        Log.e(TAG, "sendSOSNotification: calll");
                    }
                }

                try {
                    // Covers a recorded SOS screen that is already destroyed, which the first
                    // check skips because its reference is not null.
                    if (Delegate.sosAlertActivity != null && Delegate.sosAlertActivity.isDestroyed()) {
                        Intent intent = new Intent(context, SOSAlertActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("society_id", society_id);
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Tapping the notification clears the task before the SOS screen opens. The fixed
                // request code matches the single SOS notification.
                Intent intent = new Intent(context, SOSAlertActivity.class);
                intent.putExtra("society_id", society_id);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, VariableBag.SOS_NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT);

                // The two layouts differ only in vibration. The pattern alternates 2000 ms waits
                // and buzzes: five values span 10 s with two buzzes when an image was named, and
                // ten values span 20 s with five buzzes otherwise.
                if (image != null && bitmap != null) {
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setLights(0xFFFF0000, 1000, 1000);
                    long[] builderVibration = {2000, 2000, 2000, 2000, 2000};
                    notificationBuilder.setVibrate(builderVibration);
                    notificationBuilder.setAutoCancel(true);
                    // Ongoing keeps the alert from being swiped away. The manager is also kept in
                    // the shared VariableBag.visitorNotificationNM.
                    notificationBuilder.setOngoing(true);
                    notificationBuilder.setSound(null);
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    notificationBuilder.setContentIntent(pendingIntent);
                    if (notificationManager != null) {
                        notificationManager.notify(VariableBag.SOS_NOTIFICATION_ID, notificationBuilder.build());
                        VariableBag.visitorNotificationNM = notificationManager;
                    }
                } else {
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
                    notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
                    notificationBuilder.setContentTitle(title);
                    notificationBuilder.setContentText(message);
                    notificationBuilder.setLights(0xFFFF0000, 1000, 1000);
                    long[] builderVibration = {2000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 2000, 2000};
                    notificationBuilder.setVibrate(builderVibration);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setOngoing(true);
                    notificationBuilder.setSound(null);
                    notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
                    notificationBuilder.setContentIntent(pendingIntent);
                    if (notificationManager != null) {
                        notificationManager.notify(VariableBag.SOS_NOTIFICATION_ID, notificationBuilder.build());
                        VariableBag.visitorNotificationNM = notificationManager;
                    }
                }

                // The 120 ms vibration and the bundled beep play only when no SOS screen reference
                // is recorded.
                if (Delegate.sosAlertActivity == null) {
                    if (getNotificationPermission()) {
                        vibe.vibrate(120);
                        try {
                            playNotificationSound(context, Uri.parse("android.resource://" +
                                    context.getPackageName() + "/raw/beep_beep_beep"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Alerts the user to a visitor. The visitor id and name are stored as the current visitor in
     * VariableBag, the alert screen starts at once with every visitor field, and an ongoing
     * notification on channel-03 is posted that reopens it. A VISITOR_HOLD status adds the body as
     * content text; other statuses show the title only. The sound uses the saved visitor ringtone
     * or the bundled doorbell sound.
     */
    private void sendVisitorNotification(boolean foreground, Context context, String title, String message, String clickAction, String society_id, String titleClick, String visitorId, String visitorName, String visitorProfile, String visitorType, String visitorMobile, String userMobile, String visitFrom, String visitLogo, String visitTime, String visitVisitor_status, String unit_name, String user_name, String user_id, String base_url, String blockId) {
        Tools.log(TAG, "I'm in!!! sendNotificationVisitor");

        // Closing an open alert first makes a new visitor replace the one on screen.
        if (Delegate.alertEntryVisitorActivity != null && !Delegate.alertEntryVisitorActivity.isDestroyed()) {
            Delegate.alertEntryVisitorActivity.finish();
        }

        int importance;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;//IMPORTANCE_HIGH
        } else {
            importance = 0;
        }


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel-03";
            String channelName = "Channel Name";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(true);
            notificationChannel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // The current visitor is cleared and then set, leaving VariableBag with this visitor's id
        // and name.
        VariableBag.CUR_VISITOR_ID = "";
        VariableBag.CUR_VISITOR_NAME = "";
        VariableBag.CUR_VISITOR_ID = visitorId;
        VariableBag.CUR_VISITOR_NAME = visitorName;

        int intExtra = 0;
        Intent acceptIntent = new Intent(context, HandleVisitorAcceptBroadcastReceiver.class);
        acceptIntent.putExtra("visitorId", visitorId);
        acceptIntent.putExtra("visitorName", visitorName);
        PendingIntent.getBroadcast(context, 0, acceptIntent, intExtra);

        Intent holdIntent = new Intent(context, HandleVisitorHoldBroadcastReceiver.class);
        holdIntent.putExtra("visitorId", visitorId);
        holdIntent.putExtra("visitorName", visitorName);
        PendingIntent.getBroadcast(context, 0, holdIntent, intExtra);

        Intent rejectIntent = new Intent(context, HandleVisitorRejectBroadcastReceiver.class);
        rejectIntent.putExtra("visitorId", visitorId);
        rejectIntent.putExtra("visitorName", visitorName);
        PendingIntent.getBroadcast(context, 0, rejectIntent, intExtra);

        // One id from 1 to 999 serves as the notification id, the pending intent request code, and
        // the notiId extra given to the alert screen.
        int notiId = getRandomNumber(1, 1000);

        Intent intent = new Intent(context, AlertEntryVisitorActivity.class);
        // This intent keeps only CLEAR_TASK. The direct launch below uses a copy whose flags are
        // replaced by NEW_TASK alone, so the flags set here remain for the pending intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra("society_id", society_id);
        intent.putExtra("visitorId", visitorId);
        intent.putExtra("visitorName", visitorName);
        intent.putExtra("visitorProfile", visitorProfile);
        intent.putExtra("visitorType", visitorType);
        intent.putExtra("visitorMobile", visitorMobile);
        intent.putExtra("userMobile", userMobile);
        intent.putExtra("visitFrom", visitFrom);
        intent.putExtra("visitLogo", visitLogo);
        intent.putExtra("visitTime", visitTime);
        intent.putExtra("unitName", unit_name);
        intent.putExtra("visitor_status", visitVisitor_status);
        intent.putExtra("foregroud", foreground);
        intent.putExtra("isSocietyChanged", isSocietyChanged);
        intent.putExtra("notiId", notiId);
        intent.putExtra("userName", user_name);
        intent.putExtra("userId", user_id);
        intent.putExtra("blockId", blockId);
        intent.putExtra("baseUrl", base_url);

        try {
            // The launch goes through the application object with NEW_TASK, which Android requires
            // outside an activity context. If it throws, an open homepage starts the alert with
            // the same values instead.
            AppLevel.getInstance().startActivity(new Intent(intent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            e.printStackTrace();
            if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                Delegate.homepageActivity.startActivityVisitorAlert(society_id, visitorId, visitorName, visitorProfile,
                        visitorType, visitorMobile, userMobile, visitFrom, visitLogo, visitTime, foreground, visitVisitor_status,
                        unit_name, isSocietyChanged, notiId, user_name, user_id, blockId, base_url);
            }
        }
        // Reset after use, so the next visitor alert sends false unless the field is set again.
        isSocietyChanged = false;

        // Built from the original intent, so tapping the notification reopens the alert with the
        // same extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notiId, intent, PendingIntent.FLAG_ONE_SHOT);

        // The status comparison ignores case. A null or blank status takes the title-only layout.
        if (visitVisitor_status != null && visitVisitor_status.trim().length() > 0 &&
                visitVisitor_status.equalsIgnoreCase(VariableBag.VISITOR_HOLD)) {

            String CHANNEL_ID = "channel-03";
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentText(message);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(null);
            notificationBuilder.setWhen(0);
            // Each visitor notification increments the shared counter first and shows the new
            // count.
            notificationBuilder.setNumber(++numMessages);

            notificationBuilder.setOngoing(true);

            // A manager fetched here is used to post and is then kept in
            // VariableBag.visitorNotificationNM.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(notiId, notificationBuilder.build());
                VariableBag.visitorNotificationNM = notificationManager;
            }
        } else {
            String CHANNEL_ID = "channel-03";
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
            notificationBuilder.setSmallIcon(R.drawable.ic_stat_name);
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);

            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSound(null);
            notificationBuilder.setWhen(0);
            notificationBuilder.setNumber(++numMessages);


            notificationBuilder.setOngoing(true);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(notiId, notificationBuilder.build());
                VariableBag.visitorNotificationNM = notificationManager;
            }
        }

        AudioManager audioModeManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioModeManager != null && getNotificationPermission()) {
            switch (audioModeManager.getRingerMode()) {
                case AudioManager.RINGER_MODE_SILENT:
                    Log.i("MyApp", "Silent mode");
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    Log.i("MyApp", "Normal mode");
                    if (preferenceManager.getNotificationSoundSetting()) {
                        try {
                            // Same rule as for general notifications: a saved visitor ringtone
                            // whose text form has two characters or fewer counts as none, and
                            // doorbell plays.
                            if (!(preferenceManager.getRingtoneVisitor() != null && preferenceManager.getRingtoneVisitor().toString().length() > 2)) {
                                playNotificationSound(context, Uri.parse("android.resource://" +
                                        context.getPackageName() + "/raw/doorbell"));
                            } else {
                                playNotificationSound(context, preferenceManager.getRingtoneVisitor());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    Log.i("MyApp", "Vibrate mode");
                    vibe.vibrate(30);
                    break;
            }
        }

    }

    public boolean getNotificationPermission() {
        return true;
    }

    /**
     * Plays the sound once through a Ringtone. When RingtoneManager gives null for an unknown URI,
     * the play call throws and is caught, so nothing plays.
     */
    public void playNotificationSound(Context context, Uri alarmSound) {
        try {
            Ringtone r = RingtoneManager.getRingtone(context, alarmSound);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points a saved society at a new base URL and makes it current. Only the first id equal to
     * societyId, ignoring case, is handled, and its stored LoginResponse must exist with a society
     * id other than "0". The updated object is saved under that id, and an open homepage in the
     * foreground switches to it. A null or empty URL does nothing; a null id list throws into the
     * catch.
     */
    public void changeBaseUrlCurrentSociety(String societyId, String baseUrl, Context context) {
        if (baseUrl != null && baseUrl.length() > 0) {
            try {
                ArrayList<String> ids = preferenceManager.getArrayList("societyIds");

                if (ids.size() > 0) {

                    boolean foreground = false;
                    for (int i = 0; i < ids.size(); i++) {
                        if (ids.get(i).equalsIgnoreCase(societyId)) {
                            LoginResponse loginResponse = preferenceManager.getObject(societyId, LoginResponse.class);
                            // A stored object with a null society id or "0" is left unchanged, but
                            // the loop still stops at the matching id.
                            if (loginResponse != null && loginResponse.getSocietyId() != null && !loginResponse.getSocietyId().equalsIgnoreCase("0")) {
                                loginResponse.setBase_url(baseUrl);
                                preferenceManager.setCurrentSociety("currentSociety", loginResponse.getSocietyId());
                                preferenceManager.setObject(loginResponse.getSocietyId(), loginResponse);
                                foreground = new ForegroundCheckTask().execute(context).get();
                                if (foreground) {
                                    if (Delegate.homepageActivity != null && !Delegate.homepageActivity.isDestroyed()) {
                                        Delegate.homepageActivity.changeSociety(loginResponse.getSocietyId(), false, "", "", "", "", "");
                                    }
                                }
                            }
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Downloads the picture on a new thread and stores it in bitmap when isBigImg is true, or in
     * bitmapSmall otherwise, then calls checkConditions from that thread. On any failure the same
     * field is cleared and checkConditions still runs, so the message is handled without its
     * picture. A response that BitmapFactory cannot decode gives null without an exception and
     * ends up the same way.
     */
    public void getBitmapFromUrl(Context context, String title, String message, String clickAction, String society_id, String imageUrl, String menuClick, RemoteMessage remoteMessage, boolean isBigImg) {
        new Thread(() -> {
            try {
                URL urlNew = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) urlNew.openConnection();
                Bitmap myBitmap;
                try {
                    connection.setDoInput(true);
                    connection.connect();
                    try (InputStream input = connection.getInputStream()) {
                        myBitmap = BitmapFactory.decodeStream(input);
                    }
                } finally {
                    // The stream is closed by try-with-resources first, then the connection is
                    // closed in finally whether or not reading succeeded.
                    connection.disconnect();
                }
                if (isBigImg) {
                    bitmap = myBitmap;
                } else {
                    bitmapSmall = myBitmap;
                }
                // The URL is passed on as the image argument, which lets sendNotificationFireChat
                // and sendNotificationSOS see that a picture was named.
                checkConditions(context, title, message, clickAction, society_id, imageUrl,  menuClick, remoteMessage);
            } catch (Exception ex) {
                try {
                    ex.printStackTrace();
                    // Clearing the field on failure keeps a picture from an earlier download out
                    // of this message's notification.
                    if (isBigImg) {
                        bitmap = null;
                    } else {
                        bitmapSmall = null;
                    }
                    checkConditions(context, title, message, clickAction, society_id, imageUrl,  menuClick, remoteMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Returns a value from min up to max minus one, since nextInt(max - min) yields 0 to max - min
     * - 1. Example: (1, 10000) gives 1 to 9999, and (1, 1000) gives 1 to 999. max must be greater
     * than min, or nextInt throws.
     */
    public int getRandomNumber(int min, int max) {
        Random r = new Random();
        return r.nextInt(max - min) + min;
    }
}
