/*
 * Shows the facility list in a two-column grid, first from a response cached in preferences and
 * then from the server. onViewCreated sets the loading state, shows any cached list through
 * initView, wires pull-to-refresh and starts initCode. initCode sends the facility request on an
 * io thread and gets results on a new background thread. Each callback therefore posts its UI work
 * to the main thread, and only while the fragment is visible. initView creates the adapter on
 * first use and later only replaces its data, returning to the first visible item.
 */
package com.valderex.laspotech.newTheme.facility;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.FacilityResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AllFacilityFragment extends Fragment {
    // Supplies the stored user, university, language and icon values and the cached response. It
    // is created in onCreateView, so every later method depends on that having run.
    PreferenceManager preferenceManager;
    @BindView(R.id.recy_facility_list)
    public RecyclerView recy_facility_list;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;
    @BindView(R.id.TvAll_no_facilities_avaliable)
    public TextView TvAll_no_facilities_avaliable;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    // Null until a list is first shown; initView and the error path both branch on it.
    private FacilityAdapter myFacilityAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        preferenceManager = new PreferenceManager(requireActivity());
        View bind = inflater.inflate(R.layout.fragment_all_facility, container, false);
        // Fills the @BindView fields from the inflated layout; they stay null until this runs.
        ButterKnife.bind(AllFacilityFragment.this, bind);
        // The no-data icon is loaded once here from the stored value.
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return bind;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts in the loading state: only the progress bar shows until cached or fetched data
        // arrives.
        recy_facility_list.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bare.setVisibility(View.VISIBLE);
        GridLayoutManager mLayoutManager =
                new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        recy_facility_list.setLayoutManager(mLayoutManager);

        recy_facility_list.setHasFixedSize(true);
        try {
            // The cached response is shown before the network call so the list appears at once. A
            // read failure is only printed, and the fragment waits for the server.
            FacilityResponse facilityResponces =
                    preferenceManager.getObject("facilityResponce", FacilityResponse.class);

            // A null or empty cached list leaves the progress bar up until initCode answers.
            if (facilityResponces != null
                    && facilityResponces.getFacility() != null
                    && facilityResponces.getFacility().size() > 0) {
                initView(facilityResponces);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        swipe.setOnRefreshListener(
                () -> {
                    swipe.setRefreshing(true);
                    initCode();
                    // The spinner is turned off after 2.5 seconds whatever the state of the
                    // request, so it can stop before the data arrives or after it.
                    new Handler()
                            .postDelayed(() -> swipe.setRefreshing(false), 2500L
                            );
                });
        // Runs on every view creation, so the list is fetched from the server even when a cached
        // copy is shown.
        initCode();
    }



    // Builds a fresh service and request on each call, both from the first load and from every
    // pull-to-refresh, so overlapping requests can be in flight together.
    private void initCode() {
        // The client gets the base URL and key from VariableBag, the stored user id, and a
        // password value computed by Tools from the university id, user id and stored mobile
        // number.
        RestCall restCall =
                RestClient.createService(
                        RestCall.class,
                        VariableBag.MAIN_URL,
                        VariableBag.MAIN_KEY,
                        preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(
                                preferenceManager.getUniversityId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Asks for the "getFacility" action for the stored university and language.
        Observable<FacilityResponse> observable =
                restCall.getFacilityList(
                        "getFacility",
                        preferenceManager.getUniversityId(),
                        preferenceManager.getLanguageId()).toObservable();
        // Results arrive on a new background thread rather than the main thread, which is why both
        // callbacks go through runOnUiThread.
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(
                        new Subscriber<FacilityResponse>() {
                            @Override
                            public void onCompleted() {}

                            @Override
                            public void onError(final Throwable e) {

                                // When the fragment is not visible, the error is dropped and no
                                // view is touched.
                                if (isVisible()) {
                                    requireActivity()
                                            .runOnUiThread(
                                                    () -> {
                                                        ps_bare.setVisibility(View.GONE);
                                                        // A list already on screen, from the cache or an
                                                        // earlier fetch, is left in place.
                                                        if (myFacilityAdapter == null) {
                                                            recy_facility_list.setVisibility(View.GONE);
                                                            linLayNoData.setVisibility(View.VISIBLE);
                                                        }
                                                        // HTTP errors show a snackbar message, others the
                                                        // no-connection toast. Any failure hides the progress
                                                        // bar, and shows the no-data view when no list is shown yet.
                                                        if (e instanceof HttpException) {
                                                            try {
                                                                // The raw error body text is appended to the sign-in
                                                                // message; a failure reading the body or showing the
                                                                // snackbar is ignored.
                                                                String errorBody =
                                                                        ((HttpException) e)
                                                                                .response()
                                                                                .errorBody()
                                                                                .string();
                                                                try {
                                                                    Tools.showSnackbarMsg(
                                                                            recy_facility_list,
                                                                            getString(
                                                                                    R.string
                                                                                            .invalid_user_signin_again)
                                                                                    + errorBody);
                                                                } catch (Exception ignore) {

                                                                }
                                                            } catch (Exception ignore) {
                                                            }
                                                        } else {
                                                            new AllFacilityFragmentErrorRunnable(new AllFacilityFragment$1(AllFacilityFragment.this), e).run();
                                                        }
                                                    });
                                }
                            }

                            @Override
                            public void onNext(final FacilityResponse facilityResponse) {
                                // A response that arrives while the fragment is not visible is
                                // dropped.
                                if (isVisible()) {
                                    // Kept under "facilityResponce", which the next opening shows
                                    // first; a status other than 200 switches to the no-data view.
                                    requireActivity()
                                            .runOnUiThread(new AllFacilityFragmentResponseRunnable(new AllFacilityFragment$1(AllFacilityFragment.this), facilityResponse));
                                }
                            }
                        });
    }


    // Switches from the loading or no-data state to the list and shows the given response.
    final void initView(FacilityResponse facilityResponce) {
        ps_bare.setVisibility(View.GONE);
        recy_facility_list.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        // On later calls the existing adapter gets the new data, and the grid scrolls back to the
        // item that was first visible before the update.
        if (myFacilityAdapter != null) {
            GridLayoutManager layoutManager =
                    (GridLayoutManager) recy_facility_list.getLayoutManager();
            myFacilityAdapter.updataData(facilityResponce);
            if (layoutManager != null) {
                try {
                    recy_facility_list.scrollToPosition(
                            layoutManager.findFirstVisibleItemPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            myFacilityAdapter = new FacilityAdapter(getActivity(), facilityResponce);
            recy_facility_list.setAdapter(myFacilityAdapter);
        }
        // A new click handler bound to this fragment is given to the adapter on every call, both
        // at first load and on each update.
        myFacilityAdapter.setUpInterFace(new AllFacilityFragmentFacilityClick(this));
    }


}
