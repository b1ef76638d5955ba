/*
 * Shows the course part of a registration form as four dropdowns (stream, college, branch,
 * semester) filled from server lists, and keeps the id picked in each as a public string field for
 * other code to read. Streams and colleges load as soon as the view exists; picking a college
 * loads branches for it, and picking a branch loads semesters for that college and branch, so the
 * chain moves only through these selection listeners. Each request runs on an IO thread, its reply
 * arrives on a new thread, and all view work is posted to the activity's UI thread. Every filled
 * list starts with a placeholder row whose id is "0", the same value a selected id holds when
 * nothing real is picked.
 */
package com.valderex.laspotech.newTheme.registration.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.BranchResponse;
import com.valderex.laspotech.newTheme.newResponses.CollegeResponse;
import com.valderex.laspotech.newTheme.newResponses.SemesterResponse;
import com.valderex.laspotech.newTheme.newResponses.StreamResponse;
import com.valderex.laspotech.newTheme.utils.Delegate;
import com.valderex.laspotech.newTheme.utils.LanguagePreferenceManager;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import rx.Observer;
import rx.schedulers.Schedulers;

/**
 * Created with no arguments; all its state lives in public fields that the view callbacks and the
 * four loaders share.
 */
public class CourseDetailsFragment extends Fragment {

    /**
     * Parallel lists, one pair per dropdown: the name at index i belongs to the id at index i, and
     * the name list is what the adapter displays, so a spinner position can be looked up directly
     * in the id list.
     */
    public ArrayList<String> streamId = new ArrayList<>();
    public ArrayList<String> streamName = new ArrayList<>();
    public ArrayList<String> collegeId= new ArrayList<>();
    public ArrayList<String> collegeName= new ArrayList<>();
    public ArrayList<String> branchId = new ArrayList<>();
    public ArrayList<String> branchName= new ArrayList<>();
    public ArrayList<String> semesterId = new ArrayList<>();
    public ArrayList<String> semesterName= new ArrayList<>();
    /**
     * Each selected id starts at "0", the id of the placeholder row, so "0" means nothing real is
     * chosen, whether the list has not loaded yet or the prompt row is showing.
     */
    public String selectedStreamId = "0";
    public String selectedCollegeId = "0";
    public String selectedBranchId = "0";
    public String selectedSemesterId = "0";

    /**
     * Filled by ButterKnife in onViewCreated; null before that and again after the binding is
     * undone.
     */
    @BindView(R.id.spinnerStream)
    public AppCompatSpinner spinnerStream;
    @BindView(R.id.spinnerCollege)
    public AppCompatSpinner spinnerCollege;
    @BindView(R.id.spinnerSemester)
    public AppCompatSpinner spinnerSemester;
    @BindView(R.id.spinnerBranch)
    public AppCompatSpinner spinnerBranch;
    /**
     * Set in onViewCreated; supplies the university id sent with every request and the label texts
     * read by key.
     */
    public PreferenceManager preferenceManager;
    @BindView(R.id.tvStreamName)
    public TextView tvStreamName;
    @BindView(R.id.tvSemesterName)
    public TextView tvSemesterName;
    @BindView(R.id.tvCollegeName)
    public TextView tvCollegeName;
    @BindView(R.id.tvBranchName)
    public TextView tvBranchName;
    /**
     * Built in onViewCreated from VariableBag's main url and key; all four loaders send their
     * requests through it.
     */
    public RestCall callMainUrl;
    /**
     * Shows and hides a loading indicator; the stream, branch and semester loaders show it before
     * their request and hide it on both reply and error.
     */
    public Tools tools;
    public LanguagePreferenceManager languagePreferenceManager;

