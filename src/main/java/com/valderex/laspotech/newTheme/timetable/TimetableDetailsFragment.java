/*
 * Loads the user's timetable and shows it as one swipeable tab per day. onCreateView binds the
 * views, builds a RestCall from values in PreferenceManager, shows the progress bar and starts the
 * request. The request runs on an IO thread, results arrive on a new thread, and each callback
 * hops to the UI thread through the host activity before touching views. On success, the days feed
 * both the tab labels and a SubjectViewPagerAdapter, and the pager opens on today's page. On
 * failure or a non-success status, the no-data panel is shown.
 */
package com.valderex.laspotech.newTheme.timetable;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.TimeTableDetailsResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class TimetableDetailsFragment extends Fragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;

    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.progressbar)
    public ProgressBar progressbar;

    public PreferenceManager preferenceManager;
    public Tools tools;
    public RestCall call;
    public TimetableDetailsAdapter timetableDetailsAdapter;
    public SubjectViewPagerAdapter subjectViewPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_timetable_details, container, false);
        // Binding has to happen before the view fields are used below and before any network
        // callback can reach them.
        ButterKnife.bind(this, rootView);

        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());

        // Builds the REST client from the base URL, the key, the registered user id and a value
        // Tools.getCurrentPassword computes from the university id, user id and stored mobile
        // number; it must exist before callTimetable runs.
        call = RestClient.createService(
                RestCall.class, VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
        );

        tools = new Tools(getContext());
        // The progress bar stays up until a callback hides it, and the no-data panel stays hidden
        // unless the request fails or returns a non-success status.
        progressbar.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);

        Tools.displayImage(requireContext(), imgIcon, preferenceManager.getNoDataIcon());
        callTimetable();

        return rootView;
    }

    private void callTimetable() {
        // Sends the getTimeTable action with the university, user, branch, college, semester,
        // class and language ids from PreferenceManager; subscribeOn puts the request on the IO
        // scheduler and observeOn delivers the callbacks on a new thread, not the main thread.
        call.getTimetable("getTimeTable", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getBranchId(), preferenceManager.getCollegeId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    // Nothing to do on completion; every result is handled in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A fragment no longer attached when the callback arrives has no views to update.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // The callback runs on the observeOn thread, so every view change is
                        // posted to the main thread through the activity.
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                // String.valueOf turns a missing message into the text null, so
                                // the log call always gets a string.
                                Log.e("*** Error - ", String.valueOf(e.getMessage()));
                                progressbar.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                // Shows the no_internet_connection text as an error toast, then
                                // sets the panel text to the no-data string.
                                Tools.toast(activity, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            }
                        });
                    }

                    @Override
                    public void onNext(Object response) {
                        // The cast relies on getTimetable emitting a TimeTableDetailsResponse; any
                        // other type throws ClassCastException on this thread.
                        TimeTableDetailsResponse timeTableDetailsResponse = (TimeTableDetailsResponse) response;

                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @RequiresApi(api = Build.VERSION_CODES.O)
                            public void run() {
                                // Hidden before the status check, so the spinner goes away in both
                                // the success and the no-data branch.
                                progressbar.setVisibility(View.GONE);
                                // Any status other than the success code, compared
                                // case-insensitively, leads to the no-data panel instead of tabs.
                                if (timeTableDetailsResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    for (int i = 0; i < timeTableDetailsResponse.getDays().size(); i++) {
                                        String dayName = timeTableDetailsResponse.getDays().get(i).getDayName().substring(0, 3);
                                        tabLayout.addTab(tabLayout.newTab().setText(dayName));
                                    }

                                    // Passing the day list size as the page count keeps
                                    // createFragment's index within the list.
                                    subjectViewPagerAdapter = new SubjectViewPagerAdapter(TimetableDetailsFragment.this, requireContext(), timeTableDetailsResponse.getDays(), timeTableDetailsResponse.getDays().size());
                                    viewPager.setAdapter(subjectViewPagerAdapter);

                                    // attach() fills the tab strip from the pager's pages and
                                    // keeps tab and page selection in step. Each label is the
                                    // first three characters of the day name, so Wednesday shows
                                    // as Wed, and a name shorter than three characters throws
                                    // StringIndexOutOfBoundsException.
                                    new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(timeTableDetailsResponse.getDays().get(position).getDayName().substring(0, 3))).attach();
                                    // Opens the pager on the first day flagged as today, e.g.
                                    // index 2 for Mon, Tue, Wed with Wed flagged; if no day is
                                    // flagged, the pager stays on page 0.
                                    for (int i = 0; i < timeTableDetailsResponse.getDays().size(); i++) {
                                        if (timeTableDetailsResponse.getDays().get(i).getIsToday()) {
                                            viewPager.setCurrentItem(i);
                                            break;
                                        }
                                    }

                                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                        @Override
                                        public void onTabSelected(TabLayout.Tab tab) {
                                            viewPager.setCurrentItem(tab.getPosition());
                                        }

                                        @Override
                                        public void onTabUnselected(TabLayout.Tab tab) {

                                        }

                                        @Override
                                        public void onTabReselected(TabLayout.Tab tab) {

                                        }
                                    });
                                    viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            super.onPageSelected(position);
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {
                                            super.onPageScrollStateChanged(state);
                                        }
                                    });


                                } else {
                                    // Same panel and message as the error path, but without the
                                    // toast.
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                }
                            }
                        });

                    }
                });

    }
}
