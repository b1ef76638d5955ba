/*
 * Shows one row per day, each holding a nested three-column grid of that day's time slots drawn by
 * MyResourcesDayTimeAdapter. A day whose slot list is null or empty shows the no-data text instead
 * of the grid. Slot taps from each nested adapter are passed to the one OnClickListeners
 * registered here, together with the day's position.
 */
package com.valderex.laspotech.resouceEmployee.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;

import java.util.ArrayList;
import java.util.List;

public class MyResourcesDayAdapter extends RecyclerView.Adapter<MyResourcesDayAdapter.selectStaffStatusVIewHolder> {

    public Context context;
    private final List<ResourceTimingResponse1.Day> dayList;
    public OnClickListeners onClickListeners;
    /**
     * Holds only the nested adapter of the most recently bound day, because each bind of a day
     * that has slots overwrites it.
     */
    public MyResourcesDayTimeAdapter myResourcesDayTimeAdapter;

    public interface OnClickListeners {
        /**
         * The signature matches MyResourcesDayTimeAdapter.OnClickListeners, so the nested
         * adapter's timeslot is passed on unchanged.
         */
        void onClick(int dayPosition, ResourceTimingResponse.Timeslot timeslot);
    }

    public MyResourcesDayAdapter(Context context, List<ResourceTimingResponse1.Day> dayList) {
        this.context = context;
        this.dayList = dayList;

    }

    @Override
    public int getItemCount() {

        return dayList.size();
    }

    /**
     * Must be called before any slot is tapped, because the nested listener calls this field
     * directly.
     */
    public void setOnClickListeners(OnClickListeners onClickListeners) {
        this.onClickListeners = onClickListeners;
    }

    /**
     * Returning the position gives each day its own view type. RecyclerView only reuses a holder
     * for the same type, so a day's row is never rebound to another day.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})

    @Override
    public void onBindViewHolder(@NonNull selectStaffStatusVIewHolder holder, final int position) {
        holder.tvDayName.setText(dayList.get(position).getDay());
        // The layout manager and visibility are reset on every bind, since a holder may be bound
        // again.
        holder.recyclerMyResourceTiming.setHasFixedSize(true);
        holder.recyclerMyResourceTiming.setLayoutManager(new GridLayoutManager(context, 3));
        holder.recyclerMyResourceTiming.setVisibility(View.VISIBLE);
        List<ResourceTimingResponse1.Timeslot> timeSlotList = new ArrayList<>();
        timeSlotList = dayList.get(position).getTimeslot();
        // Null and empty slot lists both go to the no-data branch.
        if (timeSlotList != null && timeSlotList.size() > 0) {
            holder.recyclerMyResourceTiming.setVisibility(View.VISIBLE);
            holder.tvNoData.setVisibility(View.GONE);
            myResourcesDayTimeAdapter = new MyResourcesDayTimeAdapter(context, timeSlotList);
            holder.recyclerMyResourceTiming.setAdapter(myResourcesDayTimeAdapter);
            myResourcesDayTimeAdapter.setOnClickListeners(new MyResourcesDayTimeAdapter.OnClickListeners() {
                @Override
                public void onClick(int slotPosition, ResourceTimingResponse.Timeslot timeslot) {
                    // Forwards the outer day position. The slot's index within the day (slotPosition)
                    // is dropped.
                    onClickListeners.onClick(position, timeslot);
                }
            });
        } else {
            // Hiding the grid here also covers a holder whose earlier bind had shown slots.
            holder.recyclerMyResourceTiming.setVisibility(View.GONE);
            holder.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public selectStaffStatusVIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new selectStaffStatusVIewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_resources_day, parent, false));
    }

    public class selectStaffStatusVIewHolder extends RecyclerView.ViewHolder {
        public TextView tvDayName, tvNoData;
        public RecyclerView recyclerMyResourceTiming;

        public selectStaffStatusVIewHolder(@NonNull View itemView) {
            super(itemView);
            tvDayName = itemView.findViewById(R.id.tvDayName);
            tvNoData = itemView.findViewById(R.id.tvNoData);
            recyclerMyResourceTiming = itemView.findViewById(R.id.recyclerMyResourceTiming);

        }
    }
}
