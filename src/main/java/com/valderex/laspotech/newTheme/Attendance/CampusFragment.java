/*
 * Loads the student's campus attendance once per view creation and shows it three ways: marked
 * present and absent calendar days, the in and out times of a tapped day, and a list of month
 * summaries. onCreateView binds the views, builds the REST client from stored ids, fills the
 * labels, wires the day listener and starts getCampusAttendance. The reply callback stores
 * attendanceList, which the day listener later reads through getInOutTimes. Replies arrive on a
 * background thread, so every view change is posted with runOnUiThread. The Subscription is kept
 * so onDestroyView can cancel a request still in flight.
 */
package com.valderex.laspotech.newTheme.Attendance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.CampusAttendanceResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * The "Campus" page of AttendanceFragment: the student's campus attendance on a calendar (present
 * and absent days marked), the in and out times of the tapped day, and the month summaries.
 */
public class CampusFragment extends Fragment {

    @BindView(R.id.materialCalendarView)
    public MaterialCalendarView widget;
    @BindView(R.id.tvNoData)
    public FincasysTextView tvNoData;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.recy_view)
    public RecyclerView recy_view;
    @BindView(R.id.spin)
    public AppCompatSpinner spin;
    @BindView(R.id.lin_summery)
    public LinearLayout lin_summery;
    @BindView(R.id.tv_title_summery)
    public FincasysTextView tv_title_summery;
    @BindView(R.id.recy_view_summery)
    public RecyclerView recy_view_summery;
    @BindView(R.id.tv_month)
    public FincasysTextView tv_month;
    @BindView(R.id.tv_working_day)
    public FincasysTextView tv_working_day;
    @BindView(R.id.tv_absunt_days)
    public FincasysTextView tv_absunt_days;
    @BindView(R.id.tv_total_days)
    public FincasysTextView tv_total_days;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv4)
    public TextView tv4;

    /**
     * Built anew in each onCreateView with the user's current credentials.
     */
    public RestCall call;
    public PreferenceManager preferenceManager;
    /**
     * These same set instances are handed to the EventDecorators, which test membership on every
     * shouldDecorate call. markDays adds to them but never clears them.
     */
    public HashSet<CalendarDay> calendarDayHashSetPresent = new HashSet<>();
    public HashSet<CalendarDay> calendarDayHashSetAbsent = new HashSet<>();
    /**
     * Null until a reply arrives. A day tapped before then gets an empty time list from
     * getInOutTimes rather than an error.
     */
    public List<CampusAttendanceResponse.CampusAttend> attendanceList;
    /**
     * Held only so onDestroyView can unsubscribe.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's host attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_campus, container, false);
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireActivity());
        // The client is built from the main URL and key, the registered user id, and a value that
        // Tools.getCurrentPassword derives from the university id, user id and stored mobile
        // number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Label text is looked up by key through getJSONKeyStringObject instead of from string
        // resources.
        tv2.setText(preferenceManager.getJSONKeyStringObject("present"));
        tv4.setText(preferenceManager.getJSONKeyStringObject("absent"));
        tv_title_summery.setText(preferenceManager.getJSONKeyStringObject("attendance_summary"));
        tv_month.setText(preferenceManager.getJSONKeyStringObject("month"));
        tv_working_day.setText(preferenceManager.getJSONKeyStringObject("working_days"));
        tv_absunt_days.setText(preferenceManager.getJSONKeyStringObject("absent_days"));
        tv_total_days.setText(preferenceManager.getJSONKeyStringObject("total_days"));

        // Each RecyclerView needs a layout manager before its adapter can lay out any rows.
        recy_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_view_summery.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A tapped day lists that day's in and out times.
        widget.setOnDateChangedListener((materialCalendarView, date, selected) -> recy_view.setAdapter(new InOutTimeAdapter(getInOutTimes(attendanceList, date))));

        // Start state while the request runs: the spinner shows, and the empty-state text and the
        // summary block stay hidden until a reply or error decides them.
        progressBar.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        lin_summery.setVisibility(View.GONE);
        // Started last, after every view the callbacks touch has been bound and set up.
        getCampusAttendance();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops onNext or onError from running once the views are torn down; the field is set in
        // onCreateView before this can run.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private void getCampusAttendance() {
        // Sends the action name, the stored university, year, college, branch, semester, class and
        // user ids, the platform text "android" and the language id.
        subscription = call.getCampusAttends("getCampusAttends", preferenceManager.getUniversityId(), preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), "android", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CampusAttendanceResponse>() {
                    // All work happens in onNext and onError, so completion needs no action.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getActivity() returns null once the fragment is detached. The callback
                        // then returns without touching views, since there is no Activity to post
                        // to.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            // Every error, whatever its cause, shows the same no-internet toast
                            // beside the no-data text.
                            Tools.toast(activity, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(CampusAttendanceResponse response) {
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            // Stored before the status check, so even a failed reply replaces the
                            // list that day taps read.
                            attendanceList = response.getCampusAttend();
                            // Days are marked only when the status matches SUCCESS_CODE, ignoring
                            // case, and the list has at least one entry. A success status with an
                            // empty list shows the no-data text instead.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && attendanceList != null && attendanceList.size() > 0) {
                                tvNoData.setVisibility(View.GONE);
                                markDays(activity, widget, attendanceList, calendarDayHashSetPresent, calendarDayHashSetAbsent);
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                                tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            }
                            // The summary is judged separately from the status. A reply with a
                            // failing status but a non-empty summary list still shows the summary
                            // block.
                            if (response.getSummary() != null && response.getSummary().size() > 0) {
                                lin_summery.setVisibility(View.VISIBLE);
                                recy_view_summery.setAdapter(new SummaryAdapter(response.getSummary()));
                            } else {
                                lin_summery.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

    /**
     * Sorts the days (dates as yyyy-MM-dd) into present and absent, and marks each set on the
     * calendar with its own background.
     */
    public static void markDays(Context context, MaterialCalendarView widget, List<CampusAttendanceResponse.CampusAttend> list, HashSet<CalendarDay> present, HashSet<CalendarDay> absent) {
        // Locale.ENGLISH keeps the parse independent of the device locale. A new format per call
        // avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        for (CampusAttendanceResponse.CampusAttend attend : list) {
            try {
                // An entry whose date fails to parse is caught below and skipped, and the loop
                // carries on with the next entry.
                CalendarDay day = CalendarDay.from(format.parse(attend.getInOutFullDate()));
                // getIsPresent is a Boolean. true goes to present, while false or null go to
                // absent.
                if (attend.getIsPresent() != null && attend.getIsPresent()) {
                    // Sets drop repeats, so a date listed twice is stored once. A date with one
                    // present entry and one absent entry ends up in both sets.
                    present.add(day);
                } else {
                    absent.add(day);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Old decorators are removed first, so repeated calls do not stack extra decorators on the
        // calendar.
        widget.removeDecorators();
        widget.addDecorators(new EventDecorator(ContextCompat.getDrawable(context, R.drawable.bg_present), present),
                new EventDecorator(ContextCompat.getDrawable(context, R.drawable.bg_absent), absent));
    }

    /**
     * The in and out times recorded on one day, or an empty list.
     */
    public static List<CampusAttendanceResponse.InOutTime> getInOutTimes(List<CampusAttendanceResponse.CampusAttend> list, CalendarDay date) {
        List<CampusAttendanceResponse.InOutTime> times = new ArrayList<>();
        if (list != null) {
            // The tapped day is formatted with the same yyyy-MM-dd pattern the entries use, so a
            // plain string equality finds its entries.
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date.getDate());
            for (CampusAttendanceResponse.CampusAttend attend : list) {
                // Every entry for that day adds its times, in list order. Entries whose time list
                // is null are skipped, so a day with no times gives zero rows.
                if (day.equals(attend.getInOutFullDate()) && attend.getInOutTime() != null) {
                    times.addAll(attend.getInOutTime());
                }
            }
        }
        return times;
    }

    /**
     * Draws the given background behind each day of the set.
     */
    public static class EventDecorator implements DayViewDecorator {
        private final Drawable drawable;
        private final HashSet<CalendarDay> dates;

        public EventDecorator(Drawable drawable, HashSet<CalendarDay> dates) {
            this.drawable = drawable;
            this.dates = dates;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Matches through CalendarDay equality, which compares year, month and day.
            return dates.contains(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            // All days in the set share this one Drawable instance.
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * One row per month: month name, working days, absent days and days in the month.
     */
    public static class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryHolder> {
        private final List<CampusAttendanceResponse.Summary> list;

        public SummaryAdapter(List<CampusAttendanceResponse.Summary> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public SummaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SummaryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attendance_summary, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull SummaryHolder holder, int position) {
            CampusAttendanceResponse.Summary summary = list.get(position);
            // The "" + concatenation turns each value into text. If a getter returns a number,
            // this avoids setText(int), which would treat the number as a resource id. A null
            // value shows as the text "null".
            holder.tvSummaryMonth.setText("" + summary.getMonthName());
            holder.tvSummaryWorkingDays.setText("" + summary.getTotalWorkingDays());
            holder.tvSummaryAbsentDays.setText("" + summary.getAbsuntDays());
            holder.tvSummaryTotalDays.setText("" + summary.getTotalDaysMonth());
        }

        @Override
        public int getItemCount() {
            // The list must not be null; the fragment builds this adapter only after checking the
            // summary is non-null and non-empty.
            return list.size();
        }

        public static class SummaryHolder extends RecyclerView.ViewHolder {
            public TextView tvSummaryMonth, tvSummaryWorkingDays, tvSummaryAbsentDays, tvSummaryTotalDays;

            public SummaryHolder(@NonNull View itemView) {
                super(itemView);
                // The views are looked up once per holder and reused as rows recycle.
                tvSummaryMonth = itemView.findViewById(R.id.tvSummaryMonth);
                tvSummaryWorkingDays = itemView.findViewById(R.id.tvSummaryWorkingDays);
                tvSummaryAbsentDays = itemView.findViewById(R.id.tvSummaryAbsentDays);
                tvSummaryTotalDays = itemView.findViewById(R.id.tvSummaryTotalDays);
            }
        }
    }

    /**
     * One row per in/out pair of the tapped day.
     */
    public static class InOutTimeAdapter extends RecyclerView.Adapter<InOutTimeAdapter.TimeHolder> {
        private final List<CampusAttendanceResponse.InOutTime> list;

        public InOutTimeAdapter(List<CampusAttendanceResponse.InOutTime> list) {
            // Fed from getInOutTimes, which never returns null, so an empty list simply shows no
            // rows.
            this.list = list;
        }

        @NonNull
        @Override
        public TimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TimeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_out_time, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull TimeHolder holder, int position) {
            // Concatenated for the same reason as the summary rows; a missing time shows as
            // "null".
            holder.tvInTime.setText("" + list.get(position).getInTime());
            holder.tvOutTime.setText("" + list.get(position).getOutTime());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public static class TimeHolder extends RecyclerView.ViewHolder {
            public TextView tvInTime, tvOutTime;

            public TimeHolder(@NonNull View itemView) {
                super(itemView);
                // The ids must exist in item_in_out_time, or these fields stay null and binding
                // fails.
                tvInTime = itemView.findViewById(R.id.tvInTime);
                tvOutTime = itemView.findViewById(R.id.tvOutTime);
            }
        }
    }
}
