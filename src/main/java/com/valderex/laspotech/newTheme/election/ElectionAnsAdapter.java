/*
 * Lists the options of an election as tappable answers, with at most one picked at a time.
 * selectedPosition records the picked row and starts at -1, meaning none. onBindViewHolder gives
 * that row the filled background with white text and every other row the light style. A tap stores
 * the row's position and redraws all rows, which moves the highlight, and callers read the choice
 * through getSelectedItemPosition.
 */
package com.valderex.laspotech.newTheme.election;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

import java.util.List;

public class ElectionAnsAdapter extends RecyclerView.Adapter<ElectionAnsAdapter.ViewHolder> {
    public Context context;
    public List<VotingOptionResponse.Option> options;
    /**
     * -1 means nothing has been picked yet. Within this adapter it is only ever set to a tapped
     * position, never back to -1.
     */
    public int selectedPosition = -1;

    public ElectionAnsAdapter(Context context, List<VotingOptionResponse.Option> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
    /**
     * Returns -1 until the user taps an option, so callers need to check it before indexing into
     * options.
     */
    public int getSelectedItemPosition(){
        return selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_election_ans, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvAns.setText(options.get(position).getOptionName());
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // an old highlight.
        if (selectedPosition == position) {
            holder.tvAns.setBackground(ContextCompat.getDrawable(this.context, R.drawable.corner_primary_corner_20dp));
            holder.tvAns.setTextColor(Color.WHITE);
        } else {
            holder.tvAns.setBackground(ContextCompat.getDrawable(this.context, R.drawable.corner_primary_alpha_25));
            holder.tvAns.setTextColor(ContextCompat.getColor(this.context,R.color.colorPrimary));
        }
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                selectedPosition = position;
                // Rebinds every row so the previously highlighted one reverts. For example,
                // tapping row 2 after row 0 restyles both rows.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvAns)
        public TextView tvAns;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
