/*
 * Fetches the floors and units of one block and shows them in a dialog, with a legend of unit
 * states. The values come from the constructor or, after re-creation, from the arguments.
 * onCreateView binds the views and builds both preference managers. onViewCreated then creates the
 * REST service, fills the legend, starts the request and shows the block name. The request answers
 * on a background thread, and FloorUnitSubscriber moves each answer or error to the UI thread only
 * while the dialog is visible. UnitClickHandler turns unit taps into setUpData calls on the host
 * SelectBlockRegistrationActivity, either at once or after a yes/no prompt.
 */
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
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Dialog listing the floors and units of one block for registration. Every value it needs (ids,
 * block name, base URL, API key, flags) comes through the argument constructor, which also keeps
 * them in the arguments; onCreate reads them back when the system has re-created the dialog
 * through the empty constructor.
 */
public class RegistrationFilterFloorUnitFragment extends DialogFragment {

    /**
     * All of these are null after the empty constructor until onCreate copies them from the
     * arguments; baseUrl doubles as the marker for that case.
     */
    private String blockId, blockNam, baseUrl, apiKey, societyId;
    /**
     * isAddMore chooses which preference set supplies texts and the language id. isAddMoreUnit
     * switches the legend to available/occupied. isSociety chooses the family rather than the
     * employee prompt.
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
    /**
     * Both managers are created in onCreateView, so getLangData and initCode cannot run before it
     * without a NullPointerException.
     */
    public PreferenceManager preferenceManager;
    public AddMorePreferenceManager addMorePreferenceManager;
    /**
     * Built in onViewCreated from baseUrl and apiKey, and null until then.
     */
    public RestCall call;
    @BindView(R.id.lin_owner)
    public LinearLayout lin_owner;
    String type;

    /**
     * Used when the system re-creates the dialog; onCreate then fills the fields from the
     * arguments.
     */
    public RegistrationFilterFloorUnitFragment() {
    }

