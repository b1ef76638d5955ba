/*
 * Lists the floors in a FloorUnitResponse. Each row shows the floor name above a four-column grid
 * of that floor's units, served by BlockNumberAdapter. Unit taps arrive through
 * BlockNumberAdapter.RecyclerOnclick in four kinds. Each is passed on to the FilterBlockInterface
 * with this floor's id added, so the caller knows both floor and unit. setUpInterface has to be
 * called before any unit is tapped, because the callbacks use that interface without a null check.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.FloorUnitResponse;

public class FilterFoolUnitAdapter extends RecyclerView.Adapter<FilterFoolUnitAdapter.MyViewHolder> {
    private final FloorUnitResponse floorUnitResponce;
    private FilterBlockInterface filterBlockInterface;
    private final Context context;
    /**
     * isAddMore, type and isAddMoreUnit are passed unchanged to every BlockNumberAdapter; this
     * adapter does not read them itself.
     */
    private final boolean isAddMore;
    private final boolean isAddMoreUnit;
    private final String type;

    public FilterFoolUnitAdapter(Context context, FloorUnitResponse floorUnitResponce, boolean isAddMore, String type, boolean isAddMoreUnit) {
        this.context = context;
        this.floorUnitResponce = floorUnitResponce;
        this.isAddMore = isAddMore;
        this.isAddMoreUnit = isAddMoreUnit;
        this.type = type;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_filterfoorunit_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.floor.setText(floorUnitResponce.getFloors().get(position).getFloorName());
        // A new grid adapter is built on every bind from that floor's own units.
        BlockNumberAdapter adapter = new BlockNumberAdapter(floorUnitResponce.getFloors().get(position).getUnits(), context, isAddMore, type, isAddMoreUnit);
        holder.recyclerView.setHasFixedSize(true);
        // Four columns: a floor with 10 units fills rows of 4, 4 and 2.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
        holder.recyclerView.setAdapter(adapter);
        // Captured as final so the callbacks below report this row's floor even when they fire
        // later.
        final String floorId = floorUnitResponce.getFloors().get(position).getFloorId();
        adapter.ClickIt(new BlockNumberAdapter.RecyclerOnclick() {
            @Override
            public void ClickNext(String data, String id, int apartmentId, FloorUnitResponse.Unit uData) {
                // "" + data turns a null data into the text "null" instead of passing null on.
                filterBlockInterface.clickBlock("" + data, floorId, id, apartmentId, uData);
            }

            @Override
            public void ClickNextAsFamily(String data, String id, int apartmentId, FloorUnitResponse.Unit uData) {
                filterBlockInterface.clickBlockAsFamily("" + data, floorId, id, apartmentId, uData);
            }

            @Override
            public void ClickNextAsTenant(String data, String id, int apartmentId, FloorUnitResponse.Unit uData) {
                filterBlockInterface.clickBlockAsTenant("" + data, floorId, id, apartmentId, uData);
            }

            @Override
            public void ClickNextAsOwnerFamily(String data, String id, int apartmentId, FloorUnitResponse.Unit uData) {
                filterBlockInterface.clickBlockAsOwnerFamily("" + data, floorId, id, apartmentId, uData);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per floor in the response.
        return floorUnitResponce.getFloors().size();
    }

    /**
     * s is the unit text, id is the floor id added by this adapter, and unitId is the unit's id;
     * the four methods match the four tap kinds of the unit grid.
     */
    public interface FilterBlockInterface {
        void clickBlock(String s, String id, String unitId, int apartmentId, FloorUnitResponse.Unit uData);

        void clickBlockAsFamily(String s, String id, String unitId, int apartmentId, FloorUnitResponse.Unit uData);

        void clickBlockAsTenant(String s, String id, String unitId, int apartmentId, FloorUnitResponse.Unit uData);

        void clickBlockAsOwnerFamily(String s, String id, String unitId, int apartmentId, FloorUnitResponse.Unit uData);
    }

    public void setUpInterface(FilterBlockInterface filterContactBlockInterface) {
        this.filterBlockInterface = filterContactBlockInterface;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_floor)
        public TextView floor;
        @BindView(R.id.recyclerview_blocknumaber)
        public RecyclerView recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
