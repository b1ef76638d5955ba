/*
 * Fills a RecyclerView with plain ministry names from the caller's list, and every row opens one
 * fixed screen chosen by type. The tapped position only changes the shown text, because the
 * started intent carries no extras.
 */
package com.valderex.laspotech.stateService;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.NewsLatters.NewsLatterActivity;
import com.valderex.laspotech.R;

import java.util.List;

/**
 * One row per ministry name. type 0 (stateServiceFragment) opens StateServiceActivity on a tap,
 * type 1 (listNewsLatterFragment) opens NewsLatterActivity.
 */
public class stateServiceMinistaryAdapter extends RecyclerView.Adapter<stateServiceMinistaryAdapter.MinistaryViewHolder> {
    /**
     * The caller's list object itself is kept, so later changes to it show only after the adapter
     * is notified.
     */
    private final List<String> ministaryName;
    private final Context context;
    private final int type;

    public stateServiceMinistaryAdapter(List<String> ministaryName, Context context, int type) {
        this.ministaryName = ministaryName;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public MinistaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MinistaryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ministary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MinistaryViewHolder holder, int position) {
        holder.tvMinistaryName.setText(ministaryName.get(position));
        // Any type other than 0 opens NewsLatterActivity. The listener is set on each bind, which
        // replaces the one left on a recycled row.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, type == 0 ? StateServiceActivity.class : NewsLatterActivity.class)));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's size at the moment it is asked.
        return ministaryName.size();
    }

    public static class MinistaryViewHolder extends RecyclerView.ViewHolder {
        public TextView tvMinistaryName;

        public MinistaryViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder so that binding does not search the view tree again.
            tvMinistaryName = itemView.findViewById(R.id.tvMinistaryName);
        }
    }
}
