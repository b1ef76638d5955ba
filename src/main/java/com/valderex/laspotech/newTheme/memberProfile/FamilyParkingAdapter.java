/*
 * Binds parking entries to item_family_parking rows, each showing the slot name and vehicle number
 * of the entry at that position. The adapter keeps the caller's list, so its size gives the row
 * count directly.
 */
package com.valderex.laspotech.newTheme.memberProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.NewMemberResponse;

import java.util.List;

/**
 * One row per parking of the member: the slot's name and the vehicle number parked in it.
 */
public class FamilyParkingAdapter extends RecyclerView.Adapter<FamilyParkingAdapter.ParkingHolder> {
    public Context context;
    public List<NewMemberResponse.MyParking> parkingList;

    public FamilyParkingAdapter(Context context, List<NewMemberResponse.MyParking> parkingList) {
        this.context = context;
        this.parkingList = parkingList;
    }

    @NonNull
    @Override
    public ParkingHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // row.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_family_parking, viewGroup, false);
        return new ParkingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParkingHolder holder, int position) {
        // Both texts come from the same entry; a null value leaves that TextView blank.
        holder.tvParkingName.setText(parkingList.get(position).getParkingName());
        holder.tvVehicleNo.setText(parkingList.get(position).getVehicleNo());
    }

    @Override
    public int getItemCount() {
        // The constructor must get a list, even an empty one, because its size is read here.
        return parkingList.size();
    }

    public static class ParkingHolder extends RecyclerView.ViewHolder {
        public TextView tvParkingName;
        public TextView tvVehicleNo;

        public ParkingHolder(@NonNull View itemView) {
            super(itemView);
            tvParkingName = itemView.findViewById(R.id.tvParkingName);
            tvVehicleNo = itemView.findViewById(R.id.tvVehicleNo);
        }
    }
}
