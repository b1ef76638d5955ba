/*
 * Shows one row per day with a nested three-column grid of that day's slots, using
 * MyResourcesDayTimeSlotAdapter, and shows the no-data text when a day has no slots. Checking or
 * unchecking a slot is sent straight to the hosting ResourceProfileActivity through
 * checkTimeSlots, with the slot, the day name and the checked state. Because of that cast, the
 * context given to the constructor must be a ResourceProfileActivity.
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
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.resouceEmployee.ResourceProfileActivity;

import java.util.ArrayList;
import java.util.List;

public class MyResourcesDayAdapter1 extends RecyclerView.Adapter<MyResourcesDayAdapter1.selectStaffStatusVIewHolder> {

    private final Context context;
    private final List<ResourceTimingResponse1.Day> dayList;
    private final String tag;
    private OnClickListeners onClickListeners;

    public interface OnClickListeners {
        void onClick(int dayPosition, ResourceTimingResponse1.Timeslot timeslot);
    }

    /**
     * The context is both used for inflating and layout and cast to ResourceProfileActivity when a
     * slot's checked state changes.
     */
    public MyResourcesDayAdapter1(Context context, List<ResourceTimingResponse1.Day> dayList, String tag) {
        this.context = context;
        this.dayList = dayList;
        this.tag = tag;
    }

    @Override
    public int getItemCount() {
        return dayList.size();
    }

    public void setOnClickListeners(OnClickListeners onClickListeners) {
        this.onClickListeners = onClickListeners;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same day.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})

    @Override
    public void onBindViewHolder(@NonNull selectStaffStatusVIewHolder holder, final int position) {
        holder.tvDayName.setText(dayList.get(position).getDay());
        holder.recyclerMyResourceTiming.setHasFixedSize(true);
        // A new three-column GridLayoutManager is set on every bind, because a holder may be bound
        // again.
        holder.recyclerMyResourceTiming.setLayoutManager(new GridLayoutManager(context, 3));
        holder.recyclerMyResourceTiming.setVisibility(View.VISIBLE);
        List<ResourceTimingResponse1.Timeslot> timeSlotList = new ArrayList<>();
        timeSlotList = dayList.get(position).getTimeslot();
        // Null and empty slot lists both lead to the no-data text.
        if (timeSlotList != null && timeSlotList.size() > 0) {
            holder.recyclerMyResourceTiming.setVisibility(View.VISIBLE);
            holder.tvNoData.setVisibility(View.GONE);
            MyResourcesDayTimeSlotAdapter adapter = new MyResourcesDayTimeSlotAdapter(context, timeSlotList);
            holder.recyclerMyResourceTiming.setAdapter(adapter);
            // The day name is read again from dayList using the position captured at bind time.
            // The slot's position inside the day is not forwarded.
            adapter.setOnCheckedChangeListener((isChecked, slotPosition, slot) -> {
                ((ResourceProfileActivity) context).checkTimeSlots(slot, dayList.get(position).getDay(), isChecked);
            });
        } else {
            // Hiding the grid also clears slots that a holder's earlier bind had shown.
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
