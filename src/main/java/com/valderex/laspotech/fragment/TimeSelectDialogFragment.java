/*
 * Shows a centered time picker dialog and reports the picked time through SelectedTimeInterface,
 * rejecting times already past when the target date is today or unset. Callers pass the target
 * date, plus a preset hour and minute when editing, through a constructor. They then register the
 * callback with setUp before the user taps select. onCreateDialog, onStart and onActivityCreated
 * shape the window, while onViewCreated preloads the picker in edit mode and wires the two
 * buttons. On select, the picked 24-hour time is checked against the clock, converted to 12-hour
 * form in the hour field, and passed on as numbers plus an "hh:mm AM" style string before the
 * dialog closes.
 */
package com.valderex.laspotech.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TimeSelectDialogFragment extends DialogFragment {
    @BindView(R.id.timePickerView)
    @SuppressLint({})
    public TimePicker addExpectedVisitorDialogTimePicker;
    @BindView(R.id.addExpectedVisitorDialogBtnCancel)
    @SuppressLint({})
    public Button addExpectedVisitorDialogBtnCancel;
    @BindView(R.id.addExpectedVisitorDialogBtnSelectTime)
    @SuppressLint({})
    public Button addExpectedVisitorDialogBtnSelectTime;
    public PreferenceManager preferenceManager;
    /**
     * currentDate is today as dd-MM-yyyy, set in onViewCreated; fieldDate comes from a constructor
     * and counts as today only when it is exactly that string.
     */
    private String currentDate,fieldDate;
    private SelectedTimeInterface selectedTimeInterface;
    /**
     * These hold the preset time for edit mode, then are overwritten with each picked time, ending
     * in 12-hour form after a successful select.
     */
    public int hour=0;
    public int minute=0;
    public boolean isEdit=false;

    /**
     * Zero-pads to two digits: 5 gives "05", and 12 gives "12".
     */
    private String pad(int input) {
        return input >= 10 ? String.valueOf(input) : "0" + input;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the enter and exit animation style on the dialog window, which exists only after
        // onCreateDialog has run.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature must be removed before the dialog gets its content, which is why this
        // happens here rather than in onStart.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_time_select_dialog, container, false);
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is full width and content height, centered, with a transparent background
            // so only the layout's own background shows.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(addExpectedVisitorDialogTimePicker != null){
            // Edit mode preloads the preset time and shows the picker in 12-hour form; otherwise
            // the picker keeps its default of the current time.
            if(isEdit){
                addExpectedVisitorDialogTimePicker.setIs24HourView(false);
                // setHour and setMinute exist from API 23; older releases use setCurrentHour and
                // setCurrentMinute for the same effect.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    addExpectedVisitorDialogTimePicker.setHour(hour);
                    addExpectedVisitorDialogTimePicker.setMinute(minute);
                }else{
                    addExpectedVisitorDialogTimePicker.setCurrentHour(hour);
                    addExpectedVisitorDialogTimePicker.setCurrentMinute(minute);
                }
            }
        }
        String currentTime = new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date());
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = new Date();
        // Formatted the way fieldDate is expected to be, so the string comparison in the select
        // handler can detect today.
        currentDate = dateFormat.format(date);
        addExpectedVisitorDialogBtnCancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        addExpectedVisitorDialogBtnSelectTime.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Read on each tap, so the past-time check uses the clock at the moment of
                // selection.
                Calendar now = Calendar.getInstance();
                String timeSet;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The picker reports hours 0 to 23 even when shown in 12-hour form.
                    hour = addExpectedVisitorDialogTimePicker.getHour();
                    minute = addExpectedVisitorDialogTimePicker.getMinute();
                } else {
                    hour = addExpectedVisitorDialogTimePicker.getCurrentHour();
                    minute = addExpectedVisitorDialogTimePicker.getCurrentMinute();
                }
                // A null fieldDate is checked against the current clock the same as today, while a
                // date other than today skips the past-time check.
                if(fieldDate != null) {
                    if (fieldDate.equals(currentDate)) {
                        if (hour >= now.get(Calendar.HOUR_OF_DAY)) {
                            // With the clock at 14:30, a pick of 14:20 passes the hour test but
                            // fails here and is rejected. A pick of 15:10 has a smaller minute but
                            // a later hour and is accepted, and 14:30 itself is accepted. A pick
                            // of 13:50 fails the hour test and reaches the toast below.
                            if(minute < now.get(Calendar.MINUTE) && hour <= now.get(Calendar.HOUR_OF_DAY)){
                                Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), Toast.LENGTH_SHORT);
                            }else{
                                // Converts 24-hour to 12-hour and overwrites the hour field: 13
                                // becomes 1 PM, 12 stays 12 PM, and 0 becomes 12 AM, giving "12:15
                                // AM".
                                if (hour > 12) {
                                    hour = hour - 12;
                                    timeSet = "PM";
                                } else if (hour == 12) {
                                    timeSet = "PM";
                                } else if (hour == 0) {
                                    hour = 12;
                                    timeSet = "AM";
                                } else {
                                    timeSet = "AM";
                                }
                                // Without a registered callback, the tap neither reports a time
                                // nor closes the dialog.
                                if (selectedTimeInterface != null) {
                                    // For a pick of 13:05, the callback gets hour 1, minute 5 and
                                    // "01:05 PM".
                                    selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + timeSet);
                                    dismiss();
                                }
                            }
                        } else {
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), Toast.LENGTH_SHORT);
                        }
                    } else {
                        if (hour > 12) {
                            hour = hour - 12;
                            timeSet = "PM";
                        } else if (hour == 12) {
                            timeSet = "PM";
                        } else if (hour == 0) {
                            hour = 12;
                            timeSet = "AM";
                        } else {
                            timeSet = "AM";
                        }
                        if (selectedTimeInterface != null) {
                            selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + timeSet);
                            dismiss();
                        }
                    }
                }else{
                    if (hour >= now.get(Calendar.HOUR_OF_DAY)) {
                        if(minute < now.get(Calendar.MINUTE) && hour <= now.get(Calendar.HOUR_OF_DAY)){
                            Tools.toast(getActivity(),preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), Toast.LENGTH_SHORT);
                        }else{
                            if (hour > 12) {
                                hour = hour - 12;
                                timeSet = "PM";
                            } else if (hour == 12) {
                                timeSet = "PM";
                            } else if (hour == 0) {
                                hour = 12;
                                timeSet = "AM";
                            } else {
                                timeSet = "AM";
                            }
                            if (selectedTimeInterface != null) {
                                selectedTimeInterface.selected(hour, minute, pad(hour) + ":" + pad(minute) + " " + timeSet);
                                dismiss();
                            }
                        }
                    } else {
                        Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("you_can_not_select_past_time"), Toast.LENGTH_SHORT);
                    }
                }
            }
        });

    }
    /**
     * Registers the receiver of the picked time; a later call replaces the earlier one.
     */
    public void setUp(SelectedTimeInterface selectedTimeInterfaces) {
        this.selectedTimeInterface = selectedTimeInterfaces;
    }
    public interface SelectedTimeInterface {
        void selected(int hour, int minute, String selectedTime);
    }

    /**
     * Edit-mode constructor: the preset hour and minute, expected as 0 to 23 and 0 to 59, are
     * loaded into the picker in onViewCreated.
     */
    public TimeSelectDialogFragment(String fieldDate, int hour, int minute, String timeSet) {
        this.fieldDate = fieldDate;
        this.hour = hour;
        this.minute = minute;
        this.isEdit = true;
    }
    /**
     * Used for new selections on a given date; the picker starts at its default time.
     */
    public TimeSelectDialogFragment(String fieldDate) {
        this.fieldDate = fieldDate;
    }
    public TimeSelectDialogFragment() {
    }
}
