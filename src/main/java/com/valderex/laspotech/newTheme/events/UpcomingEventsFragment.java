/*
 * Shows the user's upcoming events, with a loading state, a list state and an empty state.
 * onCreateView binds the views and sets the empty-state text and icon. onViewCreated sets up the
 * layout manager and pull-to-refresh, and starts in the loading state. onResume and each refresh
 * call initCode, which requests the event list over REST. The response arrives on a background
 * thread and is handed to the UI thread only while the fragment is visible. success then shows
 * either the list or the no-data view, and each branch leaves one of the three views visible.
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

@SuppressLint({"NewApi", "ValidFragment"})
public class UpcomingEventsFragment extends Fragment {
    @BindView(R.id.UpcomingEventsFragment_Re_Event)
    public RecyclerView recy_up_event;
    @BindView(R.id.UpcomingEventsFragment_linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.UpcomingEventsFragment_lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.UpcomingEventsFragment_Swipe)
    public SwipeRefreshLayout Swipe;
    @BindView(R.id.UpcomingEventsFragment_imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.UpcomingEventsFragment_tv_no_Event)
    public TextView UpcomingEventsFragment_tv_no_Event;

    // Replaced by a new adapter on every successful load that has events.
    EventAdapter eventAdapter;

    PreferenceManager preferenceManager;

    private Parcelable recyclerViewState;

    public UpcomingEventsFragment() {
    }


    private void initCode() {
        // A client is built on each call from the main URL and key, the user id, and a password
        // that Tools.getCurrentPassword derives from the university id, user id and stored mobile
        // number.
        final RestCall restApiCall = RestClient.createService(
                RestCall.class,
                VariableBag.MAIN_URL,
                VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
        );

        // Calls the "getEventList" action with university, class, user and language ids. The work
        // runs on the io scheduler, and callbacks arrive on a new thread rather than the main
        // thread, so UI changes must be posted with runOnUiThread.
        restApiCall.getEventDetail("getEventList",
                preferenceManager.getUniversityId(),
                preferenceManager.getClassId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(final Throwable e) {
                // Results are dropped while the fragment is not visible, which also keeps
                // requireActivity from being called once the fragment is no longer attached.
                if (isVisible()) {
                    requireActivity().runOnUiThread(new _$$Lambda$UpcomingEventsFragment$1$qKxz79zyjAxqks_hlpwHuK_9g1w(new UpcomingEventsFragment$1(UpcomingEventsFragment.this), e));
                }
            }

            @Override
            public void onNext(final Object o) {
                // The raw Subscriber delivers an Object, and the cast assumes getEventDetail emits
                // EventResponse.
                final EventResponse eventResponse = (EventResponse) o;
                if (isVisible()) {
                    requireActivity().runOnUiThread((Runnable) () -> success(eventResponse));
                }
            }

            private void error(Throwable t) {
                Tools.log("hi", "Error :  " + t.getMessage());
                Tools.toast(requireActivity(), t.getMessage(), VariableBag.ERROR);
                lin_ps_load.setVisibility(View.GONE);
                recy_up_event.setVisibility(View.GONE);
                linLayNoData.setVisibility(View.VISIBLE);
            }


            private void success(EventResponse eventResponse) {
                assert eventResponse != null;
                assert eventResponse.getUpcomingEvent() != null;
                // The size picks the state: with 3 upcoming events the list is shown and the other
                // two views are hidden, and with 0 only the no-data view is shown.
                if (eventResponse.getUpcomingEvent().size() > 0) {
                    eventAdapter = new EventAdapter(getContext(), eventResponse.getUpcomingEvent(), false);
                    recy_up_event.setAdapter(eventAdapter);

                    lin_ps_load.setVisibility(View.GONE);
                    recy_up_event.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);

                } else {
                    lin_ps_load.setVisibility(View.GONE);
                    recy_up_event.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                }
            }
        });


    }


    // preferenceManager is created here, and onResume runs after this, so initCode can use it.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_upcoming_events, container, false);
        ButterKnife.bind(this, rootView);
        preferenceManager = new PreferenceManager(requireActivity());
        UpcomingEventsFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_event_available"));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Events are reloaded every time the fragment resumes, not only on first display.
        initCode();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recy_up_event.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The spinner is forced off after 2500 ms, whether or not the request has finished by
        // then.
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            initCode();
            // Hide the refresh indicator after a short delay
            new Handler().postDelayed(() -> Swipe.setRefreshing(false), 2500);
        });

        // Starts in the loading state, which stays until the first response reaches success.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
    }

}
