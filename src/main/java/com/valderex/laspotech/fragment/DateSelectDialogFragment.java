/*
 * Runs a single-date picker dialog: onCreateView sets the year range from the flags, fills the
 * month and year spinners over that range, preselects the parsed date, and then keeps the spinners
 * and the calendar page in step both ways. firstYear, set there, is the shared offset between a
 * spinner position and a calendar year, and both showMonth and the spinner listener use it. The
 * date string and the three flags survive recreation through the saved state bundle. The listener
 * does not, so after a recreation it stays null until setUp is called. btnSelect reports the pick
 * and btnCancel only closes.
 */
package com.valderex.laspotech.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Dialog for picking one date on a calendar, with month and year spinners as its header. The date
 * given to the constructor is preselected, otherwise today. isDob and isPast stop
 * the calendar at today, isFuture starts it at today. The pick goes to OnDateSelectListener as
 * "yyyy-MM-dd".
 */
public class DateSelectDialogFragment extends DialogFragment {
    public MaterialCalendarView widget;
    public Spinner spinnerMonths;
    public Spinner spinnerYears;
    public Button btnCancel;
    public Button btnSelect;

    private String date = "";
    private boolean isDob, isFuture, isPast;
    private OnDateSelectListener onDateSelectListener;
    /**
     * Year shown at position 0 of spinnerYears, so a year's position is the year minus firstYear.
     * For example, 1990 - 1924 = 66 when the current year is 2024.
     */
    private int firstYear;

    private static final String KEY_DATE = "date";
    private static final String KEY_IS_DOB = "isDob";
    private static final String KEY_IS_FUTURE = "isFuture";
    private static final String KEY_IS_PAST = "isPast";

    /**
     * Used when the framework recreates the fragment; the values then come from the bundle in
     * onCreate.
     */
    public DateSelectDialogFragment() {
    }

    /**
     * The listener is given later through setUp.
     */
    public DateSelectDialogFragment(String date) {
        this.date = date;
    }

    public DateSelectDialogFragment(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    public DateSelectDialogFragment(String date, boolean isDob, boolean isFuture, OnDateSelectListener onDateSelectListener) {
        this.date = date;
        this.isDob = isDob;
        this.isFuture = isFuture;
        this.onDateSelectListener = onDateSelectListener;
    }

    public DateSelectDialogFragment(String date, boolean isDob, boolean isFuture, boolean isPast, OnDateSelectListener onDateSelectListener) {
        this.date = date;
        this.isDob = isDob;
        this.isFuture = isFuture;
        this.isPast = isPast;
        this.onDateSelectListener = onDateSelectListener;
    }

    public void setUp(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to an empty date, which later means today is preselected.
            date = savedInstanceState.getString(KEY_DATE, "");
            isDob = savedInstanceState.getBoolean(KEY_IS_DOB);
            isFuture = savedInstanceState.getBoolean(KEY_IS_FUTURE);
            isPast = savedInstanceState.getBoolean(KEY_IS_PAST);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_DATE, date);
        outState.putBoolean(KEY_IS_DOB, isDob);
        outState.putBoolean(KEY_IS_FUTURE, isFuture);
        outState.putBoolean(KEY_IS_PAST, isPast);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature only works before content is added to the window, so the title is turned
        // off here, as the dialog is created.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Done in onStart, once the dialog is shown, so it spans the screen width and is only
            // as tall as its content.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_select_dialog, container, false);
        ButterKnife.bind(this, view);

        Calendar today = Calendar.getInstance();
        // The spinners and the calendar cover the same range: today as one end when the date may
        // not pass it, otherwise 100 years back and 10 years ahead.
        firstYear = isFuture ? today.get(Calendar.YEAR) : today.get(Calendar.YEAR) - 100;
        // With the current year 2024, isDob or isPast gives 1924 to 2024, isFuture gives 2024 to
        // 2034, and no flag gives 1924 to 2034.
        int lastYear = (isDob || isPast) ? today.get(Calendar.YEAR) : today.get(Calendar.YEAR) + 10;
        widget.setTopbarVisible(false);
        widget.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        widget.state().edit()
                .setMinimumDate(isFuture ? CalendarDay.today() : CalendarDay.from(firstYear, Calendar.JANUARY, 1))
                .setMaximumDate((isDob || isPast) ? CalendarDay.today() : CalendarDay.from(lastYear, Calendar.DECEMBER, 31))
                .commit();

        String[] monthNames = new String[12];
        // getMonths returns 13 entries, the last one empty for the Gregorian calendar, so only the
        // first 12 are copied. Position 0 is January, matching the 0-based month CalendarDay uses
        // here.
        System.arraycopy(DateFormatSymbols.getInstance().getMonths(), 0, monthNames, 0, 12);
        spinnerMonths.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, monthNames));
        List<String> years = new ArrayList<>();
        for (int year = firstYear; year <= lastYear; year++) {
            years.add(String.valueOf(year));
        }
        spinnerYears.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, years));

        // Callers pass either the stored "yyyy-MM-dd" or the field's shown "dd-MM-yyyy" text.
        CalendarDay selected = CalendarDay.today();
        if (date != null && date.trim().length() > 0) {
            for (String pattern : new String[]{"yyyy-MM-dd", "dd-MM-yyyy"}) {
                try {
                    SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                    format.setLenient(false); // else "16-12-2026" passes as a "yyyy-MM-dd" date
                    selected = CalendarDay.from(format.parse(date.trim()));
                    break;
                } catch (Exception ignored) {
                }
            }
        }
        widget.setSelectedDate(selected);
        // The page is set after the selection so the calendar opens on the month of the picked
        // day, and showMonth then points both spinners at that month.
        widget.setCurrentDate(selected);
        showMonth(widget.getCurrentDate());

        // Paging the calendar moves the spinners, and the spinner listener below moves the
        // calendar, so each side follows the other.
        widget.setOnMonthChangedListener((calendarView, day) -> showMonth(day));
        AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Reads both spinners, whichever one fired, and goes to day 1 of that month. For
                // example, year position 66 and month position 4 with firstYear 1924 give 1 May
                // 1990.
                widget.setCurrentDate(CalendarDay.from(firstYear + spinnerYears.getSelectedItemPosition(), spinnerMonths.getSelectedItemPosition(), 1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinnerMonths.setOnItemSelectedListener(spinnerListener);
        spinnerYears.setOnItemSelectedListener(spinnerListener);
        return view;
    }

    private void showMonth(CalendarDay day) {
        spinnerMonths.setSelection(day.getMonth());
        spinnerYears.setSelection(day.getYear() - firstYear);
    }

    void btnCancel() {
        dismiss();
    }

    void btnSelect() {
        // Null when no day is selected; then nothing is reported and the dialog just closes.
        CalendarDay day = widget.getSelectedDate();
        if (day != null && onDateSelectListener != null) {
            Date selectedDate = day.getDate();
            // The pick is always reported as yyyy-MM-dd, whatever pattern date came in; for
            // example, 14 May 1990 gives 1990-05-14. Locale.ENGLISH keeps the digits ASCII.
            onDateSelectListener.onDateSelect(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(selectedDate));
        }
        dismiss();
    }

    public interface OnDateSelectListener {
        void onDateSelect(String date);
    }
}
