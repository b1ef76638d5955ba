/*
 * Shows service provider users in a RecyclerView with a checkbox per row, a case-insensitive name
 * search, and actions for maps, the dialer and a detail view. Selection lives in two structures:
 * selected_items, keyed by position in the shown list, and checkedProviders, a set of provider
 * objects that outlasts filtering. search calls remapSelections before it replaces the shown list,
 * so checks follow providers rather than positions. Until the first toggleSelection, isFirst makes
 * every row count as checked. Clicks go to the SelectStaffClickInterFace set through setUpListner,
 * which must be set before any click.
 */
package com.valderex.laspotech.serviceProvider.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ServiceProviderDetailsResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.serviceProvider.ServiceProviderDetailActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceProviderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and starts true. While set, onBindViewHolder marks every shown row and
     * getCheckedProviders reports the whole list as checked; in this class only toggleSelection
     * clears it.
     */
    public boolean isFirst = true;
    public Context context;
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeTypes, employeeTypesSearch;
    /**
     * Position of the row last toggled, or -1 for none; toggleCheckedIcon resets it when that row
     * is rebound.
     */
    private int current_selected_idx = -1;
    private ServiceProviderDetailsResponse serviceProviderDetailsResponse;
    private SelectStaffClickInterFace selectStaffClickInterFace;
    /**
     * Keys are positions, not ids, so they identify rows only until the shown list is replaced.
     */
    private final SparseBooleanArray selected_items;
    /**
     * Checked providers, kept across filtering so keys can be moved to the new positions.
     */
    private final Set<ServiceProviderDetailsResponse.LocalServiceProvider> checkedProviders = new HashSet<>();

    /**
     * Both lists start as the same list object from the response; search later gives
     * employeeTypesSearch its own filtered list.
     */
    public ServiceProviderDetailAdapter(Context context, ServiceProviderDetailsResponse serviceProviderDetailsResponse) {
        this.context = context;
        this.serviceProviderDetailsResponse = serviceProviderDetailsResponse;
        this.employeeTypes = serviceProviderDetailsResponse.getLocalServiceProvider();
        this.employeeTypesSearch = serviceProviderDetailsResponse.getLocalServiceProvider();
        selected_items = new SparseBooleanArray();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not on the device, which
     * maps to false.
     */
    private boolean isPackageInstalled(@NonNull String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }

    /**
     * Checked providers of the whole list, shown or filtered out, in list order.
     */
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> getCheckedProviders() {
        // Syncs the set from the keys of the rows shown now, so a shown row that was unchecked is
        // dropped while rows filtered out keep their earlier state. This must run while
        // employeeTypesSearch is still the list those keys refer to.
        for (int i = 0; i < employeeTypesSearch.size(); i++) {
            if (selected_items.get(i, false)) checkedProviders.add(employeeTypesSearch.get(i));
            else checkedProviders.remove(employeeTypesSearch.get(i));
        }
        // While isFirst holds, every provider counts as checked, matching the select-all done at
        // bind time.
        if (isFirst) checkedProviders.addAll(employeeTypes);
        List<ServiceProviderDetailsResponse.LocalServiceProvider> checked = new ArrayList<>();
        // Walking employeeTypes gives list order and leaves out set entries no longer in the
        // current data. Example: list [A, B, C], a filter showing [B] with key 0 checked, and a
        // set that already held A give [A, B].
        for (ServiceProviderDetailsResponse.LocalServiceProvider provider : employeeTypes) {
            if (checkedProviders.contains(provider)) checked.add(provider);
        }
        return checked;
    }

    /**
     * search calls this before replacing employeeTypesSearch, since getCheckedProviders reads the
     * old keys against the old list. Example: shown [A, B, C] with keys 0 and 2 and newList [C]
     * make the set {A, C} and the keys {0}.
     */
    private void remapSelections(List<ServiceProviderDetailsResponse.LocalServiceProvider> newList) {
        getCheckedProviders();
        selected_items.clear();
        for (int i = 0; i < newList.size(); i++) {
            if (checkedProviders.contains(newList.get(i))) selected_items.put(i, true);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void toggleCheckedIcon(selectStaffViewHolder holder, int pos) {
        // Both branches clear current_selected_idx once the toggled row is redrawn, so it only
        // marks a toggle that is still waiting for its rebind.
        if (selected_items.get(pos, false)) {
            holder.imgSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.checkbox_select));
            if (current_selected_idx == pos) resetCurrentIndex();
        } else {
            holder.imgSelect.setImageDrawable(context.getResources().getDrawable(R.drawable.checkbox_unselect));
            if (current_selected_idx == pos) resetCurrentIndex();
        }
    }

    /**
     * Replaces both lists but keeps selected_items, so existing keys now mark whichever rows sit
     * at those positions in the new list.
     */
    public void UpdateData(ServiceProviderDetailsResponse serviceProviderDetailsResponse) {
        this.serviceProviderDetailsResponse = serviceProviderDetailsResponse;
        this.employeeTypes = serviceProviderDetailsResponse.getLocalServiceProvider();
        this.employeeTypesSearch = serviceProviderDetailsResponse.getLocalServiceProvider();
        notifyDataSetChanged();
    }

    /**
     * Clears only the position keys; checkedProviders and isFirst stay as they are, and while
     * isFirst is set the next bind marks every row again.
     */
    public void clearSelections() {
        selected_items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return employeeTypesSearch.size();
    }


    /**
     * Only true values are stored, because unchecking deletes the key, so this is the number of
     * checked rows in the shown list.
     */
    public int getSelectedItemCount() {
        return selected_items.size();
    }

    /**
     * Keys come out in ascending position order, because SparseBooleanArray keeps them sorted.
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selected_items.size());
        for (int i = 0; i < selected_items.size(); i++) {
            items.add(selected_items.keyAt(i));
        }
        return items;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof selectStaffViewHolder) {
            selectStaffViewHolder view = (selectStaffViewHolder) holder;

            Tools.displayImageServiceProvider(context, view.imgServiceProvider, employeeTypesSearch.get(position).getServiceProviderUserImage());

            // While isFirst is set, every row of the shown list is marked, including rows not
            // yet scrolled into view.
            if (isFirst)
                for (int i = 0; i < employeeTypesSearch.size(); i++) selected_items.put(i, true);

            // The email row shows only for a non-null, non-empty value.
            if (employeeTypesSearch.get(position).getServiceProviderEmail() != null && employeeTypesSearch.get(position).getServiceProviderEmail().length() > 0)
                view.lin_email.setVisibility(View.VISIBLE);
            else
                view.lin_email.setVisibility(View.GONE);

            view.tvServiceProviderName.setText(Tools.capitalize(employeeTypesSearch.get(position).getServiceProviderName()));
            view.tvServiceProviderMobileNo.setText(new StringBuilder().append("").append(employeeTypesSearch.get(position).getServiceProviderPhoneView()).toString());
            view.tvServiceProviderAddress.setText(employeeTypesSearch.get(position).getServiceProviderAddress().trim());
            view.tvServiceProviderEmail.setText(employeeTypesSearch.get(position).getServiceProviderEmail());
            view.tvServiceProviderDistance.setText("" + employeeTypesSearch.get(position).getDistance());

            // The KYC badge shows only when the flag equals "1".
            if (employeeTypesSearch.get(position).getIsKyc().equalsIgnoreCase("1"))
                view.imgKyc.setVisibility(View.VISIBLE);
            else
                view.imgKyc.setVisibility(View.GONE);

            // Navigation is offered only when both coordinates are non-null and non-blank after
            // trimming.
            if (employeeTypesSearch.get(position).getService_provider_logitude() != null &&
                    employeeTypesSearch.get(position).getService_provider_latitude() != null &&
                    employeeTypesSearch.get(position).getService_provider_logitude().trim().length() > 0 &&
                    employeeTypesSearch.get(position).getService_provider_latitude().trim().length() > 0) {
                view.tv_location.setVisibility(View.VISIBLE);
                view.tv_location.setOnClickListener(v -> {
                    // Opens navigation only when the Google Maps package is on the device;
                    // otherwise a toast asks the user to install it.
                    boolean isTaxiAppInstalled = isPackageInstalled("com.google.android.apps.maps", context.getPackageManager()); //Check for app in phone
                    if (isTaxiAppInstalled) {
                        com.valderex.laspotech.newTheme.utils.Tools.INSTANCE.goTo(context,
                                employeeTypesSearch.get(position).getService_provider_latitude().trim(),
                                employeeTypesSearch.get(position).getService_provider_logitude().trim());
                    } else {
                        Tools.showToastMessage(context, "Install the google map app");
                    }
                });
            } else
                view.tv_location.setOnClickListener(v -> Tools.showToastMessage(context, "No Address Found"));

            // Selection isn't changed here; the listener receives the bound position and holder.
            view.imgSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectStaffClickInterFace.onSelect(position, view);
                }
            });

            // Runs after the isFirst pass above, so on first display every row gets the checked
            // drawable.
            toggleCheckedIcon(view, position);

            // The image, root and comment areas all send the same position together with the whole
            // shown list.
            view.imgServiceProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectStaffClickInterFace.onClickService(position, employeeTypesSearch);
                }
            });
            view.linRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectStaffClickInterFace.onClickService(position, employeeTypesSearch);
                }
            });
            view.lin_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectStaffClickInterFace.onClickService(position, employeeTypesSearch);
                }
            });

            view.tvServiceProviderMobileNo.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Tools.callDialer(context, employeeTypesSearch.get(position).getServiceProviderPhoneView());
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_provider_users, parent, false);
        return new selectStaffViewHolder(view);
    }

    public void removeData(int position) {
        resetCurrentIndex();
    }

    /**
     * An empty query restores the full list after remapping the keys to it; other queries keep
     * providers whose name contains the query, ignoring case.
     */
    public void search(CharSequence query, LinearLayout linNoData, RecyclerView recyclerViewData) {
        try {
            String charString = query.toString();
            if (charString.isEmpty()) {
                remapSelections(employeeTypes);
                employeeTypesSearch = employeeTypes;
                recyclerViewData.setVisibility(View.VISIBLE);
                linNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean found = false;
                List<ServiceProviderDetailsResponse.LocalServiceProvider> filteredList = new ArrayList<>();
                for (ServiceProviderDetailsResponse.LocalServiceProvider staffType : employeeTypes) {
                    if (staffType.getServiceProviderName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(staffType);
                        found = true;
                    }
                }
                // With no match nothing is remapped, and the shown list keeps its previous rows
                // and keys, only hidden behind linNoData.
                if (found) {
                    remapSelections(filteredList);
                    employeeTypesSearch = filteredList;
                    recyclerViewData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.GONE);
                } else {
                    recyclerViewData.setVisibility(View.GONE);
                    linNoData.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();

            }
        } catch (Exception ignored) {

        }
    }

    public void setUpListner(SelectStaffClickInterFace selectStaffClickInterFace) {
        this.selectStaffClickInterFace = selectStaffClickInterFace;
    }

    /**
     * Toggles the row's key and clears isFirst before notifyItemChanged, otherwise the rebind
     * would mark every row again. Unchecking also removes the provider's user id from the hosting
     * activity's selectedIds, which requires context to be a ServiceProviderDetailActivity.
     */
    public void toggleSelection(final selectStaffViewHolder holder, int pos) {
        current_selected_idx = pos;
        isFirst = false;
        if (selected_items.get(pos, false)) {
            selected_items.delete(pos);
            ((ServiceProviderDetailActivity) context).selectedIds.remove(employeeTypesSearch.get(pos).getServiceProviderUserId());
        } else selected_items.put(pos, true);
        // Rebinding just this row lets toggleCheckedIcon swap the drawable.
        notifyItemChanged(pos);
    }

    public interface SelectStaffClickInterFace {
        void onSelect(int pos, selectStaffViewHolder holder);

        void onClickService(int pos, List<ServiceProviderDetailsResponse.LocalServiceProvider> giferHouseResponse);
    }

    /**
     * Static, so it holds no adapter reference; ButterKnife.bind fills the annotated fields from
     * the row view.
     */
    public static class selectStaffViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ServiceProviderDetailAdapterimgServiceProvider)
        public ImageView imgServiceProvider;
        @BindView(R.id.ServiceProviderDetailAdapterrelLayImage)
        public CardView relLayImage;

        @BindView(R.id.ServiceProviderDetailAdapterlinLayPhoto)
        public LinearLayout linLayPhoto;
        @BindView(R.id.ServiceProviderDetailAdapterlin_comment)
        public LinearLayout lin_comment;

        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderName)
        public TextView tvServiceProviderName;
        @BindView(R.id.ServiceProviderDetailAdapterimgKyc)
        public ImageView imgKyc;
        @BindView(R.id.ServiceProviderDetailAdapterimgSelect)
        public ImageView imgSelect;

        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo)
        public TextView tvServiceProviderMobileNo;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderEmail)
        public TextView tvServiceProviderEmail;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderAddress)
        public TextView tvServiceProviderAddress;

        @BindView(R.id.ServiceProviderDetailAdapterlin_root)
        public LinearLayout linRoot;

        @BindView(R.id.ServiceProviderDetailAdaptertv_location)
        public ImageView tv_location;

        @BindView(R.id.ServiceProviderDetailAdaptertv_profile)
        public ImageView tv_profile;

        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderDistance)
        public TextView tvServiceProviderDistance;

        @BindView(R.id.ServiceProviderDetailAdapterlin_email)
        public LinearLayout lin_email;

        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
