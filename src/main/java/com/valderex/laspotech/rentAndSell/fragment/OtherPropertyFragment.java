/*
 * Loads every rent-and-sell listing for the current unit, user type, society and language, and
 * shows the result in one of three panels: a list, a loading panel or a no-data panel.
 * onViewCreated builds the preference store and REST service, shows the loading panel and calls
 * initCode. initCode runs the request on an IO thread and hands the response to a subscriber on
 * the main thread, which switches between the panels. Pulling to refresh runs initCode again and
 * hides the refresh spinner after a fixed delay.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.os.Bundle;
import android.os.Handler;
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
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.rentAndSell.adapter.PropertyAdapter;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OtherPropertyFragment extends Fragment {


    /**
     * ButterKnife.bind in onCreateView fills these fields by matching the layout id in each
     * annotation, so they are set before onViewCreated uses them.
     */
    @BindView(R.id.recy_data)
    public RecyclerView recy_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.TvNoDataAvailable)
    public TextView TvNoDataAvailable;
    /**
     * A new adapter replaces the old one on every non-empty success response; it is never updated
     * in place.
     */
    private PropertyAdapter propertyAdapter;
    /**
     * Both this and call are created in onViewCreated, so initCode must not run before that.
     */
    private PreferenceManager preferenceManager;
    private RestCall call;


    /**
     * Each call subscribes to a new request and nothing cancels an earlier one, so if a refresh
     * starts while a request is pending, the result that arrives last decides what is shown.
     */
    private void initCode() {
        call.getPropertyDataOther("getRentSellAll",preferenceManager.getUnitId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getSocietyId(),preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PropertyResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Results that arrive after the fragment stops being visible are dropped,
                        // so the bound views and getActivity are not touched then.
                        if (isVisible()) {
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            TvNoDataAvailable.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
                            recy_data.setVisibility(View.GONE);
                            // Any error, whatever its cause, is reported to the user as a missing
                            // connection.
                            Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }

                    }

                    @Override
                    public void onNext(PropertyResponse propertyResponse) {

                        if (isVisible()) {
                            String json = new Gson().toJson(propertyResponse);
                            // The status is compared case-insensitively; any status other than
                            // SUCCESS_CODE falls through to the no-data panel.
                            if (propertyResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // A null list and an empty list are handled alike and both lead to
                                // the no-data panel.
                                if (propertyResponse.getProperty() != null && propertyResponse.getProperty().size() > 0) {
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.GONE);

                                    recy_data.setVisibility(View.VISIBLE);

                                    propertyAdapter = new PropertyAdapter(propertyResponse.getProperty(), getActivity(), getChildFragmentManager(),false);
                                    recy_data.setAdapter(propertyAdapter);

                                } else {
                                    lin_ps_load.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    TvNoDataAvailable.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
                                    recy_data.setVisibility(View.GONE);
                                }
                            } else {
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                TvNoDataAvailable.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
                                recy_data.setVisibility(View.GONE);
                            }
                        }

                    }
                });

    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is inflated without attaching it to the container, and binding happens here so
        // the fields are ready when onViewCreated runs.
        View rootView = inflater.inflate(R.layout.fragment_other, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        // The service is built once per view creation, using the API key stored in preferences.
        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey());


        Tools.displayImage(getContext(),imgIcon,preferenceManager.getNoDataIcon());

        // Start state is the loading panel, with the list and no-data panels hidden until the
        // first response arrives.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);

        recy_data.setVisibility(View.GONE);
        // The layout manager must be set before onNext attaches an adapter.
        recy_data.setLayoutManager(new LinearLayoutManager(getActivity()));

        initCode();

        // The indicator is hidden 2500 ms after a pull whether or not the new response has
        // arrived.
        swipe_refresh.setOnRefreshListener(() -> {
            initCode();
            swipe_refresh.setRefreshing(true);
            new Handler().postDelayed(() -> swipe_refresh.setRefreshing(false), 2500);
        });
    }

}
