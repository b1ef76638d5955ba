/*
 * Lists the parking entries of one ParkingResponse, one row per element of getMyParking(). Each
 * row shows the vehicle number, a car or bike icon, the parking name and the society parking name.
 * upDateData swaps in a whole new response and redraws every row. Rows read the response by
 * position on each bind, so it must stay non-null with a non-null list.
 */
package com.valderex.laspotech.parking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ParkingResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ParkingBlockAdapter extends RecyclerView.Adapter<ParkingBlockAdapter.MyParkHolder> {
    private final Context ctx;
    private ParkingResponse parkingResponse;

    private ParkInterface parkInterface;

    public ParkingBlockAdapter(Context ctx, ParkingResponse parkingResponse) {
        this.ctx = ctx;
        this.parkingResponse = parkingResponse;

    }

    @Override
    public int getItemCount() {
        // Throws if the response or its list is null; an empty list shows no rows.
        return parkingResponse.getMyParking().size();
    }

    public void setUpInterface(ParkInterface parkInterface) {
        this.parkInterface = parkInterface;
    }

    public void upDateData(ParkingResponse parkingResponse) {
        this.parkingResponse = parkingResponse;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyParkHolder holder, final int position) {
        // A null vehicle number shows as blank; any other is uppercased, so "mh12ab" becomes
        // "MH12AB".
        holder.tv_vehical_no.setTextWithMarquee(parkingResponse.getMyParking().get(position).getVehicleNo() == null ? "" : parkingResponse.getMyParking().get(position).getVehicleNo().toUpperCase());
        // Type "0" shows the car icon. Any other value, including null, shows the bike icon,
        // because comparing the literal with null returns false.
        if ("0".equalsIgnoreCase(parkingResponse.getMyParking().get(position).getParkingType())){
            holder.iv_type.setImageResource(R.drawable.iic_car);
        }else {
            holder.iv_type.setImageResource(R.drawable.ic_bike);
        }
        holder.tv_park_name.setTextWithMarquee(parkingResponse.getMyParking().get(position).getParkingName());
        holder.tv_park_no.setTextWithMarquee(parkingResponse.getMyParking().get(position).getSocieatyParkingName());
    }

    @NonNull
    @Override
    public MyParkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.item_park_block,parent,false);
        return new MyParkHolder(view);
    }

    public static class MyParkHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ParkingBlockAdaptertv_park_name)
        public FincasysTextView tv_park_name;

        @BindView(R.id.ParkingBlockAdaptertv_park_no)
        public FincasysTextView tv_park_no;

        @BindView(R.id.ParkingBlockAdaptertv_vehical_no)
        public FincasysTextView tv_vehical_no;
        @BindView(R.id.ParkingBlockAdapteriv_type)
        public ImageView iv_type;

        public MyParkHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the four fields once per holder, and onBindViewHolder only reuses them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ParkInterface {
        void click(String json, int position);
    }
}
