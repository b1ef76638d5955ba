/*
 * Shows parking units in a RecyclerView, one row per unit. Each row has the vehicle number,
 * parking area, block-unit label, user name, user type, parking name, an optional visit date and a
 * vehicle-type icon. The owner passes a list in the constructor and can swap it through upDate,
 * which redraws every row. It also sets a click callback through setUpInterface, and taps on a
 * row's name or wing label pass that row's unit to the callback. Holders bind their views through
 * ButterKnife when they are created.
 */
package com.valderex.laspotech.parking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.ParkingListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class VehicleslistAdapter extends RecyclerView.Adapter<VehicleslistAdapter.MyVehiclesHolder> {

    /**
     * Context kept from the constructor; row inflation uses the parent's context instead.
     */
    public Context ctx;



    /**
     * Row clicks call this callback, so setUpInterface must run before a user taps a name or wing
     * label.
     */
    private VihicleClickInterface vihicleClickInterface;
    /**
     * The adapter keeps the given list reference; it is not copied.
     */
    private List<ParkingListResponse.Unit> list;

    public void setUpInterface(VihicleClickInterface vihicleClickInterface) {
        this.vihicleClickInterface = vihicleClickInterface;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so the list must never be null.
        return list.size();
    }

    public VehicleslistAdapter(Context ctx, List<ParkingListResponse.Unit> list) {
        this.ctx = ctx;
        this.list = list;

    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is bound again.
     */
    public void upDate(List<ParkingListResponse.Unit> list){
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public VehicleslistAdapter.MyVehiclesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicles, parent, false);
        return new VehicleslistAdapter.MyVehiclesHolder(view);
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull VehicleslistAdapter.MyVehiclesHolder holder, @SuppressLint("RecyclerView") final int position) {
        // An exception while filling a row is printed and swallowed, and any views not yet set
        // keep what an earlier bind left in them.
        try {
            // A null vehicle number or parking area is shown as empty text.
            holder.tv_vehi_no.setTextWithMarquee("" + (list.get(position).getVehicleNo() == null ? "" : list.get(position).getVehicleNo().toUpperCase()));
            holder.tv_vehi_no_area.setTextWithMarquee("" + (list.get(position).getSocityParking() == null ? "" : list.get(position).getSocityParking().toUpperCase()));
            // Block and unit names are joined with a hyphen; for example, block "A" and unit "101"
            // give "A-101".
            holder.tv_wing.setTextWithMarquee(list.get(position).getBlockName() + "-" + list.get(position).getUnitName());
            holder.tv_reci_name.setTextWithMarquee(list.get(position).getUserFullName());
            holder.tv_user_type.setTextWithMarquee(Tools.capitalize(list.get(position).getUserTypeView()));
            holder.tv_parking_name.setTextWithMarquee(Tools.capitalize(list.get(position).getParkingNameView()));

            // Listeners are set again on each bind and replace those left from the holder's
            // earlier position.
            holder.tv_reci_name.setOnClickListener(v -> {
                vihicleClickInterface.click(list.get(position));
            });

            holder.tv_wing.setOnClickListener(v -> {
                vihicleClickInterface.click(list.get(position));
            });

            // A null or empty visit date hides the date view with GONE; otherwise it is shown
            // again, because holders are reused.
            if (list.get(position).getVisit_date() != null && list.get(position).getVisit_date().length() > 0) {
                holder.tv_vehi_time_date.setText("" + list.get(position).getVisit_date());
                holder.tv_vehi_time_date.setVisibility(View.VISIBLE);
            } else {
                holder.tv_vehi_time_date.setVisibility(View.GONE);
            }

            // A parking type of "0" (any case) shows the car icon; any other value, null included,
            // shows the bike icon.
            if ("0".equalsIgnoreCase(list.get(position).getParkingType())) {
                holder.iv_v_type.setImageResource(R.drawable.iic_car);
            } else {
                holder.iv_v_type.setImageResource(R.drawable.ic_bike);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback that receives the unit of the tapped row.
     */
    public interface VihicleClickInterface {
        void click(ParkingListResponse.Unit unit);
    }

    /**
     * Row holder; ButterKnife.bind in the constructor fills its public fields.
     */
    public static class MyVehiclesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.VehicleslistAdaptertv_wing)
        public FincasysTextView tv_wing;
        @BindView(R.id.VehicleslistAdaptertv_reci_name)
        public FincasysTextView tv_reci_name;
        @BindView(R.id.VehicleslistAdaptertv_vehi_no)
        public FincasysTextView tv_vehi_no;
        @BindView(R.id.VehicleslistAdaptertv_vehi_no_area)
        public FincasysTextView tv_vehi_no_area;
        @BindView(R.id.VehicleslistAdaptertv_user_type)
        public FincasysTextView tv_user_type;
        @BindView(R.id.VehicleslistAdaptertv_parking_name)
        public FincasysTextView tv_parking_name;
        @BindView(R.id.VehicleslistAdapteriv_v_type)
        public ImageView iv_v_type;
        @BindView(R.id.VehicleslistAdaptertv_vehi_time_date)
        public TextView tv_vehi_time_date;

        public MyVehiclesHolder(@NonNull View itemView) {
            super(itemView);
            // Views are bound at creation, so the fields are ready before onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