    public CourseDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only inflates; binding and loading wait for onViewCreated, when the view exists for
     * ButterKnife to search.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_details, container, false);
        return view;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come first: the label and spinner fields used below stay null until binding runs.
        ButterKnife.bind(this, view);
        // Publishes this instance in a static field for code elsewhere; onDestroyView removes it
        // only if no newer instance has replaced it.
        Delegate.courseDetailsFragment = this;
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
        languagePreferenceManager = new LanguagePreferenceManager(AppLevel.getInstance());
        // Must exist before getStreams and getCollege below, which call it at once.
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY);
        // Needs a context, so it is created here while the fragment is attached.
        tools=new Tools(getContext());

        // Each label is a text read from preferences by key, with " *" appended.
        tvStreamName.setText(preferenceManager.getJSONKeyStringObject("stream")+" *");
        tvCollegeName.setText(preferenceManager.getJSONKeyStringObject("college")+" *");
        tvBranchName.setText(preferenceManager.getJSONKeyStringObject("course")+" *");
        tvSemesterName.setText(preferenceManager.getJSONKeyStringObject("semester")+" *");

        // Both requests start together and may finish in either order; they write to different
        // lists and spinners, so neither waits for the other. Branches and semesters are not
        // requested here; they follow from picks.
        getStreams();
        getCollege();
    }

    /**
     * Loads colleges for the stored university and, on a "200" reply with a non-empty list, builds
     * the college spinner whose selection drives getBranch. The lists are emptied before the
     * request, and unlike the other three loaders this one shows no loading indicator.
     */
    public void getCollege(){
        collegeId.clear();
        collegeName.clear();

        // subscribeOn puts the network call on an IO thread and observeOn delivers the reply on a
        // new thread, which is why onNext hands all view work to the UI thread.
        callMainUrl.getCollege("getCollege",preferenceManager.getUniversityId())
            .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer <CollegeResponse>() {
                    @Override
                    public void onNext(CollegeResponse collegeResponse) {
                        // A fragment no longer attached when the answer comes has no views to fill.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Left while the answer was on its way to the screen.
                                if (!isAdded()) return;

                                // Status is compared as a string; any other status, or a null or
                                // empty list, leaves the spinner without a new adapter.
                                if (collegeResponse.getStatus().equalsIgnoreCase("200")) {
                                    if (collegeResponse.getCollage() != null && collegeResponse.getCollage().size() > 0) {
                                        // Placeholder first, then one row per college: a reply
                                        // with three colleges gives four rows, ids "0" followed by
                                        // the three server ids in reply order.
                                        collegeId.add("0");
                                        collegeName.add(preferenceManager.getJSONKeyStringObject("select"));
                                        for (int i = 0; i < collegeResponse.getCollage().size(); i++) {
                                            collegeId.add(collegeResponse.getCollage().get(i).getCollageId());
                                            collegeName.add(collegeResponse.getCollage().get(i).getCollageName());
                                        }
                                        // The adapter displays collegeName itself, so the spinner
                                        // shows whatever that list holds when it next lays out.
                                        ArrayAdapter adapterCourse = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, collegeName);
                                        spinnerCollege.setAdapter(adapterCourse);
                                        spinnerCollege.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // With rows [select, A, B], picking B (position 2)
                                                // stores B's id; picking the prompt stores "0" and
                                                // still calls getBranch. Android also reports the
                                                // initial selection once a spinner is laid out, so
                                                // this usually runs once with "0" after each new
                                                // adapter.
                                                selectedCollegeId = collegeId.get(position);
                                                // Every pick, placeholder included, starts a new
                                                // branch request for the college just stored.
                                                getBranch();
                                            }
                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors are only printed; the college spinner keeps whatever it showed
                    // before.
                    @Override
                    public void onError(Throwable e) {
                        // A fragment no longer attached when the answer comes has no views to fill.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * Loads branches for selectedCollegeId; the reply resets the branch list, adapter and
     * selectedBranchId, then fills them again if the reply has branches, and a branch pick then
     * calls getSemester.
     */
    public void getBranch(){
        // Paired with stopLoading in both onNext and onError.
        tools.showLoading();

        callMainUrl.getBranch("getBranch",selectedCollegeId,preferenceManager.getUniversityId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer <BranchResponse>() {
                    @Override
                    public void onNext(BranchResponse branchResponse) {
                        // A fragment no longer attached when the answer comes has no views to fill.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs before the isAdded check, so the indicator is hidden even
                                // when the fragment has already left.
                                tools.stopLoading();
                                if (!isAdded()) return;
                                // Cleared only when the new list arrives: the spinner's adapter reads these lists, and
                                // emptied while the request runs they would break its next layout. The old adapter
                                // and pick go with them, so a reply with no list leaves nothing picked.
                                branchId.clear();
                                branchName.clear();
                                spinnerBranch.setAdapter(null);
                                selectedBranchId = "0";
                                if (branchResponse.getStatus().equalsIgnoreCase("200")) {
                                    if (branchResponse.getBranch() != null && branchResponse.getBranch().size() > 0) {
                                        branchId.add("0");
                                        branchName.add(preferenceManager.getJSONKeyStringObject("select"));
                                        for (int i = 0; i < branchResponse.getBranch().size(); i++) {
                                            branchId.add(branchResponse.getBranch().get(i).getBranchId());
                                            branchName.add(branchResponse.getBranch().get(i).getBranchName());
                                        }
                                        ArrayAdapter adapterCourse = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, branchName);
                                        spinnerBranch.setAdapter(adapterCourse);
                                        spinnerBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // Every branch pick, placeholder included, requests
                                                // semesters for the current college and this branch;
                                                // selectedSemesterId is reset only when that reply
                                                // arrives.
                                                selectedBranchId = branchId.get(position);
                                                getSemester();
                                            }
                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // On error the branch spinner keeps its previous list and pick.
                    @Override
                    public void onError(Throwable e) {
                        // A fragment no longer attached when the answer comes has no views to fill.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * Same shape as getBranch one level down: sends the selected college and branch ids, rebuilds
     * the semester list on reply, and ends the chain, since a semester pick only stores its id.
     */
    public void getSemester(){
        tools.showLoading();

        // selectedCollegeId is read at call time, so the college stored when the branch was picked
        // is the one sent.
        callMainUrl.getSemester("getSemester",selectedCollegeId,selectedBranchId,preferenceManager.getUniversityId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer <SemesterResponse>() {
                    @Override
                    public void onNext(SemesterResponse semesterResponse) {
                        // A fragment no longer attached when the answer comes has no views to fill.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                if (!isAdded()) return;
                                // Cleared only when the new list arrives: the spinner's adapter reads these lists, and
                                // emptied while the request runs they would break its next layout. The old adapter
                                // and pick go with them, so a reply with no list leaves nothing picked.
                                semesterId.clear();
                                semesterName.clear();
                                spinnerSemester.setAdapter(null);
                                selectedSemesterId = "0";
                                if (semesterResponse.getStatus().equalsIgnoreCase("200")) {
                                    if (semesterResponse.getSemester() != null && semesterResponse.getSemester().size() > 0) {
                                        semesterId.add("0");
                                        semesterName.add(preferenceManager.getJSONKeyStringObject("select"));
                                        for (int i = 0; i < semesterResponse.getSemester().size(); i++) {
                                            semesterId.add(semesterResponse.getSemester().get(i).getSemesterId());
                                            semesterName.add(semesterResponse.getSemester().get(i).getSemesterName());
                                        }
                                        ArrayAdapter adapterCourse = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, semesterName);
                                        spinnerSemester.setAdapter(adapterCourse);
                                        spinnerSemester.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // Last link of the chain; nothing is loaded after a
                                                // semester is picked.
                                                selectedSemesterId = semesterId.get(position);
                                            }
                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A fragment no longer attached when the answer comes has no views to fill.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * Loads the stream list for the university; a stream pick only records selectedStreamId and
     * does not change the other three dropdowns.
     */
    public void getStreams(){
        tools.showLoading();
        // Emptied before the request is sent, as in getCollege, while branches and semesters are
        // cleared only when their reply arrives.
        streamId.clear();
        streamName.clear();

        callMainUrl.getStreamYear("getStreamYear", preferenceManager.getUniversityId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Observer <StreamResponse>() {
                    @Override
                    public void onNext(StreamResponse streamResponse) {
                        // A fragment no longer attached when the answer comes has no views to fill.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                if (!isAdded()) return;

                                if (streamResponse.getStatus().equalsIgnoreCase("200")) {
                                    if (streamResponse.getStreamYear() != null && streamResponse.getStreamYear().size() > 0) {
                                        streamId.add("0");
                                        streamName.add(preferenceManager.getJSONKeyStringObject("select"));
                                        for (int i = 0; i < streamResponse.getStreamYear().size(); i++) {
                                            // Stream rows come from the reply's year entries:
                                            // getYearId gives the row id and getYearName its
                                            // label.
                                            streamId.add(streamResponse.getStreamYear().get(i).getYearId());
                                            streamName.add(streamResponse.getStreamYear().get(i).getYearName());
                                        }
                                        ArrayAdapter adapterCourse = new ArrayAdapter(getContext(), android.R.layout.simple_list_item_1, streamName);
                                        spinnerStream.setAdapter(adapterCourse);
                                        spinnerStream.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                selectedStreamId = streamId.get(position);
                                            }
                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A fragment no longer attached when the answer comes has no views to fill.
                        FragmentActivity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                                e.printStackTrace();
                            }
                        });
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared reference only while it still points here, so tearing down an older
        // view does not unset a newer fragment that has already registered itself.
        if (Delegate.courseDetailsFragment == this) {
            Delegate.courseDetailsFragment = null;
        }
    }
}
