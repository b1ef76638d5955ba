/*
 * Shows a list of day labels as a scrolling row of chips, one text chip per string. The adapter
 * keeps the caller's list itself, so every count and bind reads its current contents. Each row is
 * inflated from the chip layout, and its holder gets its tvChip reference through ButterKnife
 * binding.
 */
package com.valderex.laspotech.visitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;

import java.util.List;

public class ChipDaynamicAdapter extends RecyclerView.Adapter<ChipDaynamicAdapter.ViewHolder> {
    public List<String> selectedDays;

    public ChipDaynamicAdapter(List<String> selectedDays) {
        this.selectedDays = selectedDays;
    }

    @Override
    public int getItemCount() {
        // Reads the shared list, so the caller must notify the adapter after changing it.
        return selectedDays.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ChipDaynamicAdapter.ViewHolder holder, int position) {
        holder.tvChip.setText(selectedDays.get(position));
    }

    @NonNull
    @Override
    public ChipDaynamicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false so RecyclerView, not the inflater, attaches the row to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip_adapter, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvChip)
        public TextView tvChip;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvChip through the binding class; onBindViewHolder depends on it being set
            // before it runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
