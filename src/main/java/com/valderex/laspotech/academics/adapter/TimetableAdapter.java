/*
 * Supplies a timetable list with a fixed five rows, each inflated from the same row layout and
 * shown as laid out, because binding writes nothing into it. Each holder runs ButterKnife over its
 * row view.
 */
package com.valderex.laspotech.academics.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valderex.laspotech.R;

public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.ResultViewHolder> {

    private final Context context;

    public TimetableAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the RecyclerView's layout
        // params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_timetable, parent, false);
        return new ResultViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the list always creates and shows exactly five
        // rows.
        return 5;
    }

    @SuppressLint("all")
    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder resultViewHolder, int position) {

    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
