/*
 * Shows a list of timeslots as coloured labels: each row gets the slot's text in white, on a green
 * background when the slot is available and on red otherwise. Binding only sets text and colours,
 * so rows do nothing when tapped. The list is kept as passed, not copied, so later changes to it
 * appear only once the adapter is notified.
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
import com.valderex.laspotech.networkResponce.ResourceTimingResponse;
import com.valderex.laspotech.networkResponce.ResourceTimingResponse1;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.List;
import java.util.Objects;

public class MyResourcesDayTimeAdapter extends RecyclerView.Adapter<MyResourcesDayTimeAdapter.selectStaffStatusVIewHolder> {
    public PreferenceManager preferenceManager;
    public Context context;
    public OnClickListeners onClickListeners;
    private final List<ResourceTimingResponse1.Timeslot> model;

    public MyResourcesDayTimeAdapter(Context context, List<ResourceTimingResponse1.Timeslot> model) {
        this.context = context;
        this.model = model;
        preferenceManager = new PreferenceManager(context);
    }


    @Override
    public int getItemCount() {
        return model.size();
    }

    public void setOnClickListeners(OnClickListeners onClickListeners) {
        this.onClickListeners = onClickListeners;
    }

    @Override
    public void onBindViewHolder(@NonNull selectStaffStatusVIewHolder holder, final int position) {
        // Assumes position is within the list; RecyclerView only binds positions below
        // getItemCount.
        holder.cb1.setText(model.get(position).getTimeSlot());
        // The text appearance is applied before the colour because a style can carry its own text
        // colour; setting white afterwards makes sure white wins.
        holder.cb1.setTextAppearance(R.style.CheckBoxStyle);
        holder.cb1.setTextColor(Objects.requireNonNull(context).getColor(R.color.white));
        // A true status gives green; false gives red. A null status throws here, because equals is
        // called on the returned object.
        if (model.get(position).getAvailbleStatus().equals(true)) {
            holder.cb1.setBackgroundColor(context.getResources().getColor(R.color.green_500));
        } else {
            holder.cb1.setBackgroundColor(context.getResources().getColor(R.color.red_500));
        }
    }


    @NonNull
    @Override
    public MyResourcesDayTimeAdapter.selectStaffStatusVIewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_resource_book_time_slot_row, parent, false);
        return new selectStaffStatusVIewHolder(view);
    }

    public class selectStaffStatusVIewHolder extends RecyclerView.ViewHolder {
        public TextView cb1;

        public selectStaffStatusVIewHolder(@NonNull View itemView) {
            super(itemView);
            cb1 = itemView.findViewById(R.id.cb1);
        }
    }

    public interface OnClickListeners {
        void onClick(int pos, ResourceTimingResponse.Timeslot timeslot);
    }
}
