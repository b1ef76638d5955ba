/*
 * Lets the user enter a reminder title, date and time and saves the reminder on the server. The
 * form starts at the current date and time. The date dialog and the time picker overwrite tvDate,
 * tvTime and tvAMPM, and the time picker also keeps the 24-hour hour and minute in fields. Saving
 * checks the three texts, rebuilds a Calendar from the date text plus those fields, and posts the
 * reminder with the stored user's ids; the response is handled on the main thread. The title field
 * offers suggestions from ReminderPresenter.
 */
package com.valderex.laspotech.newTheme.reminder;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fragment.DateSelectDialogFragment;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.autoCompleteEditText.Autocomplete;
import com.valderex.laspotech.newTheme.autoCompleteEditText.AutocompleteCallback;
import com.valderex.laspotech.newTheme.autoCompleteEditText.ReminderPresenter;
import com.valderex.laspotech.newTheme.utils.FincasysButton;
import com.valderex.laspotech.newTheme.utils.FincasysEditText;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.Calendar;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"SetTextI18n", "Registered"})
public class AddReminderActivity extends AppCompatActivity {

    private static final long milDay = 86400000L;
    private static final long milHour = 3600000L;
    private static final long milMinute = 60000L;
    private static final long milMonth = 2592000000L;
    private static final long milWeek = 604800000L;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.edtReminderTitle)
    public FincasysEditText edtReminderTitle;

    @BindView(R.id.llDate)
    public LinearLayout llDate;

    @BindView(R.id.llTime)
    public LinearLayout llTime;

    @BindView(R.id.btnSaveReminder)
    public FincasysButton btnSaveReminder;

    @BindView(R.id.tvDate)
    public FincasysTextView tvDate;

    @BindView(R.id.tvTime)
    public FincasysTextView tvTime;

    @BindView(R.id.tvReminderDateTitle)
    public FincasysTextView tvReminderDateTitle;

    @BindView(R.id.tvReminderTimeTitle)
    public FincasysTextView tvReminderTimeTitle;

    @BindView(R.id.tvAMPM)
    public FincasysTextView tvAMPM;

    // Snapshot of the moment the screen was created, used only to seed the form.
    public Calendar mcurrentTime;
    // hour and minute hold 24-hour values. month is 1-based after onCreate, but addReminder resets
    // it to 0-based just before passing it to Calendar.
    public int hour, minute, year, month, day, selectedH, selectedM;
    // "AM" or "PM". It is always set in onCreate, so it is never null when sent.
    public String am_pm;
    public Tools tools;

    public PreferenceManager preferenceManager;

    public RestCall call;

    private Autocomplete userAutocomplete;

    @OnClick(R.id.btnSaveReminder)
    public void btnSaveReminder() {
        // Checks run in the order title, date, time and stop at the first blank one; only a fully
        // filled form reaches addReminder.
        if (edtReminderTitle.getText().toString().trim().isEmpty()) {
            Tools.toast(AddReminderActivity.this, "Please add title", Toast.LENGTH_LONG);
        } else if (tvDate.getText().toString().trim().isEmpty()) {
            Tools.toast(AddReminderActivity.this, "Please select date", Toast.LENGTH_LONG);
        } else if (tvTime.getText().toString().trim().isEmpty()) {
            Tools.toast(AddReminderActivity.this, "Please select time", Toast.LENGTH_LONG);
        } else {
            addReminder();
        }
    }

    /*common method to add reminder*/
    private void addReminder() {
        // Expects day-month-year separated by '-', as onCreate writes it; fewer than three parts,
        // or non-digits, throw here. Example: day "07" and month "11" give day 7 and month 10,
        // which is Calendar's zero-based November.
        String date[] = tvDate.getText().toString().split("-");
        year = Integer.parseInt(date[2]);
        month = Integer.parseInt(date[1]) - 1;
        day = Integer.parseInt(date[0]);

        // Starts from now, so fields not set below, such as milliseconds, keep their current
        // values. The reminder moment uses the 24-hour hour and minute, not the 12-hour text on
        // screen.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        mCalendar.set(Calendar.HOUR_OF_DAY, hour);
        mCalendar.set(Calendar.MINUTE, minute);
        mCalendar.set(Calendar.SECOND, 0);
        // The loader shown here is hidden again in onError.
        tools.showLoading();
        // Sends ids read from PreferenceManager, the trimmed title, the date text and the 12-hour
        // time joined with am_pm, for example "03:07 PM". The request runs on an io thread and
        // results arrive on the main thread.
        call.addReminder("addReminder", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getBranchId(), preferenceManager.getCollegeId(), preferenceManager.getSemesterId(),
                preferenceManager.getClassId(), edtReminderTitle.getText().toString().trim(), preferenceManager.getLanguageId(),
                tvDate.getText().toString().trim(), tvTime.getText().toString().trim() + " " + am_pm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddReminderActivity$4(AddReminderActivity.this) {
                    // Nothing to do on completion; all handling happens in onNext or onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // observeOn already delivers on the main thread, so this runs at once. It
                        // hides the loader and lets Tools report the failure, leaving the form
                        // filled for a retry.
                        runOnUiThread(() -> {
                            tools.hideLoading();
                            tools.serverError(AddReminderActivity.this, error);
                        });
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(Object note) {
                        // Only a "200" status schedules the reminder's own alarm (by its id, from the
                        // calendar built when save was pressed) and closes the screen. Otherwise the
                        // user stays and can retry.
                        runOnUiThread(new _$$Lambda$AddReminderActivity$4$x7Squ7l_wHwZY9Y_bETpGmiFtPQ(this, (CommonResponse) note, mCalendar));
                    }
                });

    }

    /*date select dialog*/
    @OnClick(R.id.llDate)
    public void llDate() {
        // Picked dates are reformatted by Tools.getFormattedDate before display, and addReminder
        // later parses that text.
        DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment("", false,
                true, new DateSelectDialogFragment.OnDateSelectListener() {
            @Override
            public void onDateSelect(String date) {
                tvDate.setText(Tools.getFormattedDate(date));
            }
        });
        dateSelectDialogFragment.show(getSupportFragmentManager(), "Select Date");
    }

    /*time select dialog*/
    @OnClick(R.id.llTime)
    public void llTime() {
        // The picker opens at the stored hour and minute in 24-hour mode, so it shows the last
        // chosen time or the current one.
        TimePickerDialog mTimePicker = new TimePickerDialog(AddReminderActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                hour = selectedHour;
                minute = selectedMinute;
                // Converts for display only: 15 becomes 03 PM, 12 stays 12 PM, and 0 is shown as
                // 00 AM. The fields above keep the 24-hour values for the Calendar.
                if (selectedHour > 12) {
                    am_pm = "PM";
                    selectedHour = selectedHour - 12;
                } else if (selectedHour == 12) {
                    am_pm = "PM";
                } else {
                    am_pm = "AM";
                }
                tvTime.setText(pad(selectedHour) + ":" + pad(selectedMinute));
                tvAMPM.setText(am_pm);
            }
        }, hour, minute, true);//Yes 24 hour time
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /*add zero in front of single digit number*/
    public String pad(int c) {
        // Numbers below 10 get a leading zero, so 5 gives "05"; two-digit values pass through
        // unchanged.
        if (c >= 10) {
            return String.valueOf(c);
        }
        return "0" + String.valueOf(c);

    }

    @SuppressLint({"MissingPermission"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reminder);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // requireNonNull throws at once if the toolbar did not become the action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        mcurrentTime = Calendar.getInstance();

        preferenceManager = new PreferenceManager(this);
        // The service is built from the base URL, the app key, the user id and a password that
        // Tools derives from the stored university id, user id and mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools
                        .getCurrentPassword(preferenceManager.getUniversityId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        tools = new Tools(this);
        /*set titles*/
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("reminder"));
        edtReminderTitle.setHint(preferenceManager.getJSONKeyStringObject("reminder_title"));
        tvReminderDateTitle.setText(preferenceManager.getJSONKeyStringObject("reminder_date"));
        tvReminderTimeTitle.setText(preferenceManager.getJSONKeyStringObject("reminder_time"));
        btnSaveReminder.setText(preferenceManager.getJSONKeyStringObject("save_reminder"));

        /*get date and set date and time*/
        year = mcurrentTime.get(Calendar.YEAR);
        // month is 1-based here for the display text, so Calendar's 0 becomes "01".
        month = mcurrentTime.get(Calendar.MONTH) + 1;
        day = mcurrentTime.get(Calendar.DAY_OF_MONTH);
        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        minute = mcurrentTime.get(Calendar.MINUTE);
        // the field keeps the 24 hour value, only the shown hour is converted
        int displayHour = hour;
        if (displayHour > 12) {
            am_pm = "PM";
            displayHour = displayHour - 12;
        } else if (displayHour == 12) {
            am_pm = "PM";
        } else {
            am_pm = "AM";
        }
        tvTime.setText(pad(displayHour) + ":" + pad(minute));
        tvAMPM.setText(am_pm);

        // Writes day-month-year with a two-digit day and month, the format that addReminder parses
        // back.
        tvDate.setText(pad(day) + "-" + pad(month) + "-" + year);

        ColorDrawable backgroundDrawable = new ColorDrawable(Color.WHITE);
        ReminderPresenter reminderPresenter = new ReminderPresenter(this);
        AutocompleteCallback autocompleteCallback = new AutocompleteCallback() {
            @Override
            public void onPopupVisibilityChanged(boolean shown) {

            }

            @Override
            public boolean onPopupItemClicked(@NonNull Editable editable, @NonNull Object item) {
                // Choosing a suggestion replaces the whole title with it rather than inserting it
                // at the cursor.
                final String autocompleteItem = (String) item;
                editable.clear();
                editable.append(autocompleteItem);
                return true;
            }
        };
        // Suggestions for the title come from ReminderPresenter and are applied by the callback
        // above; userAutocomplete holds the built instance.
        userAutocomplete = Autocomplete.on(edtReminderTitle)
                .with(6f)
                .with(backgroundDrawable)
                .with(reminderPresenter)
                .with(autocompleteCallback)
                .build();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {

            // The Up arrow finishes the screen, and the method still returns whatever super
            // reports for the item.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
