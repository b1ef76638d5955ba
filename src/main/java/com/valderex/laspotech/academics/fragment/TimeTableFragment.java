/*
 * Builds the timetable screen: a horizontal strip of dates around today sits above a list of
 * timetable rows. onCreateView inflates the layout and binds the list field through ButterKnife.
 * It then configures the date strip on the inflated view and attaches a layout manager and adapter
 * to the list.
 */
package com.valderex.laspotech.academics.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.academics.adapter.TimetableAdapter;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.Calendar;

public class TimeTableFragment extends Fragment {

    @BindView(R.id.rvTimetable) public RecyclerView rvTimetable;
    private HorizontalCalendar horizontalCalendar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_table, container, false);
        // Must run before rvTimetable is used below, since the field stays null until ButterKnife
        // fills it from the inflated view.
        ButterKnife.bind(this, view);

        // The range runs from one month before to one month after the current moment; on the 15th
        // it spans the 15th of the previous month to the 15th of the next. Calendar.add clamps the
        // day when the target month is shorter, so the 31st steps back to that month's last day.
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.MONTH, -1);

        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);

        // Five dates fit on screen at once. Each cell shows the abbreviated month above, the
        // two-digit day in the middle and the abbreviated weekday below. The text is light grey
        // normally and white when selected.
        HorizontalCalendar horizontalCalendar = new HorizontalCalendar.Builder(view, R.id.calendarView).range(startDate, endDate)
                .datesNumberOnScreen(5)
                .configure()
                .formatTopText("MMM")
                .formatMiddleText("dd")
                .formatBottomText("EEE")
                .sizeTopText(14f)
                .sizeMiddleText(24f)
                .sizeBottomText(14f)
                .showTopText(true)
                .showBottomText(true)
                .colorTextTop(Color.LTGRAY)
                .colorTextMiddle(Color.LTGRAY)
                .colorTextBottom(Color.LTGRAY)
                .colorTextTopSelected(Color.parseColor("#ffffff"))
                .colorTextMiddleSelected(Color.parseColor("#ffffff"))
                .colorTextBottomSelected(Color.parseColor("#ffffff"))
                .end()
                .build();

        // The local variable of the same name shadows the field, so the built calendar reaches the
        // field only through this assignment.
        this.horizontalCalendar = horizontalCalendar;

        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {

            }
        });

        // Declares that the list's own bounds do not change with its content, so RecyclerView can
        // skip resizing itself when items change.
        rvTimetable.setHasFixedSize(true);
        rvTimetable.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is set after the layout manager, so the list has a manager ready for its
        // first layout.
        rvTimetable.setAdapter(new TimetableAdapter(getContext()));

        return view;
    }
}
