/*
 * Shows car parking slots in a RecyclerView, one parking_row per ParkingDetailResponse.Car, and
 * sends taps on a row back to a ParkingClickInterface. The list comes either straight from a
 * caller or from a response's cars list, and updateData swaps it and redraws every row.
 * onBindViewHolder picks the colours and the tap action from the slot's parkingStatus. For status
 * "1" it also checks whether the slot's unit_id matches the unit id held by PreferenceManager. The
 * callback can be given at construction or later through setUpInterface, and until then taps do
 * nothing.
 */
package com.valderex.laspotech.requestUserParking;

import android.annotation.SuppressLint;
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

public class ParkingAdapter extends RecyclerView.Adapter<ParkingAdapter.ParkingViewHolder> {

    /**
     * Used for drawable and colour lookups at bind time; inflation uses the parent's context
     * instead.
     */
    private final Context context;
    private final PreferenceManager preferenceManager;

    public interface ParkingClickInterface {
        void addParking(String parkingId, int position);
        void removeParking(String parkingId, int position);
    }

    private ParkingClickInterface parkingClickInterface;

    /**
     * Must be non-null by the time RecyclerView calls getItemCount, which reads its size directly.
     */
    private List<ParkingDetailResponse.Car> listData;


    public ParkingAdapter(Context context, List<ParkingDetailResponse.Car> listData) {
        this.context = context;
        this.listData = listData;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Takes only response.getCars(); the bikes list of the same response feeds ParkingBikeAdapter.
     */
    public ParkingAdapter(ParkingFragment parkingFragment, Context context, ParkingDetailResponse response, ParkingClickInterface parkingClickInterface) {
        this(context, response.getCars());
        this.parkingClickInterface = parkingClickInterface;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setUpInterface(ParkingClickInterface parkingClickInterface) {
        this.parkingClickInterface = parkingClickInterface;
    }

    /**
     * Stores the given list reference, then notifyDataSetChanged rebinds all visible rows from it.
     */
    public void updateData(List<ParkingDetailResponse.Car> data) {
        this.listData = data;
        notifyDataSetChanged();
    }

    @SuppressLint({"ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull ParkingViewHolder holder, final int position) {

        holder.tvVehicalNo.setText(listData.get(position).getParkingName());

        // Both parts must be present. With block "A" and unit "101" the second line reads "A-101";
        // otherwise it is set blank so the holder keeps no earlier text.
        if (listData.get(position).getBlockName()!= null && listData.get(position).getUnit_id() != null) {
            holder.tvParkNo.setText(listData.get(position).getBlockName()+ "-" + listData.get(position).getUnit_id());
        } else {
            holder.tvParkNo.setText("");
        }

        // parkingStatus must be non-null here, since equalsIgnoreCase is called on it. "1" and "2"
        // make a tap call removeParking, and any other value makes it call addParking.
        if (listData.get(position).getParkingStatus().equalsIgnoreCase("1")) {
            // Status "1" gets the primary gradient when the slot's unit_id equals, ignoring case,
            // the unit id from PreferenceManager. A null or different unit_id gets the red
            // gradient.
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
                    // The callback is optional, so a tap before one is set is ignored. The id and
                    // position come from the position captured at bind time.
                    if (parkingClickInterface != null) {
                        parkingClickInterface.removeParking(listData.get(position).getParkingId(), position);
                    }
                }
            });
        } else if (listData.get(position).getParkingStatus().equalsIgnoreCase("2")) {
            // Status "2" uses the pending gradient with black text. This is the only branch that
            // sets black, so the other branches must set white again when a holder is rebound.
            holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_pending));
            holder.tvVehicalNo.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.tvParkNo.setTextColor(ContextCompat.getColor(context,R.color.black));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (parkingClickInterface != null) {
                        parkingClickInterface.removeParking(listData.get(position).getParkingId(), position);
                    }
                }
            });
        } else {
            holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_gradient_available));
            holder.tvVehicalNo.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.tvParkNo.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (parkingClickInterface != null) {
                        parkingClickInterface.addParking(listData.get(position).getParkingId(), position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ParkingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parking_row, parent, false);
        return new ParkingViewHolder(view);
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position. onCreateViewHolder ignores the type and inflates the same layout
     * each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ParkingViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ParkingAdapter_tv_vehical_no) public TextView tvVehicalNo;
        @BindView(R.id.ParkingAdapter_tv_park_no) public TextView tvParkNo;
        @BindView(R.id.ParkingAdapter_relativeBG) public RelativeLayout relativeBG;

        public ParkingViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the matching ViewBinding class before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
