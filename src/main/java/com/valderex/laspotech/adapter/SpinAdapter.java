package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.selectsociety.LocationHelper;

import java.util.List;

/**
 * The list of a searchable pick dialog: one radio row per LocationHelper, the row whose id is the
 * picked id checked. A tap makes that row the picked one and reports it; the caller then calls
 * selectedItem() to redraw the marks.
 */
public class SpinAdapter extends RecyclerView.Adapter<SpinAdapter.SpinViewHolder> {
    private final Context context;
    private List<LocationHelper> list;
    private String selectedId;
    private AreaSingleClickListener clickListener;

    public interface AreaSingleClickListener {
        void onItemClickListener(String name, String id, int position, LocationHelper locationHelper);
    }

    // selectedIdNumber is the same picked id as a number; rows are matched on the text id.
    public SpinAdapter(Context context, List<LocationHelper> list, int selectedIdNumber, String selectedId) {
        this.context = context;
        this.list = list;
        this.selectedId = selectedId;
    }

    public void setOnItemClickListener(AreaSingleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void selectedItem() {
        notifyDataSetChanged();
    }

    public void updateSearch(List<LocationHelper> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SpinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpinViewHolder(LayoutInflater.from(context).inflate(R.layout.area_list_raw, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SpinViewHolder holder, int position) {
        LocationHelper locationHelper = list.get(position);
        holder.selectAreaRb.setText(locationHelper.name);
        holder.selectAreaRb.setChecked(locationHelper.id != null && locationHelper.id.equals(selectedId));
        holder.selectAreaRb.setOnClickListener(v -> {
            selectedId = locationHelper.id;
            if (clickListener != null) {
                clickListener.onItemClickListener(locationHelper.name, locationHelper.id, position, locationHelper);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class SpinViewHolder extends RecyclerView.ViewHolder {
        public RadioButton selectAreaRb;

        public SpinViewHolder(View itemView) {
            super(itemView);
            selectAreaRb = itemView.findViewById(R.id.select_area_rb);
        }
    }
}
