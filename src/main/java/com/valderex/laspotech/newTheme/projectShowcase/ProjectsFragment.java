/*
 * Loads the project showcase list for the stored user's university, branch, college, semester,
 * class and language, and shows it in a RecyclerView through ProjectsAdapter. onCreateView binds
 * views, shows the progress bar, builds the RestCall client from stored preferences and starts
 * getProjects. The request runs on an io thread, and its result arrives on a new background
 * thread, so both callbacks post to the UI thread through the host activity before they touch
 * views. A success status hides the progress bar and attaches the adapter; an error or any other
 * status shows the no-data panel instead.
 */
package com.valderex.laspotech.newTheme.projectShowcase;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.ProjectShowcaseResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.android.tools.r8.GeneratedOutlineSupport;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ProjectsFragment extends Fragment {
    @BindView(R.id.projects_fragment_progress_bar)
    public ProgressBar projects_fragment_progress_bar;
    @BindView(R.id.rvProjects)
    public RecyclerView rvProjects;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    public PreferenceManager preferenceManager;
    public ProjectsAdapter projectsAdapter;
    /**
     * Created in onCreateView before getProjects runs, which relies on it being set.
     */
    public RestCall call;
    public Tools tools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_projects, container, false);
        ButterKnife.bind(this, view);
        // The progress bar stays visible until onNext or onError hides it.
        projects_fragment_progress_bar.setVisibility(View.VISIBLE);
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
        // The client takes the base URL, the key, the registered user id and a password that
        // Tools.getCurrentPassword computes from the university id, user id and stored mobile
        // number. The same user id is sent again as a request parameter in getProjects.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
        );
        tools = new Tools(getContext());
        // Concatenating with "" turns the looked-up value into a String, so a null result would
        // show as the text "null".
        tv_no_data.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
        Tools.displayImage(requireContext(),imgIcon,preferenceManager.getNoDataIcon());
        getProjects();
        return view;
    }

    private void getProjects() {
        // The first argument names the action, and the rest are read from preferences at call
        // time, so the request uses whatever values are stored at that moment.
        call.getProjects("getProjects",preferenceManager.getUniversityId(),
                preferenceManager.getRegisteredUserId(),preferenceManager.getBranchId(),
                preferenceManager.getCollegeId(),preferenceManager.getSemesterId(),
                preferenceManager.getClassId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onError(Throwable e) {
                // A fragment no longer attached when the callback arrives has no views to update.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        projects_fragment_progress_bar.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                        // The returned builder, begun with "onError: ", is passed with the
                        // throwable and the "retrofitCall" string to logNetworkLocalizedMessage.
                        StringBuilder builder = GeneratedOutlineSupport.toastThenStartBuilder(getActivity(),
                                preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                VariableBag.ERROR, "onError: ");
                        GeneratedOutlineSupport.logNetworkLocalizedMessage(e, builder, "retrofitCall");
                        rvProjects.setVisibility(View.GONE);
                    }
                });
            }

            // Nothing happens on completion, since all view changes are made in onNext or onError.
            @Override
            public void onCompleted() {

            }
            @Override
            public void onNext(Object responseOne) {
                // The raw Subscriber delivers Object, so a response of any other type throws
                // ClassCastException here, before the activity check.
                ProjectShowcaseResponse projectResponse = (ProjectShowcaseResponse) responseOne;
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        projects_fragment_progress_bar.setVisibility(View.GONE);
                        // Only status "200" can show the list. Any other status shows the
                        // no-data panel.
                        if (projectResponse.getStatus().equalsIgnoreCase("200")){
                            // The list appears only when the status also equals
                            // VariableBag.SUCCESS_CODE, ignoring case; a "200" that fails this
                            // second test still gets the no-data panel. A status such as "500"
                            // fails the outer test and goes straight to the else branch below.
                            if (projectResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)){
                                // The layout manager and adapter are attached only on success;
                                // setHasFixedSize tells RecyclerView that adapter changes do not
                                // alter its own size.
                                rvProjects.setHasFixedSize(true);
                                rvProjects.setLayoutManager(new LinearLayoutManager(activity));
                                // getContext() becomes the adapter's context, which the adapter
                                // later uses to start ProjectsDetailsActivity when a row is
                                // tapped.
                                projectsAdapter = new ProjectsAdapter(getContext(),projectResponse.getProjects());
                                rvProjects.setAdapter(projectsAdapter);
                            }else {
                                linLayNoData.setVisibility(View.VISIBLE);
                                rvProjects.setVisibility(View.GONE);
                            }
                        } else {
                            linLayNoData.setVisibility(View.VISIBLE);
                            rvProjects.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }
}
