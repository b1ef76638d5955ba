/*
 * Shows the current user's assignments. When the view is created, it builds a REST service with
 * credentials from stored preferences and requests the list once. The reply arrives off the main
 * thread, so each callback checks that the fragment still has an activity and then updates views
 * on the UI thread. On success it fills the list through AssignmentAdapter, and otherwise it shows
 * the no-data panel. The pending request is unsubscribed when the view is destroyed.
 */
package com.valderex.laspotech.newTheme.Assignment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.newTheme.newResponses.AssignmentResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class AssignmentFragment extends Fragment {

    @BindView(R.id.rel_nodata)
    public RelativeLayout rel_nodata;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.tv_no_data)
    public FincasysTextView tv_no_data;

    @BindView(R.id.recy_assignment)
    public RecyclerView recy_assignment;

    @BindView(R.id.fragment_progress_bar)
    public ProgressBar fragment_progress_bar;

    public RestCall call;
    public PreferenceManager preferenceManager;
    public Tools tools;
    public AssignmentAdapter assignmentAdapter;
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root_view = inflater.inflate(R.layout.fragment_assignment, container, false);
        // Views must be bound before anything below touches them, since the icon load and the
        // request callbacks use these fields.
        ButterKnife.bind(this, root_view);

        // requireActivity throws if the fragment is not attached, whereas getActivity on the next
        // line would just return null.
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(getActivity());

        // The service is authenticated with the registered user id and a password that
        // Tools.getCurrentPassword derives from the stored university id, user id and mobile, so
        // it depends on those preferences being present.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        recy_assignment.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The icon is loaded up front, although the code only makes its panel visible on a
        // non-success reply.
        Tools.displayImage(getActivity(), imgIcon, preferenceManager.getNoDataIcon());

        callAssignment();

        return root_view;
    }

    private void callAssignment() {
        // The raw Subscriber makes onNext take Object, hence the cast below; results are delivered
        // on a fresh background thread, not the main thread.
        subscription = call.getAssignment("getAssignment", preferenceManager.getUniversityId(),
                preferenceManager.getCollegeId(), preferenceManager.getBranchId(), preferenceManager.getSemesterId(), preferenceManager.getClassId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // getActivity returns null once the fragment is detached, and then the error is
                // dropped.
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragment_progress_bar.setVisibility(View.GONE);
                        // Any error, not only a lost connection, shows the no_internet_connection
                        // text looked up in preferences; prefixing an empty string turns the
                        // lookup result into a String.
                        Tools.toast(activity, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                Toast.LENGTH_LONG);
                    }
                });
            }

            @Override
            public void onNext(Object o) {
                final AssignmentResponse response = (AssignmentResponse) o;

                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragment_progress_bar.setVisibility(View.GONE);
                        // Status is matched against SUCCESS_CODE ignoring case; any other status
                        // hides the list and shows the localized no_data text instead.
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            // The adapter gets the activity captured above as its context, which
                            // it later uses to start the document viewer.
                            assignmentAdapter = new AssignmentAdapter(response.getAssignment(), activity);
                            recy_assignment.setAdapter(assignmentAdapter);
                        } else {
                            recy_assignment.setVisibility(View.GONE);
                            rel_nodata.setVisibility(View.VISIBLE);
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    }
                });

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing stops pending callbacks from reaching views after they are torn down;
        // subscription is null only if callAssignment never ran.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }
}
