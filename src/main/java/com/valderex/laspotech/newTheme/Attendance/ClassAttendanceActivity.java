/*
 * Shows one subject's attendance for the signed-in student. A single getClassAttends request marks
 * days on a calendar and fills a list of monthly summaries. Tapping a day lists that day's in and
 * out times. The calendar marking, the day list and the summary rows all come from
 * CampusFragment's static helpers and adapters. The response list is kept in attendanceList, which
 * the date listener reads later; it stays null until the first response arrives. The request's
 * Subscription is held so onDestroy can cancel it.
 */
package com.valderex.laspotech.newTheme.Attendance;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.baseclass.BaseActivityClass;
import com.valderex.laspotech.newTheme.newResponses.CampusAttendanceResponse;
import com.valderex.laspotech.newTheme.newResponses.SubjectListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.HashSet;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * Attendance of one subject, opened from SubjectsAdapter with the subject as the Serializable
 * extra "subject": the same calendar, day times and month summaries as CampusFragment.
 */
public class ClassAttendanceActivity extends BaseActivityClass {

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

    public RestCall call;
    public SubjectListResponse.Subject subject;
    /**
     * Both sets are handed with the calendar to CampusFragment.markDays on each successful
     * response and live as long as the activity.
     */
    public HashSet<CalendarDay> calendarDayHashSetPresent = new HashSet<>();
    public HashSet<CalendarDay> calendarDayHashSetAbsent = new HashSet<>();
    public List<CampusAttendanceResponse.CampusAttend> attendanceList;
    private Subscription subscription;

    @Override
    public int getContentView() {
        return R.layout.activity_class_attendance;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // The subject extra must be present: its name titles the bar and its id goes into the
        // request.
        subject = (SubjectListResponse.Subject) intent.getSerializableExtra("subject");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(subject.getSubjectName());

        // Client for this screen's request, authenticated with the registered user id and a
        // password that Tools.getCurrentPassword derives from the university id, user id and
        // stored mobile number.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Labels come from the text table held by preferenceManager, looked up by key, not from
        // string resources.
        tv2.setText(preferenceManager.getJSONKeyStringObject("present"));
        tv4.setText(preferenceManager.getJSONKeyStringObject("absent"));
        tv_title_summery.setText(preferenceManager.getJSONKeyStringObject("attendance_summary"));
        tv_month.setText(preferenceManager.getJSONKeyStringObject("month"));
        tv_working_day.setText(preferenceManager.getJSONKeyStringObject("working_days"));
        tv_absunt_days.setText(preferenceManager.getJSONKeyStringObject("absent_days"));
        tv_total_days.setText(preferenceManager.getJSONKeyStringObject("total_days"));

        recy_view.setLayoutManager(new LinearLayoutManager(this));
        recy_view_summery.setLayoutManager(new LinearLayoutManager(this));
        // Each tap replaces the adapter, so the list shows only the chosen date, read from
        // whatever attendanceList holds at that moment.
        widget.setOnDateChangedListener((materialCalendarView, date, selected) -> recy_view.setAdapter(new CampusFragment.InOutTimeAdapter(CampusFragment.getInOutTimes(attendanceList, date))));

        // Start state while loading: progress shown, no-data text and summary panel hidden until a
        // callback decides what replaces them.
        progressBar.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        lin_summery.setVisibility(View.GONE);
        getClassAttendance();
    }

    private void getClassAttendance() {
        // The request runs on an IO thread and results arrive on a fresh background thread, so
        // every callback below hops to the UI thread before touching views.
        subscription = call.getClassAttends("getClassAttends", preferenceManager.getUniversityId(), preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), subject.getSubjectId(), preferenceManager.getRegisteredUserId(), "android", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CampusAttendanceResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, not only a lost connection, ends as the no-data text plus a
                        // no-internet toast.
                        runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            Tools.toast(ClassAttendanceActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(CampusAttendanceResponse response) {
                        runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);
                            // Assigned before the status check, so a failed or empty response also
                            // replaces the list that later date taps read.
                            attendanceList = response.getCampusAttend();
                            // Days are marked only when the status equals SUCCESS_CODE ignoring
                            // case and at least one entry came back; otherwise the no-data text
                            // shows.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && attendanceList != null && attendanceList.size() > 0) {
                                tvNoData.setVisibility(View.GONE);
                                CampusFragment.markDays(ClassAttendanceActivity.this, widget, attendanceList, calendarDayHashSetPresent, calendarDayHashSetAbsent);
                            } else {
                                tvNoData.setVisibility(View.VISIBLE);
                                tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            }
                            // The summary is judged on its own, so a response with no days but
                            // with summary rows shows the no-data text and the summary panel
                            // together.
                            if (response.getSummary() != null && response.getSummary().size() > 0) {
                                lin_summery.setVisibility(View.VISIBLE);
                                recy_view_summery.setAdapter(new CampusFragment.SummaryAdapter(response.getSummary()));
                            } else {
                                lin_summery.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a late response from reaching views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes the screen; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
