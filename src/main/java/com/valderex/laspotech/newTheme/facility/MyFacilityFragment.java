/*
 * Fills the booking list in two stages: onViewCreated shows the cached MyFacilityResponse if it
 * has bookings, then initCode asks the server for a fresh copy. The reply comes back through
 * MyFacilityFragment$1 on a new thread and is passed to the UI thread, where initView builds or
 * updates the adapter. preferenceManager is created in onCreateView and must exist before
 * onViewCreated reads the cache or builds the request.
 */
package com.valderex.laspotech.newTheme.facility;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.MyFacilityResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import rx.schedulers.Schedulers;

/**
 * Lists the user's facility bookings, second page of FacilityFragment. Cached data under
 * "myFacilityResponse" is shown first, then the list is fetched again on every view creation and
 * every swipe. The replies are handled by MyFacilityFragment$1 and its runnables.
 */
public class MyFacilityFragment extends Fragment {
    public PreferenceManager preferenceManager;
    public RecyclerView recy_Myfacility_list;
    public SwipeRefreshLayout swipe;
    public LinearLayout linLayNoData;
    public ProgressBar ps_barem;
    public TextView TvNoFacilitiesAvailable;
    /**
     * The adapter is created on the first initView call and kept, so later results reuse it.
     */
    private MyFacilityAdapter myFacilityAdapter;

    public MyFacilityFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here because onViewCreated and initCode both read user ids and cached data from it.
        preferenceManager = new PreferenceManager(requireActivity());
        View view = inflater.inflate(R.layout.fragment_my_facility, container, false);
        recy_Myfacility_list = view.findViewById(R.id.recy_Myfacility_list);
        swipe = view.findViewById(R.id.swipe);
        linLayNoData = view.findViewById(R.id.linLayNoData);
        ps_barem = view.findViewById(R.id.ps_barem);
        TvNoFacilitiesAvailable = view.findViewById(R.id.TvNoFacilitiesAvailable);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recy_Myfacility_list.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        // The view starts in the loading state, and the progress bar stays until initView runs, so
        // with no usable cache it waits for the network reply.
        ps_barem.setVisibility(View.VISIBLE);
        recy_Myfacility_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        try {
            MyFacilityResponse myFacilityResponse = preferenceManager.getObject("myFacilityResponse", MyFacilityResponse.class);
            // Only a cache with at least one booking is shown; for a cached response with 0
            // bookings the size check fails and the loader stays up.
            if (myFacilityResponse != null && myFacilityResponse.getBooking() != null && myFacilityResponse.getBooking().size() > 0) {
                initView(myFacilityResponse);
            }
        } catch (Exception e) {
            // A cache that fails to read is logged and ignored, and the fresh request below still
            // runs.
            e.printStackTrace();
        }
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            // A swipe starts a fresh request and posts MyFacilityFragmentStopRefresh 2500 ms (2.5
            // s) later, whether or not the reply has arrived by then.
            new Handler().postDelayed(new MyFacilityFragmentStopRefresh(this), 2500L);
        });
        initCode();
    }

    private void initCode() {
        // The service is built for each request, with the user id and a password computed by
        // Tools.getCurrentPassword from the university id, the user id and the stored mobile
        // number.
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY,
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // The call runs on the io scheduler and its result is observed on a new thread, which is
        // why the subscriber moves UI work onto the UI thread.
        restCall.getMyFacility("getFacility", preferenceManager.getUniversityId(), preferenceManager.getCollegeId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId()).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new MyFacilityFragment$1(this));
    }

    // Shows the list and either creates the adapter or feeds the new bookings to the existing one.
    final void initView(MyFacilityResponse myFacilityResponse) {
        ps_barem.setVisibility(View.GONE);
        recy_Myfacility_list.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        if (myFacilityAdapter != null) {
            myFacilityAdapter.Updatedata(myFacilityResponse);
        } else {
            myFacilityAdapter = new MyFacilityAdapter(getActivity(), myFacilityResponse);
            recy_Myfacility_list.setAdapter(myFacilityAdapter);
        }
        // A new MyFacilityInvoiceClick is handed to the adapter on every call, for a new adapter
        // and for an updated one alike.
        myFacilityAdapter.setUpInterFace(new MyFacilityInvoiceClick(this));
    }
}
