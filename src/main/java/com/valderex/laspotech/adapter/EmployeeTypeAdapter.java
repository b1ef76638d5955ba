/*
 * Shows EmployeeTypeHelper entries as radio-button rows, checks the row whose name matches a
 * selection string, and passes row taps to a listener. The selection text and the list can be
 * replaced at any time through selectedItem and updateSearch, and each replacement rebinds every
 * row. A tap does not move the check by itself: the caller has to pass the new name to
 * selectedItem for the radio buttons to change.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.selectsociety.EmployeeTypeHelper;

import java.util.List;

public class EmployeeTypeAdapter extends RecyclerView.Adapter<EmployeeTypeAdapter.EmpTypeListViewHolder> {
    private List<EmployeeTypeHelper> EmpTypeHelpers;
    /**
     * Name of the selected row, compared after trimming and ignoring case against each row's name;
     * null or blank leaves every row unchecked.
     */
    private String selectTexted;
    private final Context context;
    /**
     * The listener set through this instance is the one its rows call.
     */
    private EmpTypeSingleClickListener sClickListener;

    public EmployeeTypeAdapter(Context context, List<EmployeeTypeHelper> EmpTypeHelpers, String date) {
        this.context = context;
        this.EmpTypeHelpers = EmpTypeHelpers;
        // The third argument, named date, supplies the initial selection text.
        this.selectTexted = date;
    }

    @Override
    public int getItemCount() {
        return EmpTypeHelpers.size();
    }

    /**
     * Stores the new selection and rebinds all rows, so the old check clears and the matching row
     * becomes checked.
     */
    public void selectedItem(String isSelected) {
        this.selectTexted = isSelected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EmployeeTypeAdapter.EmpTypeListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.emp_type_list_raw, parent, false);
        return new EmpTypeListViewHolder(view);
    }

    public void setOnItemClickListener(EmpTypeSingleClickListener clickListener) {
        sClickListener = clickListener;
    }

    public static class EmpTypeListViewHolder extends RecyclerView.ViewHolder {

        public RadioButton selectEmpTypeRb;

        public EmpTypeListViewHolder(View itemView) {
            super(itemView);
            selectEmpTypeRb = (RadioButton) itemView.findViewById(R.id.select_emp_type_rb);
        }

    }

    public interface EmpTypeSingleClickListener {
        void onItemClickListener(String type, int position, int id);
    }

    /**
     * Replaces the list by reference; getItemCount and binding read the new list from here on.
     */
    public void updateSearch(List<EmployeeTypeHelper> filterEmpTypeHelpers) {
        this.EmpTypeHelpers = filterEmpTypeHelpers;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeTypeAdapter.EmpTypeListViewHolder holder, int position) {
        holder.selectEmpTypeRb.setText(EmpTypeHelpers.get(position).name);

        // Example: a selection of " Driver " checks the row named "driver", because trim and
        // equalsIgnoreCase remove both differences.
        if (selectTexted != null && selectTexted.trim().length() > 0 && selectTexted.trim().equalsIgnoreCase(EmpTypeHelpers.get(position).name)) {
            holder.selectEmpTypeRb.setChecked(true);
        } else {
            // The row is unchecked on purpose because a recycled holder may still carry a check
            // from an earlier row.
            holder.selectEmpTypeRb.setChecked(false);

        }

        // position is captured at bind time; it stays valid because every list or selection change
        // rebinds all rows through notifyDataSetChanged.
        holder.itemView.setOnClickListener(v -> {
            // Any exception from the lookup or from the listener is printed and swallowed, so a
            // tap cannot crash the list.
            try {
                if (sClickListener != null) {
                    sClickListener.onItemClickListener(EmpTypeHelpers.get(position).name, position, EmpTypeHelpers.get(position).id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


}
