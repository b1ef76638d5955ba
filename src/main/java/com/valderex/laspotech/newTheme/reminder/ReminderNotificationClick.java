/*
 * Shows a reminder whose title, date and time arrive as intent extras, fetches the matching
 * reminder record from the server, and lets the user either close the screen or mark the reminder
 * complete. onCreate binds the views, builds the REST client, fills the labels and then starts the
 * fetch. The fetched reminder is kept in a field that the complete button later reads for its id.
 * Both network calls run on an IO thread and deliver results on a new background thread, then
 * switch to the UI thread before touching views. Completing asks for confirmation first, and the
 * screen closes once the server answers.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.newResponses.ReminderResponse;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ReminderNotificationClick extends AppCompatActivity {

    @BindView(R.id.cancel)
    public ImageView cancel;
    @BindView(R.id.tvDate)
    public FincasysTextView tvDate;
    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;
    @BindView(R.id.btnRemindMeLater)
    public FincasysButton btnRemindMeLater;
    @BindView(R.id.btnCompleteReminder)
    public FincasysButton btnCompleteReminder;
    @BindView(R.id.votingDetails)
    public LinearLayout votingDetails;
    @BindView(R.id.imgVoting)
    public ImageView imgVoting;
    @BindView(R.id.imgTop)
    public RelativeLayout imgTop;
    @BindView(R.id.rootLayoutReminderDialog)
    public RelativeLayout rootLayoutReminderDialog;

    /**
     * Set only when the fetch answers with status 200, taking the first element of the returned
     * list; until then, or after a failure, it stays null, which the complete button checks.
     */
    public ReminderResponse.Reminder reminder;

    /**
     * Built in onCreate from the registered user id and the value Tools.getCurrentPassword gives
     * for university id, user id and stored mobile number; both network calls need it to exist
     * first.
     */
    public RestCall call;
    public Tools tools;
    public PreferenceManager preferenceManager;

    @SuppressLint({})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_popup_reminder);
        // Must follow setContentView so the bound fields are non-null before the lines below use
        // them.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);

        rootLayoutReminderDialog.setBackgroundColor(ContextCompat.getColor(this, R.color.black));

        // Button labels come from localized strings stored in preferences under these keys, not
        // from resources.
        btnRemindMeLater.setText(preferenceManager.getJSONKeyStringObject("remind_me_later"));
        btnCompleteReminder.setText(preferenceManager.getJSONKeyStringObject("complete"));
        // Builds "On <date> <time>": extras "D" and "T" give "On D T", and a missing extra is
        // appended as the text null.
        tvDate.setText(new StringBuilder().append("On ").append(getIntent().getStringExtra("reminderDate")).append(" ").append(getIntent().getStringExtra("reminderTime")).toString());
        tvTitle.setText(getIntent().getStringExtra("reminderTitle"));

        // Runs last so the loader and client already exist; until it answers, reminder stays null.
        getReminderNotification();
    }

    private void getReminderNotification() {
        tools.showLoading();
        // The reminder title from the intent is the lookup key, sent together with the user's
        // university, branch, college, semester, class and language ids.
        Observable<ReminderResponse> myCall = call.getReminderNotification("getReminderNotification", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getBranchId(), preferenceManager.getCollegeId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), getIntent().getStringExtra("reminderTitle"), preferenceManager.getLanguageId()).toObservable();
        // Callbacks arrive on a new background thread rather than the main one, so each handler
        // below posts its view work through runOnUiThread.
        myCall.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<ReminderResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hides the loader and shows a generic toast; the screen stays open and
                        // reminder remains unset.
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            Toast.makeText(getApplicationContext(), "Something went wrong.Please try again.", Toast.LENGTH_SHORT).show();
                        });

                    }

                    @Override
                    public void onNext(ReminderResponse reminderResponse) {
                        runOnUiThread(() -> {
                            tools.hideLoading();

                            // The status is compared case-insensitively with "200"; otherwise the
                            // server message is shown and the field keeps its earlier value.
                            if (reminderResponse.getStatus().equalsIgnoreCase("200")) {
                                reminder = reminderResponse.getReminder().get(0);
                            } else {
                                Toast.makeText(ReminderNotificationClick.this, reminderResponse.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
    }

    /**
     * Only finishes the activity, with no network call.
     */
    @OnClick(R.id.btnRemindMeLater)
    public void btnRemindMeLater() {
        finish();
    }

    @OnClick(R.id.cancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.btnCompleteReminder)
    public void btnCompleteReminder() {
        // setCancelable(false) below means only the yes and no buttons close this dialog.
        FincasysDialog pDialog = new FincasysDialog(ReminderNotificationClick.this, 0);
        pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_complete"));
        pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        pDialog.setCancelable(false);
        pDialog.setCancelClickListener(AppCompatDialog::dismiss);
        pDialog.setConfirmClickListener(sDialog -> {
            sDialog.dismiss();
            // Covers a fetch that has not answered yet or has failed; without it, reading the
            // reminder id would throw.
            if (reminder == null) {
                Toast.makeText(ReminderNotificationClick.this, "Something went wrong.Please try again.", Toast.LENGTH_SHORT).show();
                return;
            }
            completeReminder(reminder.getReminderId());
        });
        pDialog.show();
    }

    private void completeReminder(String remainderId) {
        tools.showLoading();
        // Sends the same user ids as the fetch plus the reminder id; the raw Observable makes
        // onNext receive an Object that is cast below.
        Observable observable = call.completeReminder("completeReminder", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getBranchId(), preferenceManager.getCollegeId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getLanguageId(), remainderId).toObservable();
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            // On failure the screen stays open, so the user can press complete
                            // again.
                            Toast.makeText(ReminderNotificationClick.this, "Something went wrong.Please try again.", Toast.LENGTH_SHORT).show();
                        });
                    }

                    @Override
                    public void onNext(Object object) {
                        // The cast relies on completeReminder emitting a CommonResponse.
                        CommonResponse commonResponse = (CommonResponse) object;
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            // Whatever the status, the server message is shown and the screen then
                            // finishes.
                            if (commonResponse.getStatus().equalsIgnoreCase("success")) {
                                Toast.makeText(ReminderNotificationClick.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ReminderNotificationClick.this, commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                            finish();
                        });
                    }
                });
    }
}
