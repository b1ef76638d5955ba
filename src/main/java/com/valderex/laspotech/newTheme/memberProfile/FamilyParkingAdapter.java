package com.valderex.laspotech.newTheme.memberProfile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.networkResponce.NewMemberResponse;

import java.util.List;

/**
 * One row per parking of the member. NewMemberResponse.MyParking carries no fields, so a row
 * shows nothing of its own.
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
    public ParkingHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ParkingHolder(new View(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ParkingHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return parkingList.size();
    }

    public static class ParkingHolder extends RecyclerView.ViewHolder {
        public ParkingHolder(View itemView) {
            super(itemView);
        }
    }
}
