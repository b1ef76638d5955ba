/*
 * Shows the subjects of the signed-in user's class in a two-column grid. After the view is bound,
 * a REST client is built from stored credentials and one request for the subject list is sent. The
 * request runs on an IO thread, and its result is handed back to the UI thread. A success status
 * fills the grid with a new adapter, any other status hides it, and an error only removes the
 * loading indicator.
 */
package com.valderex.laspotech.newTheme.Attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.academics.adapter.SubjectsAdapter;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.SubjectListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ClassFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onViewCreated, so it is null before that call.
     */
    @BindView(R.id.rvClass)
    public RecyclerView rvClass;

    public RestCall call;
    public PreferenceManager preferenceManager;
    public Tools tools;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_class, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any use of rvClass below.
        ButterKnife.bind(this, view);

        tools = new Tools(getContext());

        preferenceManager = new PreferenceManager(getContext());

        // The client carries the registered user id and a password derived from the university id,
        // the user id and the stored mobile number. Those preferences must therefore be set before
        // this fragment opens.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // The request is sent before the layout manager is set. Its result is posted to the UI
        // thread, so it cannot be applied until this method has finished setting up the grid
        // below.
        callGetSubject();

        rvClass.setHasFixedSize(true);
        // Two subject cards per row.
        rvClass.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void callGetSubject() {
        // Only onError or onNext hides the loader shown here; onCompleted does nothing.
        tools.showLoading();
        // The arguments are the action name "getSubject", the academic ids stored in preferences,
        // the user id, a literal "0" and the language id. The returned call is converted with
        // toObservable so the rx Subscriber below can subscribe to it.
        Observable<SubjectListResponse> response = call.getSubject("getSubject", preferenceManager.getUniversityId(), preferenceManager.getYearId(), preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId()).toObservable();
        // Results are delivered on a fresh background thread, not the main thread, which is why
        // each callback posts its view work through runOnUiThread.
        response.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<SubjectListResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the loader is hidden, and the list keeps whatever visibility it
                // had. A fragment no longer attached when the callback arrives has no views to update.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();
                    }
                });
            }

            @Override
            public void onNext(SubjectListResponse subjectListResponse) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tools.stopLoading();

                        // The status is compared against SUCCESS_CODE ignoring case. getStatus
                        // must not be null, since equalsIgnoreCase is called on it.
                        if (subjectListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            rvClass.setVisibility(View.VISIBLE);
                            // Each response gets a new adapter, built with the activity as context
                            // and the response's subject list.
                            SubjectsAdapter subjectsAdapter = new SubjectsAdapter(activity, subjectListResponse.getSubject());
                            rvClass.setAdapter(subjectsAdapter);
                        } else {

                            // Any non-success status hides the grid, and no message is shown in
                            // its place.
                            rvClass.setVisibility(View.GONE);
                        }
                    }
                });


            }
        });
    }
}
