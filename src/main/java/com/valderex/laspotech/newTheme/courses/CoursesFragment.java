/*
 * Shows the user's course syllabus list with a search box. onCreateView binds the views, builds
 * the REST client with credentials taken from preferences, sets up the search watcher, and then
 * starts one request through initCode. On success the response replaces the adapter; on failure it
 * fills the no-data view. Typing then filters through the adapter's search. The request
 * subscription is kept so that onDestroyView can cancel it once the views are gone.
 */
package com.valderex.laspotech.newTheme.courses;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.MyCoursesResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import androidx.fragment.app.FragmentActivity;

import rx.Observer;
import rx.Subscription;
import rx.schedulers.Schedulers;

@SuppressLint({"SetTextI18n", "NonConstantResourceId"})
public class CoursesFragment extends Fragment {

    @BindView(R.id.rvCourses)
    public RecyclerView rvCourses;
    @BindView(R.id.my_courses_fragment_progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_no_data)
    public FincasysTextView tv_no_data;
    public PreferenceManager preferenceManager;
    // Stays null until a successful response arrives.
    public CoursesAdapter coursesAdapter;
    public RestCall call;
    public Tools tools;
    // Kept so that onDestroyView can cancel a request that is still running.
    private Subscription subscription;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_courses, container, false);
        ButterKnife.bind(this, view);
        // requireActivity throws if no activity is attached.
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());

        // The service gets the main URL and key, the stored user id, and a value from
        // Tools.getCurrentPassword built from the university id, the user id and the saved mobile
        // number; it is created once for each view and used by initCode.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        rvCourses.setLayoutManager(new LinearLayoutManager(getActivity()));

        Tools.displayImage(getActivity(), imgIcon, preferenceManager.getNoDataIcon());

        // The hint text is read from the preference store's JSON strings under the key "search".
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before a response has built the adapter, typing neither filters the list nor
                // shows the close icon.
                if (coursesAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    coursesAdapter.search(s, rel_nodata, rvCourses);
                }

                // The close icon is hidden once the search box is empty.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        initCode();

        return view;
    }

    // Loads the syllabus list using the ids stored in preferences. Results arrive on a new thread,
    // so each callback posts to the UI thread before it changes views. A callback that runs after
    // the fragment has been detached does nothing.
    private void initCode() {

        // The request is the action "getSyllabus" followed by eight ids from preferences in this
        // order; the network work runs on the io scheduler.
        subscription = call.getMyCoursesData("getSyllabus", preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getBranchId(),
                preferenceManager.getCollegeId(), preferenceManager.getSemesterId(),
                preferenceManager.getClassId(), preferenceManager.getLanguageId(),
                preferenceManager.getYearId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // getActivity is read once, so the null check and the posted block use the same
                // activity.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    rvCourses.setVisibility(View.GONE);
                    relativeSearchCart.setVisibility(View.GONE);
                    rel_nodata.setVisibility(View.VISIBLE);
                    // The error's own message becomes the no-data text, and the search bar is
                    // hidden because there is nothing to filter.
                    tv_no_data.setText(e.getMessage());

                });
            }

            @Override
            public void onNext(Object result) {
                // The Observer is untyped, so each result is cast here; a result of any other type
                // would throw ClassCastException.
                MyCoursesResponse response = (MyCoursesResponse) result;
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    // Only the success status shows data. Any other value shows the server message in
                    // the no-data view.
                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                            // Each successful response builds a new adapter, and the search
                            // watcher reaches it through this field, so later searches filter this
                            // list.
                            coursesAdapter = new CoursesAdapter(activity, response.getCourses());
                            rvCourses.setAdapter(coursesAdapter);

                    } else {
                        // A non-success status hides both the list and the search bar, leaving
                        // only the message.
                        rvCourses.setVisibility(View.GONE);
                        relativeSearchCart.setVisibility(View.GONE);
                        rel_nodata.setVisibility(View.VISIBLE);
                        tv_no_data.setText(response.getMessage());
                    }

                });

            }
        });


    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged with an empty query, which restores the full list
        // when an adapter exists.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
        // Closes the keyboard the search box opened.
        Tools.hideSoftKeyboard(requireActivity());
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops pending callbacks from touching this view's widgets after it is
        // destroyed; clearing the field makes a second call do nothing.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

}
