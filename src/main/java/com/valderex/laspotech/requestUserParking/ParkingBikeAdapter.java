/*
 * Shows bike parking slots with the same row layout, colours and status rules as the car adapter.
 * The rows are filled from a response's bikes list, which holds ParkingDetailResponse.Car entries.
 * Taps call addBikeParking or removeBikeParking on the ParkingClickInterface declared here, which
 * is separate from the car adapter's interface. Each tap calls that callback without checking it,
 * so one must be set through the constructor or setUpInterface before any row is tapped.
 */
package com.valderex.laspotech.requestUserParking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.List;

public class ParkingBikeAdapter extends RecyclerView.Adapter<ParkingBikeAdapter.ParkingViewHolder> {

    /**
     * These are public fields; context feeds the drawable and colour lookups in onBindViewHolder.
     */
    public Context context;
    public PreferenceManager preferenceManager;

    public interface ParkingClickInterface {
        void addBikeParking(String parkingId, int positon);
        void removeBikeParking(String parkingId, int position);
    }

    private ParkingClickInterface parkingClickInterface;

    public List<ParkingDetailResponse.Car> listData;

    public ParkingBikeAdapter(Context context, List<ParkingDetailResponse.Car> listData) {
        this.context = context;
        this.listData = listData;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Builds from response.getBikes(), which must be non-null for getItemCount to work.
     */
    public ParkingBikeAdapter(ParkingFragment parkingFragment, Context context, ParkingDetailResponse response, ParkingClickInterface parkingClickInterface) {
        this(context, response.getBikes());
        this.parkingClickInterface = parkingClickInterface;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setUpInterface(ParkingClickInterface parkingClickInterface) {
        this.parkingClickInterface = parkingClickInterface;
    }

    @Override
    public void onBindViewHolder(@NonNull ParkingViewHolder holder, final int position) {

        holder.tvVehicalNo.setText(listData.get(position).getParkingName());

        // Same label rule as the car rows. A block name and a unit_id give a line such as "B-204";
        // if either is missing the line is cleared.
        if (listData.get(position).getBlockName()!= null && listData.get(position).getUnit_id() != null) {
            holder.tvParkNo.setText(listData.get(position).getBlockName()+ "-" + listData.get(position).getUnit_id());
        } else {
            holder.tvParkNo.setText("");
        }

        // parkingStatus must be non-null. "1" and "2" make a tap call removeBikeParking, and any
        // other value makes it call addBikeParking.
        if (listData.get(position).getParkingStatus().equalsIgnoreCase("1")) {
            // For status "1" the primary gradient marks a slot whose unit_id matches the stored
            // unit id, ignoring case. A null or different unit_id gets red.
            if (listData.get(position).getUnit_id() != null && listData.get(position).getUnit_id().equalsIgnoreCase(preferenceManager.getUnitId())) {
                holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_primary));
            } else {
                holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_red));
            }
            holder.tvVehicalNo.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.tvParkNo.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is used without a null check, so parkingClickInterface must be
                    // set before this row can be tapped.
                    parkingClickInterface.removeBikeParking(listData.get(position).getParkingId(), position);
                }
            });
        } else if (listData.get(position).getParkingStatus().equalsIgnoreCase("2")) {
            holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_pending));
            holder.tvVehicalNo.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.tvParkNo.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parkingClickInterface.removeBikeParking(listData.get(position).getParkingId(), position);
                }
            });
        } else {
            // This branch sets the listener before the colours, which makes no difference because
            // the listener does not run until a tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parkingClickInterface.addBikeParking(listData.get(position).getParkingId(), position);
                }
            });
            holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_gradient_available));
            holder.tvVehicalNo.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.tvParkNo.setTextColor(ContextCompat.getColor(context,R.color.white));
        }
    }

    @NonNull
    @Override
    public ParkingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parking_row, parent, false);
        return new ParkingViewHolder(view);
    }

    /**
     * Using the position as the view type gives each row its own type, so holders are not shared
     * between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Declared as an inner, non-static class, so each holder keeps a reference to its adapter.
     * ButterKnife fills its fields from the inflated row.
     */
    public class ParkingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ParkingAdapter_tv_vehical_no) public TextView tvVehicalNo;
        @BindView(R.id.ParkingAdapter_tv_park_no) public TextView tvParkNo;
        @BindView(R.id.ParkingAdapter_relativeBG) public RelativeLayout relativeBG;

        public ParkingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
