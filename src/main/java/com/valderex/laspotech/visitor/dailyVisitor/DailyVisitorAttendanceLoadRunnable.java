/*
 * Turns an attendance reply into calendar marks. Each record's date is parsed into a CalendarDay
 * and added to the activity's present or absent set. One decorator per set then paints those days
 * with bg_present or bg_absent, and the month leave figures are recomputed. Last, the summary
 * layout is shown when the reply has summary rows and hidden otherwise.
 */
package com.valderex.laspotech.visitor.dailyVisitor;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.EmployeeAttendanceResponse;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.HashSet;
import java.util.Objects;
import java.util.StringTokenizer;

public final class DailyVisitorAttendanceLoadRunnable implements Runnable {
   public final EmployeeAttendanceResponse response;
   public final DailyVisitorAttendanceActivity.AttendanceSubscriber observer;

   @Override
   public final void run() {
      DailyVisitorAttendanceActivity.AttendanceSubscriber observer = this.observer;
      EmployeeAttendanceResponse response = this.response;
      Objects.requireNonNull(observer);
      new Gson().toJson(response);
      // The list is stored on the activity even when it is null or empty.
      observer.activity.attendanceList = response.getEmpAttend();
      if (response.getEmpAttend() != null && response.getEmpAttend().size() > 0) {
         for (int i = 0; i < response.getEmpAttend().size(); i++) {
            String attDate = response.getEmpAttend().get(i).getAttDate();
            // attendance dates come as year-month-day
            StringTokenizer tokenizer = new StringTokenizer(attDate, "-");
            // Each date needs three dash-separated numeric tokens. Fewer tokens throw
            // NoSuchElementException, and non-numeric tokens throw NumberFormatException.
            int year = Integer.parseInt(tokenizer.nextToken());
            int month = Integer.parseInt(tokenizer.nextToken());
            int day = Integer.parseInt(tokenizer.nextToken());
            if (response.getEmpAttend().get(i).getPresent()) {
               // The month token is one-based, so one is subtracted for CalendarDay. A month token
               // of 03 parses to 3 and becomes index 2, while year and day pass through unchanged.
               observer.activity.calendarDayHashSetPresent.add(new CalendarDay(year, month - 1, day));
            } else {
               observer.activity.calendarDayHashSetAbsent.add(new CalendarDay(year, month - 1, day));
            }
         }
         DailyVisitorAttendanceActivity activity = observer.activity;
         MaterialCalendarView widget = activity.widget;
         DayViewDecorator[] decorators = new DayViewDecorator[1];
         Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.bg_present);
         HashSet<CalendarDay> calendarDayHashSetPresent = observer.activity.calendarDayHashSetPresent;
         // Each run adds a new decorator, and this code only adds days to the sets, so days from
         // earlier runs keep their marks.
         decorators[0] = activity.new EventDecorator(drawable, calendarDayHashSetPresent);
         widget.addDecorators(decorators);
         DailyVisitorAttendanceActivity absentActivity = observer.activity;
         MaterialCalendarView absentWidget = absentActivity.widget;
         DayViewDecorator[] absentDecorators = new DayViewDecorator[1];
         Drawable absentDrawable = ContextCompat.getDrawable(absentActivity, R.drawable.bg_absent);
         HashSet<CalendarDay> calendarDayHashSetAbsent = observer.activity.calendarDayHashSetAbsent;
         absentDecorators[0] = absentActivity.new EventDecorator(absentDrawable, calendarDayHashSetAbsent);
         absentWidget.addDecorators(absentDecorators);
         DailyVisitorAttendanceActivity monthActivity = observer.activity;
         // Leave figures are recomputed only when the list held at least one record, and only
         // after both decorators are in place.
         monthActivity.calculateMonthLeave(monthActivity.year, monthActivity.month + 1);
      }
      if (response.getSummary() != null && response.getSummary().size() > 0) {
         // 0 is View.VISIBLE and 8 is View.GONE. A null or empty summary list hides the layout.
         observer.activity.lin_summery.setVisibility(0);
      } else {
         observer.activity.lin_summery.setVisibility(8);
      }
   }

   public DailyVisitorAttendanceLoadRunnable(DailyVisitorAttendanceActivity.AttendanceSubscriber observer, EmployeeAttendanceResponse response) {
      this.observer = observer;
      this.response = response;
   }
}
