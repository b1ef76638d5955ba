/*
 * Shows employee types from a StaffTypeResponse as rows with an icon, a capitalized name and a
 * count, and passes row taps to a SelectStaffClickInterFace. The adapter keeps two list
 * references. Rows are always read from employeeTypesSearch. search narrows that list by name or
 * resets it to the full list, and also switches between the RecyclerView and a no-result layout.
 * setUpListner has to be called before any row is tapped, because the click handler calls the
 * listener without checking for null.
 */
package com.valderex.laspotech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.StaffTypeResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class StaffAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    private StaffTypeResponse staffTypeResponse;
    private SelectStaffClickInterFace selectStaffClickInterFace;

    /**
     * employeeTypes is the full list that search filters. employeeTypesSearch is the list the rows
     * display. After construction or UpdateData both refer to the same list, until search assigns
     * a filtered copy to employeeTypesSearch.
     */
    public List<StaffTypeResponse.EmployeeType> employeeTypes, employeeTypesSearch;

    public StaffAdapter(Context context, StaffTypeResponse staffTypeResponse) {
        this.context = context;
        this.staffTypeResponse = staffTypeResponse;
        employeeTypes = staffTypeResponse.getEmployeeType();
        employeeTypesSearch = staffTypeResponse.getEmployeeType();
    }

    /**
     * Replaces both lists with the response's list, so any active filter is dropped. The previous
     * query is not applied again to the new data.
     */
    public void UpdateData(StaffTypeResponse staffTypeResponse) {
        this.staffTypeResponse = staffTypeResponse;
        employeeTypes = staffTypeResponse.getEmployeeType();
        employeeTypesSearch = staffTypeResponse.getEmployeeType();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count follows the displayed list, so every bound position indexes
        // employeeTypesSearch rather than the full list.
        return employeeTypesSearch.size();
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        if (holder instanceof selectStaffViewHolder){
            selectStaffViewHolder staffViewHolder = (selectStaffViewHolder) holder;

            Tools.displayImageProfile(context, staffViewHolder.imageView, employeeTypesSearch.get(position).getEmpTypeIcon());
            staffViewHolder.textView.setTextWithMarquee(Tools.capitalize(employeeTypesSearch.get(position).getEmpTypeName()));

            staffViewHolder.txt_staffcount.setText(employeeTypesSearch.get(position).getEmp_type_count());

            staffViewHolder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The position is captured at bind time. The listener gets the id, name and
                    // index of the row in the currently displayed list, which can differ from that
                    // type's index in the full list.
                    selectStaffClickInterFace.clickStaff(employeeTypesSearch.get(position).getEmpTypeId(), employeeTypesSearch.get(position).getEmpTypeName(), position);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectstaff, parent, false);
        return new selectStaffViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    public void search(CharSequence query, LinearLayout linearNoResult, RecyclerView recyclerView) {

        // An exception anywhere in the filtering is caught and ignored, so the lists and views
        // stay as they were when it was thrown.
        try {
            String charSequenceList = query.toString().trim();

            // A query that is empty after trimming restores the full list and shows the
            // RecyclerView again.
            if (!charSequenceList.isEmpty()) {
                int flag = 0;
                List<StaffTypeResponse.EmployeeType> soSampleList = new ArrayList<>();

                for (StaffTypeResponse.EmployeeType salesOrderSample : employeeTypes) {
                    // Matching is a case-insensitive substring test on the trimmed query. For
                    // example, " Maid " becomes "maid" and matches a type named "Housemaid".
                    if (salesOrderSample.getEmpTypeName().toLowerCase().contains(charSequenceList.toLowerCase())) {
                        soSampleList.add(salesOrderSample);
                        flag = 1;
                    }
                }

                // When nothing matches, employeeTypesSearch keeps its previous contents. Only the
                // RecyclerView is hidden and the no-result layout shown.
                if (flag == 1) {
                    employeeTypesSearch = soSampleList;
                    recyclerView.setVisibility(View.VISIBLE);
                    linearNoResult.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linearNoResult.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            } else {
                employeeTypesSearch = employeeTypes;
                recyclerView.setVisibility(View.VISIBLE);
                linearNoResult.setVisibility(View.GONE);
                notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    public void setUpListner(SelectStaffClickInterFace selectStaffClickInterFace){
        this.selectStaffClickInterFace = selectStaffClickInterFace;
    }

    public class selectStaffViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;
        public FincasysTextView textView, txt_staffcount;

        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.img_StaffType);
            textView = itemView.findViewById(R.id.txt_staffName);
            txt_staffcount = itemView.findViewById(R.id.txt_staffcount);
        }
    }

    /**
     * Receives the tapped type's id, its name and its position in the displayed list.
     */
    public interface SelectStaffClickInterFace{
        void clickStaff(String emp_type_id, String empTypeName, int pos);
    }
}
