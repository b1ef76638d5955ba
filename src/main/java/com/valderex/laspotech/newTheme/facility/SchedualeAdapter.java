/*
 * Binds each string of the given schedule list to the tv_schedule text of one
 * item_facility_schedule row, so the row count equals the list size.
 */
package com.valderex.laspotech.newTheme.facility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;

import java.util.List;

/**
 * Shows the facility's day and time schedule on FacilityDetails, one line of the schedule per row.
 */
public class SchedualeAdapter extends RecyclerView.Adapter<SchedualeAdapter.ScheduleHolder> {
    /**
     * The caller's list is kept as passed, not copied: later changes to it show only after the
     * adapter is notified, and it must not be null because getItemCount reads its size.
     */
    private final List<String> scheduleList;
    private final Context context;

    public SchedualeAdapter(List<String> scheduleList, Context context) {
        this.scheduleList = scheduleList;
        this.context = context;
    }

    @NonNull
    @Override
    public ScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_facility_schedule, parent, false);
        return new ScheduleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleHolder holder, int position) {
        // Position maps straight to the list index, so a three-entry list gives rows 0 to 2.
        holder.tv_schedule.setText(scheduleList.get(position));
    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }

    public static class ScheduleHolder extends RecyclerView.ViewHolder {
        public TextView tv_schedule;

        public ScheduleHolder(@NonNull View itemView) {
            super(itemView);
            tv_schedule = itemView.findViewById(R.id.tv_schedule);
        }
    }
}