    /**
     * siId is kept as societyId and stored under the "societyId" key; every other value keeps its
     * own name as key.
     */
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
        // These keys must match the ones read in onCreate. A renamed key on one side would leave
        // that value null, or false for a flag, after re-creation.
        Bundle args = new Bundle();
        args.putString("blockId", blockId);
        args.putString("societyId", siId);
        args.putString("blockNam", blockNam);
        args.putString("baseUrl", baseUrl);
        args.putString("apiKey", apiKey);
        args.putBoolean("isSociety", isSociety);
        args.putBoolean("isAddMore", isAddMore);
        args.putBoolean("isAddMoreUnit", isAddMoreUnit);
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseUrl is null here only if the empty constructor ran or a null URL was passed.
        // Checking getArguments first keeps requireArguments from throwing when no arguments
        // exist; a missing flag reads back as false.
        if (baseUrl == null && getArguments() != null) {
            blockId = requireArguments().getString("blockId");
            societyId = requireArguments().getString("societyId");
            blockNam = requireArguments().getString("blockNam");
            baseUrl = requireArguments().getString("baseUrl");
            apiKey = requireArguments().getString("apiKey");
            isSociety = requireArguments().getBoolean("isSociety");
            isAddMore = requireArguments().getBoolean("isAddMore");
            isAddMoreUnit = requireArguments().getBoolean("isAddMoreUnit");
            type = requireArguments().getString("type");
        }
    }

    // Texts come from the add-more preferences while another society is being added
    final String getLangData(String key) {
        // The same flag picks the language id in initCode, so the texts and the request always use
        // the same preference set.
        if (isAddMore)
            return addMorePreferenceManager.getJSONKeyStringObject(key);
        else
            return preferenceManager.getJSONKeyStringObject(key);
    }

    private void initCode() {
        // The list area stays hidden while the request runs; the progress bar is the only feedback
        // until the subscriber reacts.
        filterFloorUnitFragPs_bar.setVisibility(View.VISIBLE);
        FilterFloorUnitFragLin_root.setVisibility(View.GONE);
        // Callbacks are observed on a fresh background thread, not the main thread, which is why
        // the subscriber posts to runOnUiThread before touching views.
        call.getFloorUnitList("getFloorandUnit", societyId, blockId, isAddMore ? addMorePreferenceManager.getLanguageId() : preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new FloorUnitSubscriber(this));
    }

    /**
     * Answer of the floor/unit request: shown through FilterFloorUnitResponseRunnable while the
     * dialog is visible. UnitClickHandler turns unit taps into the host activity's setup steps.
     */
    public static class FloorUnitSubscriber extends Subscriber<Object> {
        /**
         * The subscriber keeps the fragment reachable until the request finishes.
         */
        public final RegistrationFilterFloorUnitFragment this$0;

        FloorUnitSubscriber(RegistrationFilterFloorUnitFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // isVisible is false once the dialog is dismissed or detached, so a late answer is
            // dropped rather than reaching requireActivity, which would throw on a detached
            // fragment.
            if (this$0.isVisible())
                this$0.requireActivity().runOnUiThread(new FilterFloorUnitErrorRunnable(this, e));
        }

        @Override
        public void onNext(Object o) {
            // The cast assumes every emitted item is a FloorUnitResponse; any other type throws
            // ClassCastException here.
            if (this$0.isVisible())
                this$0.requireActivity().runOnUiThread(new FilterFloorUnitResponseRunnable(this, (FloorUnitResponse) o));
        }

        /**
         * Inner class, so this$1 and this$0 reach the enclosing subscriber and its fragment.
         */
        public class UnitClickHandler implements FilterFoolUnitAdapter.FilterBlockInterface {
            public final FloorUnitSubscriber this$1 = FloorUnitSubscriber.this;

            /**
             * A plain tap needs no confirmation; the host must be a
             * SelectBlockRegistrationActivity or the cast fails.
             */
            @Override
            public void clickBlock(String data, String floorId, String unitId, int pos, FloorUnitResponse.Unit uData) {
                ((SelectBlockRegistrationActivity) this$0.getActivity()).setUpData(data, floorId, unitId, uData);
            }

            @Override
            public void clickBlockAsFamily(String data, String floorId, String unitId, int pos, FloorUnitResponse.Unit uData) {
                // isSociety true shows the family prompt text, false the employee one; both lead
                // to the family listener.
                confirm(this$0.isSociety ? "familyAccountRegistrationAlert" : "empAccountRegistrationAlert", new FilterFloorUnitFamilyDialogListener(this, data, floorId, unitId, uData));
            }

            @Override
            public void clickBlockAsTenant(String data, String floorId, String unitId, int pos, FloorUnitResponse.Unit uData) {
                confirm("tenantAccountRegistrationAlert", new FilterFloorUnitTenantDialogListener(this, data, floorId, unitId, uData));
            }

            @Override
            public void clickBlockAsOwnerFamily(String data, String floorId, String unitId, int pos, FloorUnitResponse.Unit uData) {
                confirm("familyAccountOwnerRegistrationAlert", new FilterFloorUnitOwnerDialogListener(this, data, floorId, unitId, uData));
            }

            /**
             * Shared prompt builder: dialog type 5, texts looked up through getLangData, "no" only
             * dismisses, and "yes" is left to the given listener.
             */
            private void confirm(String key, FincasysDialog.FincasysDialogListener listener) {
                FincasysDialog dialog = new FincasysDialog(this$0.getActivity(), 5);
                dialog.setContentText(this$0.getLangData(key));
                dialog.setCancelText(this$0.getLangData("no"));
                dialog.setConfirmText(this$0.getLangData("yes"));
                dialog.setCancelable(false);
                dialog.setCancelClickListener(FincasysDialog::dismiss);
                dialog.setConfirmClickListener(listener);
                dialog.show();
            }
        }
    }

    /**
     * Fills the legend. In add-more-unit mode it has two entries (available, occupied) and the
     * owner row is hidden. Otherwise it has three: available, tenant and owner.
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
        // Binding must run before any bound field is used; the preference managers take the
        // activity as their context.
        View view = inflater.inflate(R.layout.fragment_fliter_floor_unit, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getActivity());
        addMorePreferenceManager = new AddMorePreferenceManager(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initCode, which uses it at once; baseUrl and apiKey were already set by
        // the constructor or by onCreate.
        call = RestClient.createService(RestCall.class, baseUrl, apiKey);
        // setData runs before initCode so the legend text is in place while the progress bar
        // shows.
        setData();
        initCode();
        filterFloorUnitFragTv_block_nameunit.setText(blockNam);
    }
}
