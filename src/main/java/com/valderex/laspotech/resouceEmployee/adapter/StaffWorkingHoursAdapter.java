/*
 * Shows a list of plain strings, one per row in a single text view. Each string is passed through
 * Tools.capitalize for display, while the stored list keeps the strings as given. Binding attaches
 * no click handling, and the list is kept as passed, so getItemCount reads its current size each
 * time.
 */
package com.valderex.laspotech.resouceEmployee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class StaffWorkingHoursAdapter extends RecyclerView.Adapter<StaffWorkingHoursAdapter.selectStaffStatusVIewHolder> {
    private final Context context;
    private final List<String> timeslotList;
    private final PreferenceManager preferenceManager;
    private OnClickListener onClickListener;

    public StaffWorkingHoursAdapter(Context context, List<String> timeslotsList) {
        this.context = context;
        this.timeslotList = timeslotsList;
        preferenceManager = new PreferenceManager(context);
    }


    @Override
    public int getItemCount() {
        return timeslotList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull selectStaffStatusVIewHolder holder, final int position) {
        // Only the shown text is capitalized; the string in the list is left unchanged.
        holder.tvallocateTime.setText(Tools.capitalize(timeslotList.get(position)));
    }

    @NonNull
    @Override
    public StaffWorkingHoursAdapter.selectStaffStatusVIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Attaching is left to RecyclerView (false), while the parent still provides the row's
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.employee_book_time_slot_row, parent, false);
        return new selectStaffStatusVIewHolder(view);
    }

    /**
     * Looks up the text view once per created row, so each bind only sets the text.
     */
    public static class selectStaffStatusVIewHolder extends RecyclerView.ViewHolder {
        public TextView tvallocateTime;

        public selectStaffStatusVIewHolder(@NonNull View itemView) {
            super(itemView);
            tvallocateTime = itemView.findViewById(R.id.tvallocateTime);
        }
    }

    public interface OnClickListener {
        void OnClick(boolean isChecked, int position, ResourceTimingResponse1.Timeslot timeslots);
    }
}
