/*
 * Applies an employee attendance response to MyResourceAttendanceActivity. The attendance list is
 * stored on the activity. Each entry's date is parsed into a CalendarDay and collected into the
 * activity's present or absent set. One decorator per set is then added to the calendar widget,
 * and the month's leave is recalculated. The summary section is shown only when the response
 * carries summary entries. The day sets live on the activity and are only added to here, never
 * cleared, so repeated runs keep earlier days.
 */
package com.valderex.laspotech.resouceEmployee;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.EmployeeAttendanceResponse;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.StringTokenizer;

public final class AttendanceLoadRunnable implements Runnable {
    public final AttendanceSubscriber subscriber;
    public final EmployeeAttendanceResponse response;

    public AttendanceLoadRunnable(
            AttendanceSubscriber subscriber,
            EmployeeAttendanceResponse response) {
        this.subscriber = subscriber;
        this.response = response;
    }

    @Override
    public final void run() {
        EmployeeAttendanceResponse it = this.response;

        new Gson().toJson(it);
        // Stored before the check below, so a null or empty list still replaces whatever list the
        // activity held before.
        this.subscriber.activity.attendanceList = it.getEmpAttend();
        int year;
        // With no entries, no days are collected, no decorators are added and calculateMonthLeave
        // is not called. Only the summary visibility below still runs.
        if(it.getEmpAttend() != null && it.getEmpAttend().size() > 0) {
            for(int j = 0; j < it.getEmpAttend().size(); ++j) {
                String date = (it.getEmpAttend().
                        get(j)).getAttDate();
                // Attendance date is split into its three dash-separated parts
                StringTokenizer st = new StringTokenizer(date, "-");
                // The first token is the year, the second the month (1-12, while CalendarDay
                // counts months from 0) and the third the day. A
                // missing part throws NoSuchElementException, and a non-numeric part throws
                // NumberFormatException.
                year = Integer.parseInt(st.nextToken());
                int month = Integer.parseInt(st.nextToken()) - 1;
                int day = Integer.parseInt(st.nextToken());
                // The entry's present flag alone decides which set the day joins; every
                // non-present entry counts as absent.
                if((it.getEmpAttend().
                        get(j)).getPresent()) {
                    this.subscriber.activity.calendarDayHashSetPresent.add(new CalendarDay(year, month, day));
                } else {
                    this.subscriber.activity.calendarDayHashSetAbsent.add(new CalendarDay(year, month, day));
                }
            }

            MaterialCalendarView widget = this.subscriber.activity.widget;

            DayViewDecorator[] decorators = new DayViewDecorator[1];
            MyResourceAttendanceActivity activity = this.subscriber.activity;
            Drawable presentDrawable = ContextCompat.getDrawable(activity, R.drawable.bg_present);

            // EventDecorator is an inner class of the activity, so it is created through the
            // activity instance. It paints the present drawable on the days in the present set.
            decorators[0] = this.subscriber.activity.new EventDecorator(presentDrawable, this.subscriber.activity.calendarDayHashSetPresent);
            // addDecorators adds to the widget's existing decorators, so each run stacks another
            // pair on top of earlier ones.
            widget.addDecorators(decorators);
            widget = this.subscriber.activity.widget;

            DayViewDecorator[] absentDecorators = new DayViewDecorator[1];
            absentDecorators[0] = this.subscriber.activity.new EventDecorator(ContextCompat.getDrawable(activity, R.drawable.bg_absent), this.subscriber.activity.calendarDayHashSetAbsent);
            widget.addDecorators(absentDecorators);
            // Runs only after both sets are filled, so the leave calculation sees the days just
            // added.
            this.subscriber.activity.calculateMonthLeave(this.subscriber.activity.year, this.subscriber.activity.month + 1);
        }

        if(it.getSummary() != null && it.getSummary().size() > 0) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.subscriber.activity.lin_summery.setVisibility(0);
        } else {
            this.subscriber.activity.lin_summery.setVisibility(8);
        }
    }
}
