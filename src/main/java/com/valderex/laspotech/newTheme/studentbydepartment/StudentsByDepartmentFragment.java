/*
 * Shows the students of a department chosen from a spinner. On view creation it builds the REST
 * service and the loading helper, then requests the course list and fills the spinner with branch
 * names. Choosing a branch stores its id and requests that branch's students, which initView
 * places into a RecyclerView adapter that the search box filters. A student response cached in
 * preferences, if present, is shown at once while the requests are pending. Network results arrive
 * off the main thread and are posted to the UI thread, and both subscriptions are cancelled when
 * the view is destroyed so their callbacks stop touching the views.
 */
package com.valderex.laspotech.newTheme.studentbydepartment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.StudentByDepartmentResponse;
import com.valderex.laspotech.newTheme.newResponses.StudentByDepartmentSubResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class StudentsByDepartmentFragment extends Fragment {
    @BindView(R.id.spinnerStream)
    public AppCompatSpinner spinnerStream;
    @BindView(R.id.tvStreamName)
    public TextView tvStreamName;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.noData)
    public TextView txt_nodata;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.rv_studentbydepartment)
    public RecyclerView rv_studentbydepartment;
    // Null until the first non-empty student list arrives; it is created once, and later lists go
    // to the same instance through upDate.
    private StudentByDepartmentAdapter studentByDepartmentAdapter;
    public Tools tools;
    public PreferenceManager preferenceManager;
    // streamId and streamName are parallel lists: index i of each comes from the same course
    // entry, and a spinner position indexes both.
    public ArrayList<String> streamId = new ArrayList<>();
    public ArrayList<String> streamName = new ArrayList<>();
    // Branch id sent with the students request; it stays "-1" until the spinner reports a
    // selection.
    public String selectedStreamId = "-1";
    public RestCall callMainUrl;
    // Kept so the request can be cancelled in onDestroyView; the students request is also
    // cancelled before it is replaced.
    private Subscription streamsSubscription;
    private Subscription subDetailsSubscription;

    // Clearing the text fires the search watcher with an empty string, so the adapter, if any, is
    // searched with empty text and the close button is hidden there as well.
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        Tools.hideSoftKeyboard(requireActivity());
    }

    @SuppressLint({})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_studentbydepartment, container, false);
        ButterKnife.bind(this, view);
        // Created here rather than in onViewCreated because the no-data label and icon below
        // already read from it.
        preferenceManager = new PreferenceManager(requireActivity());
        TextView textView = txt_nodata;
        // The label text comes from the stored "no_data" key; appending it to "" through
        // StringBuilder turns whatever value is returned into a string.
        textView.setText(new StringBuilder().append("").append(preferenceManager.getJSONKeyStringObject("no_data")).toString());
        Tools.displayImage(requireContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @SuppressLint({})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both callMainUrl and tools must be assigned before getStreams below, which uses them
        // immediately.
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        tools = new Tools(getContext());
        getStreams();
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The adapter is null until a student list first arrives, so typing before then
            // filters nothing. The close button hides only once the search text is empty.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (studentByDepartmentAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    studentByDepartmentAdapter.search(s, linLayNoData, rv_studentbydepartment);
                }
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }
        });
        // Both are shown up front; a failed or empty students response later hides the list.
        rv_studentbydepartment.setVisibility(View.VISIBLE);
        relativeSearchCart.setVisibility(View.VISIBLE);
        StudentByDepartmentSubResponse studentByDepartmentSubResponse = null;
        try {
            // Reads back a students response cached under this key; any failure while reading is
            // printed and treated as no cache.
            studentByDepartmentSubResponse = preferenceManager.getObject("StudentsByDepartmentSubDetailsResponse",
                    StudentByDepartmentSubResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Only a cache that holds a student list is applied; otherwise the view stays empty until
        // the network answers.
        if (studentByDepartmentSubResponse != null && studentByDepartmentSubResponse.getStudents() != null) {
            initView(studentByDepartmentSubResponse);
        }
    }

    @SuppressLint({})
    final void initView(StudentByDepartmentSubResponse studentByDepartmentSubResponse) {
        // An empty or missing list hides the RecyclerView and shows the no-data panel; a caller
        // that wants the list back must make it visible again, as getSubDetails does on success.
        if (studentByDepartmentSubResponse.getStudents() != null && studentByDepartmentSubResponse.getStudents().size() > 0) {
            // The layout manager and adapter are attached only on first use, so the search watcher
            // keeps working against the same adapter.
            if (this.studentByDepartmentAdapter != null) {
                this.studentByDepartmentAdapter.upDate(studentByDepartmentSubResponse.getStudents());
            } else {
                this.rv_studentbydepartment.setLayoutManager(new LinearLayoutManager(requireActivity()));
                this.studentByDepartmentAdapter = new StudentByDepartmentAdapter(requireActivity(), studentByDepartmentSubResponse.getStudents());
                this.rv_studentbydepartment.setAdapter(this.studentByDepartmentAdapter);
            }
        } else {
            rv_studentbydepartment.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
        }
    }

    public void getStreams() {
        tools.showLoading();

        // Cleared before the request so a repeated call does not append duplicate spinner entries.
        streamId.clear();
        streamName.clear();
        // Sends "getCourses" with the user's stored ids; the stored branch id goes in the branch
        // slot here, whereas getSubDetails passes the selected one.
        Observable<?> response = callMainUrl
                .getStudentsByDepartmentList(
                        "getCourses",
                        preferenceManager.getUniversityId(),
                        preferenceManager.getCollegeId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getClassId(),
                        preferenceManager.getSemesterId(),
                        preferenceManager.getLanguageId(),
                        preferenceManager.getBranchId(),
                        preferenceManager.getYearId()).toObservable();

        // Work runs on an IO thread and results are delivered on a new thread, so each callback
        // posts to the UI thread before touching views or the loader.
        streamsSubscription = response.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        StudentByDepartmentResponse courseResponse = (StudentByDepartmentResponse) o;
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                // Status is compared as text, case-insensitively, against "200";
                                // any other status hides the list without showing the no-data
                                // panel.
                                if (courseResponse.getStatus().equalsIgnoreCase("200")) {
                                    // For example, courses [A (branch 5), B (branch 9)] give
                                    // streamId ["5","9"] and streamName ["A","B"]; selecting
                                    // position 1 later sends "9".
                                    for (int i = 0; i < courseResponse.getCourses().size(); i++) {
                                        streamId.add(courseResponse.getCourses().get(i).getBranchId());
                                        streamName.add(courseResponse.getCourses().get(i).getBranchName());
                                    }
                                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                                            android.R.layout.simple_list_item_1, streamName);
                                    spinnerStream.setAdapter(adapter);
                                    // Each selection, including the one an Android spinner reports
                                    // when first laid out with items, starts a new students
                                    // request.
                                    spinnerStream.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            selectedStreamId = streamId.get(position);
                                            getSubDetails();
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                } else {
                                    rv_studentbydepartment.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                e.printStackTrace();
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    public void getSubDetails() {
        // Cancels the previous students request so a slow answer for an earlier selection cannot
        // overwrite the latest one.
        cancelInFlight(subDetailsSubscription);
        tools.showLoading();

        // Same parameters as getStreams except for the action name and the selected branch id in
        // the branch slot.
        Observable<?> response = callMainUrl
                .getStudentsByDepartmentSubList(
                        "getCourseStudent",
                        preferenceManager.getUniversityId(),
                        preferenceManager.getCollegeId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getClassId(),
                        preferenceManager.getSemesterId(),
                        preferenceManager.getLanguageId(),
                        selectedStreamId,
                        preferenceManager.getYearId()).toObservable();

        subDetailsSubscription = response.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        StudentByDepartmentSubResponse subResponse = (StudentByDepartmentSubResponse) o;
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                // On success the list is made visible before initView, which hides
                                // it again if the student list is empty.
                                if (subResponse.getStatus().equalsIgnoreCase("200")) {
                                    rv_studentbydepartment.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    initView(subResponse);
                                } else {
                                    rv_studentbydepartment.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                e.printStackTrace();
                                rv_studentbydepartment.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    // Unsubscribes only a live subscription and ignores null or finished ones. The loader is
    // stopped here because a cancelled request never reaches the callbacks that would stop it.
    private void cancelInFlight(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            tools.stopLoading();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelled before super so no pending callback touches the views after they are released.
        cancelInFlight(streamsSubscription);
        cancelInFlight(subDetailsSubscription);
        super.onDestroyView();
    }
}
