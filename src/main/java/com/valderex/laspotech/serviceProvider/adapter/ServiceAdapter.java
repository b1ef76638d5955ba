/*
 * Shows local service categories in a RecyclerView, each row an image and a capitalized category
 * name, and filters them by text. employeeTypes holds the full list and employeeTypesSearch the
 * rows shown; getItemCount and onBindViewHolder read only the latter, while search rebuilds it
 * from the former. A row click passes the row's id, name, position and sub-provider list to the
 * SelectStaffClickInterFace given to setUpListner, which must be set before the first click.
 */
package com.valderex.laspotech.serviceProvider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ServiceProviderResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Both start as the same list object; search gives employeeTypesSearch a new filtered list,
     * and an empty query points it back at employeeTypes.
     */
    private ArrayList<ServiceProviderResponse.LocalServiceProvider> employeeTypes, employeeTypesSearch;
    private SelectStaffClickInterFace selectStaffClickInterFace;

    public ServiceAdapter(Context context, ArrayList<ServiceProviderResponse.LocalServiceProvider> employeeTypes) {
        this.context = context;
        this.employeeTypes = employeeTypes;
        this.employeeTypesSearch = employeeTypes;
    }

    /**
     * Replaces both lists with the response's provider list and redraws, so any earlier filter
     * result is dropped until search runs again.
     */
    public void UpdateData(ServiceProviderResponse serviceProviderResponse) {
        this.employeeTypes = serviceProviderResponse.getLocalServiceProvider();
        this.employeeTypesSearch = serviceProviderResponse.getLocalServiceProvider();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return employeeTypesSearch.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int pos) {
        if (holder instanceof selectStaffViewHolder) {
            selectStaffViewHolder view = (selectStaffViewHolder) holder;

            Tools.displayImageServiceProvider(context, view.imageView, employeeTypesSearch.get(pos).getServiceProviderCategoryImage());
            view.textView.setText(Tools.capitalize(employeeTypesSearch.get(pos)
                    .getServiceProviderCategoryName()));

            // Read at bind time, so the click sends the sub-providers of the row bound here.
            ArrayList<ServiceProviderResponse.LocalServiceSubProvider>
                    localServiceSubProviders = employeeTypesSearch.get(pos).getLocalServiceSubProvider();
            // The id and name are looked up again when clicked, from whatever list
            // employeeTypesSearch holds at that moment.
            view.itemView.setOnClickListener(v -> selectStaffClickInterFace.clickStaff(
                    employeeTypesSearch.get(pos).getLocalServiceProviderId(), employeeTypesSearch.get(pos).getServiceProviderCategoryName(), pos, localServiceSubProviders));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int pos) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_services, parent, false);
        return new selectStaffViewHolder(view);
    }

    /**
     * Matches a case-insensitive substring against the category name or its search name; for
     * example, the query "ele" keeps a row named "Electrician".
     */
    public void search(CharSequence query, LinearLayout linNoData, RecyclerView recyclerViewData) {
        try {
            String charString = query.toString();
            if (charString.isEmpty()) {
                employeeTypesSearch = employeeTypes;
                recyclerViewData.setVisibility(View.VISIBLE);
                linNoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean found = false;
                ArrayList<ServiceProviderResponse.LocalServiceProvider> filteredList = new ArrayList<>();
                for (ServiceProviderResponse.LocalServiceProvider row : employeeTypes) {
                    if (row.getServiceProviderCategoryName().toLowerCase().contains(charString.toLowerCase())
                            || row.getServiceProviderCategoryNameSearch().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                        found = true;
                    }
                }

                // With no match the shown list is left as it was and only hidden behind linNoData,
                // so getItemCount still counts the earlier rows.
                if (found) {
                    employeeTypesSearch = filteredList;
                    recyclerViewData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.GONE);
                } else {
                    recyclerViewData.setVisibility(View.GONE);
                    linNoData.setVisibility(View.VISIBLE);
                }

                notifyDataSetChanged();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setUpListner(SelectStaffClickInterFace selectStaffClickInterFace) {
        this.selectStaffClickInterFace = selectStaffClickInterFace;
    }

    /**
     * Finds the category image and name views once for each inflated row.
     */
    public class selectStaffViewHolder extends RecyclerView.ViewHolder {
        public PorterShapeImageView imageView;
        public TextView textView;

        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ServiceAdapter_img_StaffType);
            textView = itemView.findViewById(R.id.ServiceAdapter_txt_staffName);
        }
    }

    public interface SelectStaffClickInterFace {
        void clickStaff(String localSeviceProviderCategoryId, String employeeTypeName, int pos,
                        ArrayList<ServiceProviderResponse.LocalServiceSubProvider> localServiceSubProviders);
    }
}
