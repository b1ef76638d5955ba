/*
 * Shows service-provider sub-categories in a RecyclerView, each row with a capitalized name and an
 * image, and filters them by name. It keeps two references: employeeTypes is the full set, and
 * employeeTypesSearch is the set that rows are drawn from. Both start as the same list, and search
 * replaces only the second. A row click reports the sub-category id, name and position to the
 * listener given to setUpListner.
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

public class ServiceSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * employeeTypes keeps the unfiltered rows, and search reads it. employeeTypesSearch holds the
     * rows shown, and getItemCount and onBindViewHolder read it.
     */
    private ArrayList<ServiceProviderResponse.LocalServiceSubProvider> employeeTypes, employeeTypesSearch;
    public Context context;

    private SelectStaffClickInterFace selectStaffClickInterFace;

    public interface SelectStaffClickInterFace {
        void clickStaff(String typeId, String typeName, int position);
    }

    public class selectStaffViewHolder extends RecyclerView.ViewHolder {
        public PorterShapeImageView imageView;
        public TextView textView;

        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.ServiceAdapter_img_StaffType);
            textView = itemView.findViewById(R.id.ServiceAdapter_txt_staffName);
        }
    }

    public ServiceSubAdapter(Context context, ArrayList<ServiceProviderResponse.LocalServiceSubProvider> serviceTypes) {
        this.context = context;
        this.employeeTypes = serviceTypes;
        // Both fields point to the same list object until a non-empty search that matches
        // something assigns a new filtered list.
        this.employeeTypesSearch = serviceTypes;
    }

    // The rows are the sub-categories of the category given, as the constructor's list is.
    public void UpdateData(ServiceProviderResponse.LocalServiceProvider bean) {
        // Resetting both references also drops any filter that was in effect.
        this.employeeTypes = bean.getLocalServiceSubProvider();
        this.employeeTypesSearch = bean.getLocalServiceSubProvider();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the rows currently shown, so a filter that matched two rows gives 2 even when the
        // full list is longer.
        return employeeTypesSearch.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof selectStaffViewHolder) {
            selectStaffViewHolder temp = (selectStaffViewHolder) holder;

            temp.textView.setText(Tools.capitalize(employeeTypesSearch.get(position).getServiceProviderSubCategoryName()));

            Tools.displayImageServiceProvider(context, temp.imageView, employeeTypesSearch.get(position).getServiceProviderSubCategoryImage());
            temp.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so setUpListner must have been called
                    // before the first click, not necessarily before binding. position indexes the
                    // filtered list as it stood at bind time.
                    selectStaffClickInterFace.clickStaff(employeeTypesSearch.get(position).getLocalServiceProviderSubId(), employeeTypesSearch.get(position).getServiceProviderSubCategoryName(), position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_services, parent, false);
        return new selectStaffViewHolder(v);
    }

    /**
     * A case-insensitive substring match on the sub-category name over the full list; for example
     * "pl" keeps a row named "Plumbing". Empty text restores the full list and shows the
     * RecyclerView.
     */
    public void search(CharSequence s, LinearLayout linNoDataFound, RecyclerView area_list_rv) {
        try {
            String charString = s.toString();
            if (charString.isEmpty()) {
                employeeTypesSearch = employeeTypes;
                area_list_rv.setVisibility(View.VISIBLE);
                linNoDataFound.setVisibility(View.GONE);
            } else {
                ArrayList<ServiceProviderResponse.LocalServiceSubProvider> filteredList = new ArrayList<>();
                boolean isBranch = false;
                for (ServiceProviderResponse.LocalServiceSubProvider row : employeeTypes) {
                    if (row.getServiceProviderSubCategoryName().toLowerCase().contains(charString.toLowerCase())) {
                        isBranch = true;
                        filteredList.add(row);
                    }

                }
                // When nothing matches, employeeTypesSearch keeps its previous rows, but the
                // RecyclerView is hidden and the no-data layout is shown instead.
                if (isBranch == false) {
                    area_list_rv.setVisibility(View.GONE);
                    linNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    employeeTypesSearch = filteredList;
                    area_list_rv.setVisibility(View.VISIBLE);
                    linNoDataFound.setVisibility(View.GONE);
                }
            }
            // Runs after every branch, including the no-match one where the shown data did not
            // change.
            notifyDataSetChanged();
        } catch (Exception e) {
            // If matching throws, for example on a null name, the exception is printed and neither
            // the data nor the views change.
            e.printStackTrace();
        }
    }

    public void setUpListner(SelectStaffClickInterFace selectStaffClickInterFace) {

        this.selectStaffClickInterFace = selectStaffClickInterFace;

    }
}
