/*
 * Lists the user's own rent-and-sell properties from a REST call, and lets each entry be deleted
 * after a confirm dialog or opened for editing in PropertyTypeActivity. onViewCreated builds the
 * preferences, tools and RestCall service, shows the loader and runs initCode. Swipe-to-refresh
 * and every successful delete run initCode again. initCode switches among three mutually exclusive
 * views: the loading bar, the no-data panel, and the list, which gets a fresh PropertyAdapter on
 * each successful load. Requests run on the io scheduler and all view changes happen on the main
 * thread.
 */
package com.valderex.laspotech.rentAndSell.fragment;

import android.content.Intent;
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
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.networkResponce.PropertyResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.valderex.laspotech.rentAndSell.PropertyTypeActivity;
import com.valderex.laspotech.rentAndSell.adapter.PropertyAdapter;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyProperyFragment extends Fragment {

    /**
     * Created in onViewCreated from the common base URL and the stored API key, and initCode
     * relies on it being set first.
     */
    RestCall call;
    PreferenceManager preferenceManager;
    private PropertyAdapter propertyAdapter;
    Tools tools;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.recy_data)
    public RecyclerView recy_data;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.TvNoDataAvailable)
    public TextView TvNoDataAvailable;

    public MyProperyFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_my_propery, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        preferenceManager= new PreferenceManager(requireActivity());
        tools=new Tools(getActivity());

        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey());

        Tools.displayImage(getContext(),imgIcon,preferenceManager.getNoDataIcon());

        // Starting state: only the loader is visible until the first response decides between the
        // list and the no-data panel.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_data.setVisibility(View.GONE);
        // The layout manager is set here, before onNext attaches any adapter.
        recy_data.setLayoutManager(new LinearLayoutManager(getActivity()));

        initCode();

        // initCode is started first, then the spinner is forced on and hidden after a fixed 2500
        // ms whatever the response time. For example, a reply taking 4 seconds updates the list
        // about 1.5 seconds after the spinner is gone.
        swipe_refresh.setOnRefreshListener(() -> {
            initCode();
            swipe_refresh.setRefreshing(true);
            new Handler().postDelayed(() -> {
                swipe_refresh.setRefreshing(false);
            }, 2500);
        });
    }

    /**
     * Fetches the list with action "getRentSell", filtered by the stored unit, user, user type,
     * society and language ids. Each call starts its own subscription, and each one that delivers
     * a result updates the views when it arrives.
     */
    final void initCode() {

        call.getPropertyData("getRentSell", preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString("userType"), preferenceManager.getSocietyId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PropertyResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure arriving while the fragment is not visible changes nothing,
                        // and the views keep their state until the next initCode.
                        if (isVisible()) {
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            TvNoDataAvailable.setText(""+preferenceManager.getJSONKeyStringObject("no_data"));
                            recy_data.setVisibility(View.GONE);
                            // Any error, not only lost connectivity, shows the no-data panel
                            // together with the no-internet toast.
                            Tools.toast(getActivity(), ""+preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @Override
                    public void onNext(PropertyResponse propertyResponse) {
                        if (isVisible()) {
                            String json = new Gson().toJson(propertyResponse);
                            // The list is shown only when the status equals SUCCESS_CODE ignoring
                            // case and at least one property came back. A success with a null or
                            // empty list lands in the no-data branch, the same as a failed status.
                            if (propertyResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && propertyResponse.getProperty() != null && propertyResponse.getProperty().size() > 0) {
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.GONE);
                                recy_data.setVisibility(View.VISIBLE);
                                // A new adapter per load replaces the previous one, so the pos
                                // values passed to delete and edit refer to this response's list.
                                propertyAdapter = new PropertyAdapter(propertyResponse.getProperty(), getActivity(), getChildFragmentManager(),true);
                                recy_data.setAdapter(propertyAdapter);
                                propertyAdapter.setUpInterface(new PropertyAdapter.PropertyInterFcae() {
                                    @Override
                                    public void delete(String id, int pos, View v, PropertyResponse.Property property) {
                                        // setCancelable(false) below means the dialog closes only
                                        // through its cancel or delete buttons.
                                        FincasysDialog pDialog = new FincasysDialog(requireContext(), 4);
                                        pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_property"));
                                        pDialog.setContentText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                        pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                        pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                        pDialog.setCancelable(false);
                                        pDialog.setCancelClickListener(sweetAlertDialog -> {
                                            sweetAlertDialog.dismiss();
                                        });
                                        pDialog.setConfirmClickListener(sweetAlertDialog -> {
                                            // The dialog is dismissed before the request and the
                                            // tools loading indicator takes over. stopLoading runs
                                            // in both onError and onNext, so the indicator is
                                            // cleared on either outcome.
                                            sweetAlertDialog.dismiss();
                                            tools.startLoading();
                                            Map<String, String> params = new HashMap<>();
                                            params.put(VariableBag.propertyId, id);
                                            params.put(VariableBag.userId, preferenceManager.getRegisteredUserId());
                                            params.put(VariableBag.SOCIETY_ID, preferenceManager.getSocietyId());
                                            params.put("KeyValue", preferenceManager.getKeyValueString("userType"));
                                            // The delete request carries the property id with
                                            // action "deleteRentSell" plus the unit, society and
                                            // language ids.
                                            call.deletePropertyData(id, "deleteRentSell", preferenceManager.getUnitId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<CommonResponse>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    tools.stopLoading();
                                                    Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                                }

                                                @Override
                                                public void onNext(CommonResponse commentResponce) {
                                                    tools.stopLoading();
                                                    String replyJson = new Gson().toJson(commentResponce);
                                                    if (commentResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                        // After a successful delete the whole list is
                                                        // fetched again rather than removing row pos
                                                        // locally, so the screen shows the server's current
                                                        // list.
                                                        initCode();
                                                    } else {
                                                        // A failed status shows the server's message, and a
                                                        // null message prints as "null" through the string
                                                        // concatenation.
                                                        Tools.toast(getActivity(), "" + commentResponce.getMessage(), VariableBag.ERROR);
                                                    }
                                                }
                                            });

                                        });
                                        pDialog.show();
                                    }

                                    @Override
                                    public void edit(String id, int pos, View v, PropertyResponse.Property property) {
                                        Intent intent=new Intent(getActivity(), PropertyTypeActivity.class);
                                        Tools.log("### property show: ",property.getProperty_category());
                                        intent.putExtra("PropertyFor",property.getProperty_for());
                                        // Extras sent to PropertyTypeActivity: PropertyFor, a true
                                        // from flag, the row position under the key "rowPositon",
                                        // and the property serialized into a Bundle under
                                        // "property". The receiving side has to read exactly these
                                        // key spellings.
                                        intent.putExtra("from",true);
                                        intent.putExtra("rowPositon",pos);
                                        Bundle bundle=new Bundle();
                                        bundle.putSerializable("property",property);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                            }else {
                                // Reached for a failed status or a null or empty property list.
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                TvNoDataAvailable.setText(""+preferenceManager.getJSONKeyStringObject("no_data"));
                                recy_data.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
}
