package com.valderex.laspotech.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.adapter.FilterFoolUnitAdapter;
import com.valderex.laspotech.addMoreSociety.AddMorePreferenceManager;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.FloorUnitResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Dialog listing the floors and units of one block for registration. Every value it needs (ids,
 * block name, base URL, API key, flags) comes through the argument constructor; the empty
 * constructor leaves them all null.
 */
public class RegistrationFilterFloorUnitFragment extends DialogFragment {

    private String blockId, blockNam, baseUrl, apiKey, societyId;
    /**
     * isAddMoreUnit switches the legend to available/occupied, hides the owner row, and is passed
     * to the adapter inverted.
     */
    public boolean isSociety, isAddMore, isAddMoreUnit;
    @BindView(R.id.FilterFloorUnitFragLin_root)
    public LinearLayout FilterFloorUnitFragLin_root;
    @BindView(R.id.filterFloorUnitFragRecyclerview_filterblock)
    public RecyclerView filterFloorUnitFragRecyclerview_filterblock;
    @BindView(R.id.filterFloorUnitFragPs_bar)
    public ProgressBar filterFloorUnitFragPs_bar;
    @BindView(R.id.filterFloorUnitFragTv_block_nameunit)
    public TextView filterFloorUnitFragTv_block_nameunit;
    @BindView(R.id.filterFloorUnitFragTv_available)
    public TextView filterFloorUnitFragTv_available;
    @BindView(R.id.filterFloorUnitFragTvNotAvailableTenant)
    public TextView filterFloorUnitFragTvNotAvailableTenant;
    @BindView(R.id.filterFloorUnitFragTvNotAvailableOwner)
    public TextView filterFloorUnitFragTvNotAvailableOwner;
    public PreferenceManager preferenceManager;
    public AddMorePreferenceManager addMorePreferenceManager;
    public RestCall call;
    @BindView(R.id.lin_owner)
    public LinearLayout lin_owner;
    String type;

    public RegistrationFilterFloorUnitFragment() {
    }

    public RegistrationFilterFloorUnitFragment(String blockId, String siId, String blockNam, String baseUrl, String apiKey, boolean isSociety, boolean isAddMore,boolean isAddMoreUnit,String type) {
        this.blockId = blockId;
        this.societyId = siId;
        this.blockNam = blockNam;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.isSociety = isSociety;
        this.isAddMore = isAddMore;
        this.isAddMoreUnit=isAddMoreUnit;
        this.type=type;
    }

    // Texts come from the add-more preferences while another society is being added
    final String getLangData(String key) {
        if (isAddMore)
            return addMorePreferenceManager.getJSONKeyStringObject(key);
        else
            return preferenceManager.getJSONKeyStringObject(key);
    }

    private void initCode() {
        filterFloorUnitFragPs_bar.setVisibility(View.VISIBLE);
        FilterFloorUnitFragLin_root.setVisibility(View.GONE);
        // The work runs on an io thread and results arrive on a new thread, so every view change
        // below is posted with runOnUiThread. The Subscriber is raw, so onNext gets Object and
        // must cast.
        call.getFloorUnitList("getFloorandUnit", societyId, blockId, isAddMore ? addMorePreferenceManager.getLanguageId() : preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are shown only while the dialog is visible. The progress bar stays up
                // after an error.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onNext(Object floorUnitResponce) {
                FloorUnitResponse response = (FloorUnitResponse) floorUnitResponce;

                // A response that arrives after the dialog stops being visible is dropped.
                if (isVisible())
                    requireActivity().runOnUiThread(() -> {
                        // Only code 200 shows the list. Any other code leaves the progress bar
                        // showing and the root hidden, and only toasts the message.
                        if (response.getResponseCode() == 200) {
                            filterFloorUnitFragRecyclerview_filterblock.setVisibility(View.VISIBLE);
                            filterFloorUnitFragPs_bar.setVisibility(View.GONE);
                            FilterFloorUnitFragLin_root.setVisibility(View.VISIBLE);
                            // Reads lin_owner's visibility, which setData sets before initCode
                            // runs. Keep that order in onViewCreated.
                            FilterFoolUnitAdapter foolUnitAdapter = new FilterFoolUnitAdapter(getActivity(), response.getFloor(), new RegistrationFilterFloorUnitFragmentBlockListener(RegistrationFilterFloorUnitFragment.this), !isAddMoreUnit,lin_owner.getVisibility()==View.VISIBLE);
                            filterFloorUnitFragRecyclerview_filterblock.setAdapter(foolUnitAdapter);
                            foolUnitAdapter.expandAll(isSociety);
                        } else
                            Toast.makeText(requireActivity(), response.getMessage(), Toast.LENGTH_SHORT).show();
                    });

            }
        });
    }

    /**
     * Fills the legend. Add-more-unit mode shows two states (available, occupied). Otherwise it
     * shows three (available, tenant, owner) and the owner row.
     */
    private void setData() {

        filterFloorUnitFragTv_available.setText(getLangData("available"));

        if (isAddMoreUnit) {

            filterFloorUnitFragTvNotAvailableTenant.setText(getLangData("occupied"));
            filterFloorUnitFragTvNotAvailableTenant.setVisibility(View.VISIBLE);
            filterFloorUnitFragTvNotAvailableOwner.setVisibility(View.GONE);
            lin_owner.setVisibility(View.GONE);

        } else {

            filterFloorUnitFragTvNotAvailableTenant.setText(getLangData("tenant"));
            filterFloorUnitFragTvNotAvailableOwner.setText(getLangData("owner"));
            filterFloorUnitFragTvNotAvailableTenant.setVisibility(View.VISIBLE);
            filterFloorUnitFragTvNotAvailableOwner.setVisibility(View.VISIBLE);
            lin_owner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fliter_floor_unit, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getActivity());
        addMorePreferenceManager = new AddMorePreferenceManager(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // call must exist before initCode uses it. setData must run before initCode so the adapter
        // sees the final lin_owner visibility.
        call = RestClient.createService(RestCall.class, baseUrl, apiKey);
        setData();
        initCode();
        filterFloorUnitFragTv_block_nameunit.setText(blockNam);
    }
}
