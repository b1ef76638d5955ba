/*
 * Fetches the user's event bookings from the REST service and shows them in a RecyclerView, with a
 * loader and a no-data panel as the alternatives. initCode does the fetch and runs from
 * onViewCreated, onResume, pull-to-refresh and after a successful cancellation. CancelPassesCall
 * asks for confirmation, sends the cancel action for one booking and reloads on success.
 * onCreateView must run first because it creates the PreferenceManager and Tools that the other
 * methods use for ids, texts and the loading overlay.
 */
package com.valderex.laspotech.newTheme.events;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.MyEventResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class MyBookedEventFragment extends Fragment {


    @BindView(R.id.MyBookedEventFragment_imgIcon)       public ImageView imgIcon;
    @BindView(R.id.MyBookedEventFragment_lin_ps_load)   public LinearLayout lin_ps_load;
    @BindView(R.id.MyBookedEventFragment_linLayNoData)  public LinearLayout linLayNoData;
    @BindView(R.id.MyBookedEventFragment_Re_Event)      public RecyclerView recy_up_event;
    @BindView(R.id.MyBookedEventFragment_Swipe)         public SwipeRefreshLayout Swipe;
    @BindView(R.id.MyBookedEventFragment_tv_no_Event)   public TextView MyBookedEventFragment_tv_no_Event;

     // Supplies the user, university, class and language ids and the label texts for both
     // requests.
     PreferenceManager preferenceManager;
     public Tools tools;

    // Nothing is sent until Yes is pressed. Both buttons close the dialog, and
    // setCancelable(false) stops the back key or an outside tap from closing it.
    final void CancelPassesCall(final MyEventResponse.MyEvent myEvent) {

        final FincasysDialog dialog = new FincasysDialog(requireContext(), 4);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("cancel_passes"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        dialog.setCancelable(false);
        dialog.setCancelClickListener(AppCompatDialog::dismiss);
        // The dialog closes before the loading overlay appears, so only one overlay is on screen
        // during the request.
        dialog.setConfirmClickListener(clickedDialog -> {
            dialog.dismiss();
            tools.showLoading();
            // The client is built from the base URL, the key, the user id and a value that
            // Tools.getCurrentPassword derives from the university id, user id and stored mobile.
            // The call sends action cancelAttend with this booking's event id and attend id.
            RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                    .CancelPasses("cancelAttend", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getClassId(), myEvent.getEventId(), myEvent.getEvent_attend_id(),preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {}

                        // A failure only stops the loader and logs the error; the list stays as it
                        // was.
                        @Override
                        public void onError(Throwable e) {
                            tools.stopLoading();
                            Log.e("retrofitCall", "onError: " + e);
                        }

                        @Override
                        public void onNext(Object commonResponce) {
                            CommonResponse response = (CommonResponse) commonResponce;
                            // onNext runs on the main thread because of observeOn(mainThread), so
                            // views are changed directly, but only while the fragment reports
                            // itself visible.
                            if (isVisible()) {
                                tools.stopLoading();
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    Tools.toast(getActivity(), response.getMessage(), VariableBag.SUCCESS);
                                    // A successful cancel reloads the whole list rather than
                                    // removing one row.
                                    initCode();
                                } else Tools.toast(getActivity(), response.getMessage(), VariableBag.ERROR);
                            }
                        }
                    });
        });
        dialog.show();
    }


    // Subscribes on the io scheduler and delivers on a new thread, so every view change below is
    // posted with runOnUiThread. Each isVisible() check happens before requireActivity() is
    // called.
    final void initCode() {
        // Sends action getMyBooking with the university, user and class ids, the stored userType
        // and the language id.
        RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(),preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .MyEvent("getMyBooking", preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getClassId(),preferenceManager.getKeyValueString("userType")
                ,preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, and only while the fragment is visible, the error is handed
                        // to the UI thread.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(new _$$Lambda$MyBookedEventFragment$1$VTrvWQUrVNXYMN6yYbyt1G8qVM4(new MyBookedEventFragment$1(MyBookedEventFragment.this), e));
                        }
                    }

                    @Override
                    public void onNext(final Object myEventResponse) {
                        MyEventResponse response = (MyEventResponse) myEventResponse;
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                // The loader hides on every response; exactly one of the list and
                                // the no-data panel is then shown.
                                lin_ps_load.setVisibility(View.GONE);
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    List<MyEventResponse.MyEvent> event = response.getEventList().getMyEventDetailsList();
                                    // An empty list, like a non-success status, shows the no-data
                                    // panel instead of an empty RecyclerView.
                                    if (event.size() != 0) {
                                        recy_up_event.setVisibility(View.VISIBLE);
                                        linLayNoData.setVisibility(View.GONE);
                                        // The list and its cancel callback, as the split success handler sets them.
                                        MyEventAdapter myEventAdapter = new MyEventAdapter(getActivity(), event);
                                        recy_up_event.setAdapter(myEventAdapter);
                                        // A new adapter is created on every reload, so the
                                        // callback is attached to it each time.
                                        myEventAdapter.SetUpInterface(new _$$Lambda$MyBookedEventFragment$1$zT_ZrcNHQ3fpCunEH0PA1x_ctto(new MyBookedEventFragment$1(MyBookedEventFragment.this)));

                                    } else {
                                        recy_up_event.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // On a non-success status, the no-data panel is shown and the
                                    // server's message appears as a toast.
                                    recy_up_event.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    Tools.toast(getActivity(), response.getMessage(), VariableBag.ERROR);
                                }
                            });
                        }
                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_booked_event, container, false);
        ButterKnife.bind(this, view);
        // Both helpers are created here, before onViewCreated and onResume call initCode.
        tools=new Tools(getActivity());
        preferenceManager = new PreferenceManager(requireActivity());

        // The empty-state text and icon are set only once; later loads just toggle the visibility
        // of linLayNoData.
        MyBookedEventFragment_tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_booking_available"));

        Tools.displayImage(getContext(),imgIcon,preferenceManager.getNoDataIcon());

        return view;

    }

    @Override
    public void onResume() {
        // Fetches again on each resume so the list picks up changes. On first display, this and
        // onViewCreated each start a request.
        super.onResume();
        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before initCode supplies any adapter.
        recy_up_event.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        Swipe.setOnRefreshListener(() -> {
            Swipe.setRefreshing(true);
            initCode();
            // The refresh indicator turns off after a fixed 2500 ms, regardless of when the reload
            // answers.
            new Handler().postDelayed(() -> Swipe.setRefreshing(false), 2500);

        });
        // Initial state until the first response: only the loader is visible.
        lin_ps_load.setVisibility(View.VISIBLE);
        recy_up_event.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);

        // This is the same flag EventsFragment.onResume reads to open the bookings page; it is
        // cleared here whenever this page's view is created.
        if (preferenceManager.getKeyValueBoolean("isEventPayment")){
            preferenceManager.setKeyValueBoolean("isEventPayment",false);
        }
        initCode();
    }

}
