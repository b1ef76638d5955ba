/*
 * Shows the signed-in user's reminders in a list fetched from the server, and lets the user add,
 * delete or complete them. The list loads on every resume with a full-screen progress state, and
 * on pull-to-refresh with only the swipe spinner. Each load cancels the local alarm of any
 * reminder whose notify time has passed, then hands the list to ReminderAdapter, with
 * ReminderActivity$2$1 handling row actions. Delete and complete show a loading dialog and send a
 * request keyed by the reminder id. Every request also carries the same university, user, branch,
 * college, semester, class and language ids from PreferenceManager.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReminderActivity extends AppCompatActivity
{
    //region declarations
    public PreferenceManager preferenceManager;
    /**
     * Built in onCreate from the user id and a value from Tools.getCurrentPassword over university
     * id, user id and mobile number; every server request here goes through it.
     */
    public RestCall call;
    public Tools tools;

    //region views
    @BindView(R.id.progressReminder)
    public ProgressBar progressReminder;

    @BindView(R.id.rvMyReminder)
    public RecyclerView rvMyReminder;

    @BindView(R.id.tvNoData)
    public TextView tvNoData;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.swipeReminder)
    public SwipeRefreshLayout swipeReminder;

    @BindView(R.id.fabAddReminder)
    public FloatingActionButton fabAddReminder;
    //endregion

    public ReminderAdapter reminderAdapter;

    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        // Must follow setContentView, because binding looks up the views in the content just set.
        ButterKnife.bind(this);

        //region SharedPreference
        preferenceManager = new PreferenceManager(this);
        // preferenceManager must exist before this line, since the service is built from its
        // stored ids.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);

        //endregion

        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("my_reminders"));
        // getSupportActionBar assumes the theme supplies an action bar; taps on the up arrow are
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //region recyclerview
        rvMyReminder.setHasFixedSize(true);
        rvMyReminder.setLayoutManager(new LinearLayoutManager(ReminderActivity.this));

        //endregion

        //swiperefreshLayout
        swipeReminder.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // true skips hiding the list and showing the progress bar, so the rows stay
                // visible under the swipe spinner.
                getMyReminder(true);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            // Up finishes this activity instead of navigating to a parent.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the user returns, for
        // example from AddReminderActivity.
        getMyReminder(false);
    }

    @OnClick(R.id.fabAddReminder)
    public void fabAddNote()
    {
        startActivity(new Intent(ReminderActivity.this, AddReminderActivity.class));
    }

    /**
     * Get Reminder
     */
    public void getMyReminder(boolean isSwipe)
    {
        // A normal load hides both the list and the no-data view until a response arrives.
        if (!isSwipe)
        {
            progressReminder.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);
            rvMyReminder.setVisibility(View.GONE);

        }

        // The first argument names the server action; the rest scope the query to the user's
        // stored ids.
        call.getReminder(
                "getReminder",
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getBranchId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getLanguageId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReminderActivity$2<ReminderResponse>(ReminderActivity.this)
                {
                    @SuppressLint({"NewApi", "LogNotTimber"})
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Results are already observed on the main thread, so runOnUiThread runs
                        // these blocks immediately: the loading stops, the no-data text shows.
                        runOnUiThread(new _$$Lambda$ReminderActivity$2$VaOYWD1mVay171pL9xmtuX9VpmE(this, e));
                    }

                    @SuppressLint({"NewApi", "LogNotTimber"})
                    @Override
                    public void onNext(ReminderResponse reminderResponse)
                    {
                        runOnUiThread(() ->
                        {
                            Log.e("#############", "success: " + new Gson().toJson(reminderResponse));
                            progressReminder.setVisibility(View.GONE);
                            // Stops the swipe spinner however the load began; it has no effect
                            // when no refresh was running.
                            swipeReminder.setRefreshing(false);
                            // Any success value other than 1 goes to showStatusDialog, and the
                            // list views keep their current state.
                            if (reminderResponse.getSuccess() == 1)
                            {
                                // A null or empty list shows the no-data message in place of the
                                // list.
                                if (reminderResponse.getReminder() != null && !reminderResponse.getReminder().isEmpty())
                                {

                                    for (ReminderResponse.Reminder reminder :
                                            reminderResponse.getReminder())
                                    {

                                        // Taken inside the loop, so each reminder is compared with
                                        // the time at that moment.
                                        Date date = Tools.getCurrentDate();

                                        Date notificationDate = null;

                                        try
                                        {
                                            // Expects an English month name, the day, a four-digit
                                            // year and a 24-hour time; a string in any other form
                                            // throws, is printed, and leaves the date null, so
                                            // that reminder is skipped.
                                            notificationDate = new SimpleDateFormat("MMMM d, yyyy HH:mm", Locale.ENGLISH).parse(reminder.getReminderDateNotify());

                                        }
                                        catch (Exception e)
                                        {
                                            e.printStackTrace();
                                        }

                                        Log.e("###############", "onResponse: " + notificationDate + "---" + date);
                                        if (notificationDate != null)
                                        {
                                            // Only reminders whose notify time is strictly earlier
                                            // than now get their alarm cancelled; they still
                                            // appear in the list below.
                                            if (date.after(notificationDate))
                                            {
                                                Log.e("###############delete", reminder.getReminderText());
                                                cancelReminder(reminder);
                                            }
                                        }
                                    }

                                    linLayNoData.setVisibility(View.GONE);
                                    rvMyReminder.setVisibility(View.VISIBLE);
                                    // The whole response list, past reminders included, goes to a
                                    // new adapter on every load.
                                    reminderAdapter = new ReminderAdapter(ReminderActivity.this, reminderResponse.getReminder());
                                    rvMyReminder.setAdapter(reminderAdapter);
                                    // A row's trash and Done ask before deleting or completing it.
                                    reminderAdapter.setUpInterFace(new ReminderActivity$2$1(this));

                                }
                                else
                                {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    rvMyReminder.setVisibility(View.GONE);
                                    tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_reminder_available"));

                                }
                            }
                            else
                            {
                                preferenceManager.showStatusDialog(tools, reminderResponse.getSuccess());

                            }

                        });
                    }
                });
    }

    public void cancelReminder(ReminderResponse.Reminder reminder)
    {
        Intent alarmIntent = new Intent(ReminderActivity.this, ReminderNotificationBroadcastReceiver.class);

        alarmIntent.putExtra("reminderTitle", reminder.getReminderText());
        alarmIntent.putExtra("reminderDate", reminder.getReminderDateView());
        // The reminder id must be a decimal int string, or parseInt throws NumberFormatException.
        // FLAG_UPDATE_CURRENT returns the matching PendingIntent, creating one if none exists, so
        // cancel always has an intent to pass. AlarmManager matches by Intent.filterEquals, which
        // ignores the extras, so only the receiver class and this request code decide which alarm
        // goes.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ReminderActivity.this, Integer.parseInt(reminder.getReminderId()), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * complete Reminder
     */
    final void completeReminder(ReminderResponse.Reminder reminder)
    {
        // Marks the reminder complete on the server. On success the list reloads, showing it
        // completed.
        tools.showLoading();
        // Results are observed on a new background thread, not the main thread, so every UI change
        // in the callbacks below is wrapped in runOnUiThread.
        call.completeReminder(
                "completeReminder",
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getBranchId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getLanguageId(),
                reminder.getReminderId()
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ReminderActivity$3(ReminderActivity.this)
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        runOnUiThread(() ->
                        {
                            // The loading dialog shown before the request is dismissed here on
                            // failure; the toast uses the stored error_msg text.
                            tools.dismissLoading();
                            Toast.makeText(ReminderActivity.this, preferenceManager.getJSONKeyStringObject("error_msg"), Toast.LENGTH_SHORT).show();
                            Log.e("#############", "success: " + e.getMessage());

                        });
                    }

                    @SuppressLint("LogNotTimber")
                    @Override
                    public void onNext(Object commonResponse)
                    {
                        // The response is cast to CommonResponse, which throws if the service
                        // emits another type, and is passed with the reminder to a lambda run on
                        // the UI thread.
                        runOnUiThread(new _$$Lambda$ReminderActivity$3$82IWx0_zTLUD7wrH_k6agVVvhO4(this, (CommonResponse) commonResponse, reminder));
                    }
                });
    }

    /**
     * delete Reminder
     */
    final void deleteReminder(ReminderResponse.Reminder reminder)
    {
        // Deletes the reminder on the server and, on success, reloads the list (its no-data text once
        // none is left).
        tools.showLoading();
        // Same parameters as completeReminder but a different action name; the reminder id selects
        // the reminder to remove. Results again arrive off the main thread.
        call.deleteReminder(
                "deleteReminder",
                preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getBranchId(),
                preferenceManager.getCollegeId(),
                preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),
                preferenceManager.getLanguageId(),
                reminder.getReminderId()
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ReminderActivity$4(ReminderActivity.this)
                {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        runOnUiThread(() ->
                        {
                            // On failure the loading dialog is dismissed and the list stays as it
                            // was; the log shows the throwable's message.
                            tools.dismissLoading();
                            Toast.makeText(ReminderActivity.this, preferenceManager.getJSONKeyStringObject("error_msg"), Toast.LENGTH_SHORT).show();
                            Log.e("#############", "success: " + e.getMessage());

                        });
                    }

                    @SuppressLint("LogNotTimber")
                    @Override
                    public void onNext(Object commonResponse)
                    {
                        // The cast to CommonResponse throws if the service emits another type; the
                        // reminder travels with the response to the UI-thread lambda.
                        runOnUiThread(new _$$Lambda$ReminderActivity$4$UVqkwNdeqqOPc280XV6dlE3h6eM(this, (CommonResponse) commonResponse, reminder));
                    }
                });

    }
}
