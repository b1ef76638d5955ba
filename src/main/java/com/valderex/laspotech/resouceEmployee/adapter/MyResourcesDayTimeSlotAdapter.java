/*
 * Renders timeslots as checkable rows for choosing booking times. How a row looks and whether it
 * reacts to taps depend on three things: the slot's availability, the checked flag kept on the
 * timeslot object itself, and whether the slot's unit id matches the unit id stored in
 * PreferenceManager. A tap flips that flag on the shared list item in place and reports the change
 * through OnCheckedChangeListener. Slots booked under another unit show a red tick and ignore
 * taps.
 */
package com.valderex.laspotech.resouceEmployee.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.List;

public class MyResourcesDayTimeSlotAdapter extends RecyclerView.Adapter<MyResourcesDayTimeSlotAdapter.selectStaffStatusVIewHolder> {
    private final Context context;
    private final List<ResourceTimingResponse1.Timeslot> timeslotList;
    private final PreferenceManager preferenceManager;
    /**
     * Click handlers call this listener without a null check, so it must be set before any
     * selectable row is tapped.
     */
    private OnCheckedChangeListener onCheckedChangeListener;

    public MyResourcesDayTimeSlotAdapter(Context context, List<ResourceTimingResponse1.Timeslot> dayModels) {
        this.context = context;
        this.timeslotList = dayModels;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return timeslotList.size();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onBindViewHolder(@NonNull selectStaffStatusVIewHolder holder, final int position) {
        holder.tv_time_slote.setText(timeslotList.get(position).getTimeSlot());

        // Clears a handler left over from an earlier bind of this holder, so a row that now lands
        // in a non-clickable case does not keep reacting to taps.
        holder.itemView.setOnClickListener(null);
        if (timeslotList.get(position).getAvailbleStatus()) {
            holder.iv_check_box.setImageResource(R.drawable.ic_uncheck_grey);
            holder.tv_time_slote.setTextColor(context.getResources().getColor(R.color.green_500));
            // A checked slot goes back to the grey box, its flag becomes false and false is
            // reported; otherwise it gets the green tick, its flag becomes true and true is
            // reported. For example, tapping an unchecked free slot at position 3 calls the
            // listener with (true, 3, that slot).
            holder.itemView.setOnClickListener(clickedView -> {
                if (timeslotList.get(position).isChecked()) {
                    holder.iv_check_box.setImageResource(R.drawable.ic_uncheck_grey);
                    holder.tv_time_slote.setTextColor(context.getResources().getColor((R.color.green_500)));
                    timeslotList.get(position).setChecked(false);
                    onCheckedChangeListener.OnChekedChanged(false, position, timeslotList.get(position));
                } else {

                    holder.iv_check_box.setImageResource(R.drawable.ic_tick_green);
                    holder.tv_time_slote.setTextColor(context.getResources().getColor(R.color.green_500));
                    timeslotList.get(position).setChecked(true);
                    onCheckedChangeListener.OnChekedChanged(true, position, timeslotList.get(position));
                }

            });
            // The icon is taken from the stored flag, so a row that is rebound, for instance after
            // scrolling, shows the selection made before.
            if (timeslotList.get(position).isChecked()) {
                holder.iv_check_box.setImageResource(R.drawable.ic_tick_green);
                holder.tv_time_slote.setTextColor(context.getResources().getColor(R.color.green_500));
            } else {
                holder.iv_check_box.setImageResource(R.drawable.ic_uncheck_grey);
                holder.tv_time_slote.setTextColor(context.getResources().getColor(R.color.green_500));
            }

        } else {
            // Slot already booked: it stays selectable only when it belongs to the current unit
            if (timeslotList.get(position).getUnit_id().equalsIgnoreCase(preferenceManager.getUnitId())) {
                if (timeslotList.get(position).isChecked()) {
                    holder.iv_check_box.setImageResource(R.drawable.ic_uncheck_grey);
                    holder.tv_time_slote.setTextColor(context.getResources().getColor(R.color.green_500));
                } else {
                    holder.iv_check_box.setImageResource(R.drawable.ic_check_primary);
                    holder.tv_time_slote.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
                holder.itemView.setOnClickListener(clickedView -> {

                    if (timeslotList.get(position).isChecked()) {
                        holder.iv_check_box.setImageResource(R.drawable.ic_tick_green);
                        holder.tv_time_slote.setTextColor(context.getResources().getColor((R.color.green_500)));
                        timeslotList.get(position).setChecked(false);
                        onCheckedChangeListener.OnChekedChanged(true, position, timeslotList.get(position));
                    } else {

                        holder.iv_check_box.setImageResource(R.drawable.ic_uncheck_grey);
                        holder.tv_time_slote.setTextColor(context.getResources().getColor(R.color.green_500));
                        timeslotList.get(position).setChecked(true);
                        onCheckedChangeListener.OnChekedChanged(false, position, timeslotList.get(position));
                    }

                });
            } else {
                // The slot belongs to another unit: it is marked with a red tick and red text, and
                // tapping it does nothing.
                holder.iv_check_box.setImageResource(R.drawable.ic_tick_red);
                holder.tv_time_slote.setTextColor(context.getResources().getColor(R.color.red_500));
                holder.itemView.setOnClickListener(null);
            }

        }

    }

    @NonNull
    @Override
    public MyResourcesDayTimeSlotAdapter.selectStaffStatusVIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.resource_book_time_slot_row, parent, false);
        return new selectStaffStatusVIewHolder(view);
    }

    /**
     * Every position is its own view type, and RecyclerView pools holders by type. A holder built
     * for one row is therefore never reused for a different row; each row gets its own holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches both view lookups once per created row, so binding does not search the layout again.
     */
    public static class selectStaffStatusVIewHolder extends RecyclerView.ViewHolder {
        public TextView tv_time_slote;
        public ImageView iv_check_box;

        public selectStaffStatusVIewHolder(@NonNull View itemView) {
            super(itemView);
            iv_check_box = itemView.findViewById(R.id.iv_check_box);
            tv_time_slote = itemView.findViewById(R.id.tv_time_slote);
        }
    }

    /**
     * Receives the new checked state, the row's position and the same timeslot instance held in
     * the list. The flag on that instance has already been updated when the callback runs.
     */
    public interface OnCheckedChangeListener {
        void OnChekedChanged(boolean isChecked, int position, ResourceTimingResponse1.Timeslot timeslot);
    }
}
