/*
 * Fragment that lists completed events. onCreateView inflates the layout, binds views with Butter
 * Knife and creates the PreferenceManager, which initCode needs, so it must run first.
 * onViewCreated then shows the loading view and calls initCode. initCode builds a RestCall from
 * stored university, user and mobile values and requests the event list on the io scheduler, with
 * results delivered on a new thread. The subscriber moves each result to the UI thread only while
 * the fragment is visible, and a swipe refresh reruns the same request.
 */
package com.valderex.laspotech.newTheme.events;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.EventResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "CheckResult"})
public class CompletedEventsFragment extends Fragment {
    EventAdapter eventAdapter;
    @BindView(R.id.CompletedEventsFragment_Re_Event)
    public RecyclerView recy_up_event;
    @BindView(R.id.CompletedEventsFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.CompletedEventsFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.CompletedEventsFragment_Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.CompletedEventsFragment_imgIcon)
    public ImageView imgIcon;
    private Parcelable recyclerViewState;
    @BindView(R.id.CompletedEventsFragment_tv_no_Event)
    public TextView CompletedEventsFragment_tv_no_Event;

    // Created in onCreateView. initCode and every localized text lookup read from it, so none of
    // them may run before the view is created.
    PreferenceManager preferenceManager;

    private void initCode() {
        // The service is rebuilt on every call, including each refresh. It uses the user id and a
        // value from Tools.getCurrentPassword, which takes the university id, user id and stored
        // mobile number.
        RestCall api = RestClient.createService(
                RestCall.class,
                VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
                )
        );

        // Because of observeOn(Schedulers.newThread()), onError and onNext run off the main
        // thread, so they post their work to the UI thread instead of touching views directly.
        Subscriber<EventResponse> applicationSubscriber = new CompletedEventsFragment$1(this) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Results that arrive after the fragment stops being visible are dropped. This
                // also keeps requireActivity() from throwing once the fragment has been detached.
                if (isVisible()) {
                    requireActivity().runOnUiThread(new _$$Lambda$CompletedEventsFragment$1$KyCaJHzzH4YZ8wFU7FepLGD1AzU(this, e));
                }
            }

            @Override
            public void onNext(final EventResponse response) {
                if (isVisible()) {
                    requireActivity().runOnUiThread(new _$$Lambda$CompletedEventsFragment$1$nuOTCqV7vcXkfMvhKX8OsBnkV1I(this, response));
                }
            }
        };

        // Sends the action name "getEventList" with the stored university, class, user and
        // language ids.
        api.getEventDetail("getEventList", preferenceManager.getUniversityId(),
                        preferenceManager.getClassId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(applicationSubscriber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_completed_events, container, false);
        ButterKnife.bind(this, rootview);
        // Must exist before onViewCreated calls initCode, which reads user and university ids from
        // it.
        preferenceManager = new PreferenceManager(requireActivity());

        // The empty-state text and icon are set once here, so they are ready before any response
        // decides whether to show them.
        CompletedEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each pull marks the layout as refreshing and starts a new request. It also posts a
        // runnable to run 2500 ms later on the main looper, whenever the response arrives.
        Swipe
                .setOnRefreshListener(() -> {
                    Swipe.setRefreshing(true);

                    initCode();
                    new Handler().postDelayed(new _$$Lambda$CompletedEventsFragment$6Xawrb9PtHfRg3om6ERAIq3hmNY(this), 2500);
                });

        // Initial state before the first response: only the loading view is visible, and both the
        // list and the no-data view are hidden.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        initCode();
    }
}
