/*
 * Bottom sheet that lists either societies or units for the user to pick from, chosen by the
 * isSociety flag given to the five-argument constructor. onCreateView reads the flag and fills one
 * ListView through one of two inner adapters, or shows the no-member text when the chosen list is
 * null or empty. Both adapters mark the row whose id matches selectedId with a check icon. On a
 * row tap they pass the id and position to the registered OnClickListener before dismissing the
 * sheet. Unit rows may also offer a delete icon that opens a confirmation dialog, whose confirm
 * handler receives this fragment, the adapter and the unit.
 */
package com.valderex.laspotech.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.network.RestCall;
import com.valderex.laspotech.network.RestClient;
import com.valderex.laspotech.networkResponce.CommonResponse;
import com.valderex.laspotech.newTheme.helper.UnitItem;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;

import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class MySocietyListFragment extends BottomSheetDialogFragment {
    @BindView(R.id.listViewMember)
    public ListView listViewMember;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoMember)
    public TextView tvNoMember;
    PreferenceManager preferenceManager;
    /**
     * Ids that run parallel to societyName: index i of both lists describes the same society, and
     * UsersAdapter reads ids by row position, so both lists must have the same length and order.
     */
    List<String> societyId;
    /**
     * Stays null until setOnClickListener is called; until then a row tap only dismisses the
     * sheet.
     */
    OnClickListener onClickListener = null;
    RestCall call;
    Tools tools;

    private List<String> societyName;
    /**
     * Id of the current choice; both adapters compare it case-insensitively against each row id,
     * so it must be non-null when rows are drawn.
     */
    private String selectedId;
    /**
     * Picks the list: true shows societyName with societyId, false shows rowItems.
     */
    private boolean isSociety;
    private List<UnitItem> rowItems;


    /**
     * Leaves every list null and isSociety false, so a sheet built this way shows the unit title
     * and the no-member text.
     */
    public MySocietyListFragment() {
    }

    @SuppressLint("StringFormatInvalid")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        @SuppressLint("InflateParams") View rootView = inflater.inflate(R.layout.fragment_my_society_list, container, false);
        ButterKnife.bind(this, rootView);
        preferenceManager = new PreferenceManager(requireActivity());
        // The REST client authenticates with the registered user id and a password value derived
        // from university id, user id and stored mobile.
        call = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, VariableBag.MAIN_KEY, preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getUniversityId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(getActivity());
        if (this.isSociety) {
            tv_title.setText(preferenceManager.getJSONKeyStringObject("select_society"));
            if (this.societyName != null && this.societyName.size() > 0) {
                this.listViewMember.setVisibility(View.VISIBLE);
                this.tvNoMember.setVisibility(View.GONE);

                // UsersAdapter does not keep its society_id argument; its rows read the fragment's
                // societyId field instead.
                UsersAdapter userAdapter = new UsersAdapter(getContext(), this.societyName, this.societyId);
                this.listViewMember.setAdapter(userAdapter);

            } else {
                tvNoMember.setVisibility(View.VISIBLE);
                listViewMember.setVisibility(View.GONE);
            }
        } else {
            tv_title.setText(preferenceManager.getJSONKeyStringObject("select_unit"));
            // As in the society branch, a null or empty rowItems shows the no-member text.
            if (rowItems != null && rowItems.size() > 0) {
                this.listViewMember.setVisibility(View.VISIBLE);
                this.tvNoMember.setVisibility(View.GONE);
                // rowItems goes in as a raw list, and the adapter keeps it for UnitItem lookups by
                // position.
                CustomSpinnerAdapter unitAdapter = new CustomSpinnerAdapter(requireActivity(), this.rowItems, this.selectedId);
                this.listViewMember.setAdapter(unitAdapter);

            } else {
                tvNoMember.setVisibility(View.VISIBLE);
                listViewMember.setVisibility(View.GONE);
            }
        }


        return rootView;
    }

    /**
     * The adapters read the onClickListener field at tap time, so a listener set after the rows
     * are drawn is still used.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * These values are kept only in fields, not in arguments, so a sheet that the framework
     * re-creates through the no-argument constructor starts without them.
     */
    public MySocietyListFragment(String selectedId, List<String> arrayListMember, List<String> societyId, boolean isSociety, List<UnitItem> rowItems) {
        this.selectedId = selectedId;
        this.societyName = arrayListMember;
        this.societyId = societyId;
        this.isSociety = isSociety;
        this.rowItems = rowItems;
    }

    /**
     * Row adapter for society names: getItem supplies the name and the fragment's societyId
     * supplies the id at the same position.
     */
    public class UsersAdapter extends ArrayAdapter<String> {
        public UsersAdapter(Context context, List<String> users, List<String> society_id) {
            super(context, 0, users);
        }

        @SuppressLint("StringFormatInvalid")
        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Get the data item for this position
            String user = getItem(position);
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                // The ListView may hand back a used row as convertView, so the check icon and the
                // click handler are set again on every call rather than trusted from before.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_society_names, parent, false);
            }
            // Lookup view for data population
            FincasysTextView tvName = convertView.findViewById(R.id.tvName);
            ImageView img_check = convertView.findViewById(R.id.img_check);

            // Example: with selectedId "12" and societyId ["7","12"], only the row at position 1
            // shows the check.
            if (selectedId.equalsIgnoreCase(societyId.get(position))) {
                img_check.setVisibility(View.VISIBLE);
            } else {
                img_check.setVisibility(View.GONE);
            }

            LinearLayout lin_view = convertView.findViewById(R.id.lin_view);


            // Populate the data into the template view using the data object
            if (user != null) {
                tvName.setTextWithMarquee(user);
            }

            // The listener fires before dismiss, so the host gets the id while the sheet is still
            // attached.
            lin_view.setOnClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onClick(societyId.get(position), position);
                }
                dismiss();
            });
            return convertView;

        }
    }

    /**
     * Adapter for unit rows; its own items list and selectedId shadow the fragment's fields with
     * the values given to the constructor.
     */
    public class CustomSpinnerAdapter extends ArrayAdapter<String> {

        private final Context mContext;
        private final LayoutInflater mInflater;
        private final List<UnitItem> items;
        private final String selectedId;

        public CustomSpinnerAdapter(@NonNull Context context, @NonNull List objects, @NonNull String selectedId) {
            super(context, 0, objects);

            this.mContext = context;
            this.mInflater = LayoutInflater.from(context);
            this.items = objects;
            this.selectedId = selectedId;
        }

        @SuppressLint("StringFormatInvalid")
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

            return this.createItemView(position, convertView, parent);
        }

        @SuppressLint("StringFormatInvalid")
        private View createItemView(int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and convertView is ignored, so no icon state or
            // listener from another position carries over.
            final View view = mInflater.inflate(R.layout.item_society_names, parent, false);


            FincasysTextView tvName = view.findViewById(R.id.tvName);
            ImageView img_check = view.findViewById(R.id.img_check);
            ImageView ivDelete = view.findViewById(R.id.ivDelete);
            final LinearLayout lin_view = view.findViewById(R.id.lin_view);

            final UnitItem offerData = items.get(position);

            if (selectedId.equalsIgnoreCase(offerData.unitId)) {
                img_check.setVisibility(View.VISIBLE);
            } else {
                img_check.setVisibility(View.GONE);
            }

            // Status "4" marks a unit still waiting for approval; only such units can be deleted here
            if (offerData.unitStatus.equalsIgnoreCase("4")) {
                ivDelete.setVisibility(View.VISIBLE);
                // The pending label from preferences is appended to the unit name after a single
                // space.
                tvName.setTextWithMarquee(offerData.unitName + " " + preferenceManager.getJSONKeyStringObject("approval_pending"));
            } else {
                ivDelete.setVisibility(View.GONE);
                tvName.setTextWithMarquee(offerData.unitName);
            }


            lin_view.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClick(offerData.unitId, position);
                }
                dismiss();
            });
            // Delete asks for confirmation first; setCancelable(false) means only the Cancel or
            // Delete buttons close the dialog, and Cancel closes just the dialog, leaving the
            // sheet open.
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FincasysDialog dialog = new FincasysDialog(requireContext(), 4);
                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_delete_unit"));
                    dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                    dialog.setCancelable(false);
                    dialog.setCancelClickListener(AppCompatDialog::dismiss);
                    // Delete: a loading, the server's answer as a toast; a failure leaves the sheet open.
                    dialog.setConfirmClickListener(new MySocietyDeleteDialogListener(MySocietyListFragment.this, CustomSpinnerAdapter.this, offerData));
                    dialog.show();
                }
            });

            return view;
        }
    }

    /**
     * Contract with the host: onClick receives the chosen society id or unit id plus its row
     * position, just before the sheet dismisses itself.
     */
    public interface OnClickListener {
        void onClick(String id, int units_id_position);
        void onUnitDelete(boolean isDeleted);

    }
}
