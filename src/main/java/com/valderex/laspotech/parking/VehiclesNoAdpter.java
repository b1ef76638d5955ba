/*
 * Adapts the list returned by ParkingResponse.getMyParking() for a RecyclerView, with one row per
 * entry showing that entry's vehicle number. Rows are inflated from item_vehicles_no, and each
 * holder binds its TextView when it is constructed.
 */
package com.valderex.laspotech.parking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ParkingResponse;

public class VehiclesNoAdpter extends RecyclerView.Adapter<VehiclesNoAdpter.MyNoVehicleHolder> {

    private final ParkingResponse parkingResponse;
    private final Context context;

    public VehiclesNoAdpter(Context context, ParkingResponse parkingResponse) {
        this.context = context;
        this.parkingResponse = parkingResponse;
    }

    @Override
    public int getItemCount() {
        // The list is read through the response object on every call, so the row count follows
        // whatever that list holds when the RecyclerView asks.
        return parkingResponse.getMyParking().size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VehiclesNoAdpter.MyNoVehicleHolder holder, int position) {
        ParkingResponse.MyParking parking = parkingResponse.getMyParking().get(position);
        // Concatenating with an empty string turns the returned value into text whatever its type.
        holder.tv_vehi_no.setText(""+parking.getVehicleNo());
    }

    @NonNull
    @Override
    public MyNoVehicleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached here because RecyclerView adds it to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicles_no, parent, false);
        return new MyNoVehicleHolder(view);
    }

    public class MyNoVehicleHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.VehicleslistAdaptertv_vehi_no)
        public TextView tv_vehi_no;

        public MyNoVehicleHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means tv_vehi_no is set before onBindViewHolder ever sees
            // the holder.
            ButterKnife.bind(this ,itemView);
        }
    }
}
