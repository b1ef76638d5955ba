/*
 * Shows each unit of a floor as a grid cell with its name and turns a tap into one of three
 * callbacks on the RecyclerOnclick set through ClickIt. The unit's status decides first and the
 * adapter's type second. Each callback receives the unit name, unit id, row position and the whole
 * unit object. ClickIt has to be called before the first tap, because the handler calls the
 * listener directly.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.FloorUnitResponse;

import java.util.List;

/**
 * The units of one floor as a grid of unit names. A free unit (status "0") is picked as it is;
 * a taken unit is picked as family, or as tenant when type is "1".
 */
public class BlockNumberAdapter extends RecyclerView.Adapter<BlockNumberAdapter.BlockViewHolder> {
    private final List<FloorUnitResponse.Unit> units;
    private final Context context;
    private final boolean isAddMore;
    /**
     * Compared with "1" only when a taken unit is tapped; any other value, including null, leads
     * to the family callback.
     */
    private final String type;
    private final boolean isAddMoreUnit;
    private RecyclerOnclick recyclerOnclick;

    public BlockNumberAdapter(List<FloorUnitResponse.Unit> units, Context context, boolean isAddMore, String type, boolean isAddMoreUnit) {
        this.units = units;
        this.context = context;
        this.isAddMore = isAddMore;
        this.type = type;
        this.isAddMoreUnit = isAddMoreUnit;
    }

    public void ClickIt(RecyclerOnclick recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    @NonNull
    @Override
    public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_block_number, parent, false);
        return new BlockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlockViewHolder holder, int position) {
        // Captured per bind, so the tap handler reports the unit this cell was bound with.
        final FloorUnitResponse.Unit unit = units.get(position);
        holder.tvUnitName.setText(unit.getUnitName());
        holder.itemView.setOnClickListener(v -> {
            // Status is checked before type, so a unit with status "0" goes to ClickNext even when
            // type is "1".
            if ("0".equals(unit.getUnitStatus())) {
                recyclerOnclick.ClickNext(unit.getUnitName(), unit.getUnitId(), position, unit);
            } else if ("1".equals(type)) {
                recyclerOnclick.ClickNextAsTenant(unit.getUnitName(), unit.getUnitId(), position, unit);
            } else {
                recyclerOnclick.ClickNextAsFamily(unit.getUnitName(), unit.getUnitId(), position, unit);
            }
        });
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    public static class BlockViewHolder extends RecyclerView.ViewHolder {
        public TextView tvUnitName;

        public BlockViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUnitName = itemView.findViewById(R.id.tvUnitName);
        }
    }

    public interface RecyclerOnclick {
        /**
         * apartmentId receives the adapter position of the tapped cell, not a value read from the
         * unit.
         */
        void ClickNext(String data, String id, int apartmentId, FloorUnitResponse.Unit uData);

        void ClickNextAsFamily(String data, String id, int apartmentId, FloorUnitResponse.Unit uData);

        void ClickNextAsTenant(String data, String id, int apartmentId, FloorUnitResponse.Unit uData);

        void ClickNextAsOwnerFamily(String data, String id, int apartmentId, FloorUnitResponse.Unit uData);
    }
}
