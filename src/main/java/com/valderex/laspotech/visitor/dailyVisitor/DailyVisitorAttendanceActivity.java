/*
 * Fetches a daily visitor's attendance and shows it on a month calendar, with present and absent
 * counts for the month on screen. onViewReady binds the views, sets the starting month to the
 * current one and starts the request. The answer comes back on the UI thread through
 * AttendanceSubscriber. Each month change in the calendar updates year and month and recounts
 * attendanceList for that month.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.EmployeeAttendanceResponse;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Attendance calendar of one daily visitor ("visitor_id" extra): present and absent days are
 * marked by DailyVisitorAttendanceLoadRunnable, and the shown month's counts are in the summary.
 */
public class DailyVisitorAttendanceActivity extends BaseActivityClass {
    public MaterialCalendarView widget;
    public LinearLayout lin_summery;
    public TextView tvPresentTitle;
    public TextView tvPresentCount;
    public TextView tvAbsentTitle;
    public TextView tvAbsentCount;
    /**
     * A raw list whose items calculateMonthLeave casts to EmployeeAttendanceResponse.EmpAttend; an
     * item of any other type throws ClassCastException there.
     */
    public List attendanceList = new ArrayList();
    public final HashSet<CalendarDay> calendarDayHashSetPresent = new HashSet<>();
    public final HashSet<CalendarDay> calendarDayHashSetAbsent = new HashSet<>();
    /**
     * Shown month: year and the 0-based month of Calendar.
     */
    public int year;
    public int month;

    @Override
    public int getContentView() {
        return R.layout.activity_daily_visitor_attendance;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        widget = findViewById(R.id.calendarView);
        lin_summery = findViewById(R.id.lin_summery);
        tvPresentTitle = findViewById(R.id.tvPresentTitle);
        tvPresentCount = findViewById(R.id.tvPresentCount);
        tvAbsentTitle = findViewById(R.id.tvAbsentTitle);
        tvAbsentCount = findViewById(R.id.tvAbsentCount);
        // Throws NullPointerException when the theme provides no action bar, so this activity
        // needs one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("attendance"));
        tvPresentTitle.setText(preferenceManager.getJSONKeyStringObject("present"));
        tvAbsentTitle.setText(preferenceManager.getJSONKeyStringObject("absent"));

        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // month holds Calendar's 0-based value here, matching what the listener stores.
        month = calendar.get(Calendar.MONTH);
        // The listener treats date.getMonth() as 0-based and adds one before counting. For
        // example, a calendar month of 4 is counted as month 5 in the date text.
        widget.setOnMonthChangedListener((view, date) -> {
            year = date.getYear();
            month = date.getMonth();
            calculateMonthLeave(year, month + 1);
        });

        loadAttendance(intent);
    }

    /**
     * Asks for the attendance to mark; a resource's calendar asks for another list.
     */
    public void loadAttendance(Intent intent) {
        // If the visitor_id extra is missing, null is sent as the id. The work runs on the io
        // scheduler and the results arrive on a new thread, which is why the subscriber posts to
        // the UI thread.
        getCallSociety().getDailyVisitorAttend("getEmpAttendNewDaily", preferenceManager.getUniversityId(), preferenceManager.getBranchId(), intent.getStringExtra("visitor_id"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new AttendanceSubscriber(this));
    }

    /**
     * Counts the present and absent days of attendanceList in the given year and 1-based month
     * (dates come as year-month-day) into the summary.
     */
    public void calculateMonthLeave(int year, int month) {
        int present = 0;
        int absent = 0;
        for (Object o : attendanceList) {
            EmployeeAttendanceResponse.EmpAttend empAttend = (EmployeeAttendanceResponse.EmpAttend) o;
            // The date must have at least two "-" separated fields, with numbers in the first two,
            // or this throws ArrayIndexOutOfBoundsException or NumberFormatException. A month
            // field of "07" parses to 7 and matches month 7.
            String[] date = empAttend.getAttDate().split("-");
            if (Integer.parseInt(date[0]) == year && Integer.parseInt(date[1]) == month) {
                // An entry whose getPresent is false counts as absent; an empty list shows zero
                // for both counts.
                if (empAttend.getPresent()) {
                    present++;
                } else {
                    absent++;
                }
            }
        }
        tvPresentCount.setText(String.valueOf(present));
        tvAbsentCount.setText(String.valueOf(absent));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home also reaches super after finish.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Marks the given days with the drawable as background.
     */
    public class EventDecorator implements DayViewDecorator {
        private final Drawable drawable;
        private final HashSet<CalendarDay> dates;

        public EventDecorator(Drawable drawable, Collection<CalendarDay> dates) {
            this.drawable = drawable;
            // Copies the given days, so later changes to the caller's collection do not change
            // what this decorator marks.
            this.dates = new HashSet<>(dates);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * Attendance request: the answer goes to DailyVisitorAttendanceLoadRunnable on the UI thread.
     */
    public static class AttendanceSubscriber extends Subscriber {
        public final DailyVisitorAttendanceActivity activity;

        public AttendanceSubscriber(DailyVisitorAttendanceActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Failures go to the base class's onFailureError on the UI thread.
            activity.runOnUiThread(() -> activity.onFailureError(e));
        }

        @Override
        public void onNext(Object o) {
            // The cast assumes the stream emits an EmployeeAttendanceResponse.
            activity.runOnUiThread(new DailyVisitorAttendanceLoadRunnable(this, (EmployeeAttendanceResponse) o));
        }
    }
}
