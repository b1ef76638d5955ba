/*
 * Renders poll options and keeps one selected option id, which it shares with PollingDetails
 * through that object's pollId field. On each bind, a row whose option id equals the selection
 * gets the filled style and every other row the pale style. A tap updates the selection and
 * rebinds every row, so the highlight moves to the tapped row.
 */
package com.valderex.laspotech.newTheme.poll;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

import java.util.List;

/**
 * Single-choice list of poll options in PollingDetails. The row whose option id equals optionId is
 * highlighted; tapping a row highlights it and stores its option id as the sheet's pollId, which
 * vote() then submits.
 */
public class PollingOptionAdapter extends RecyclerView.Adapter<PollingOptionAdapter.ViewHolder> {
    private final PollingDetails pollingDetails;
    private final List<VotingOptionResponse.Option> options;
    /**
     * May start null or match no row; in that case every row gets the unselected style until a
     * tap.
     */
    private String optionId;

    public PollingOptionAdapter(PollingDetails pollingDetails, String optionId, List<VotingOptionResponse.Option> options) {
        this.pollingDetails = pollingDetails;
        this.optionId = optionId;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_election_ans, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VotingOptionResponse.Option option = options.get(position);
        holder.tvAns.setText(option.getOptionName());
        // The null check means an option without an id is never highlighted. For example, with
        // optionId "7" and rows "6" and "7", only the second row is filled and shows white text.
        if (option.getVotingOptionId() != null && option.getVotingOptionId().equals(optionId)) {
            holder.tvAns.setBackground(ContextCompat.getDrawable(pollingDetails.requireContext(), R.drawable.corner_primary_corner_20dp));
            holder.tvAns.setTextColor(Color.WHITE);
        } else {
            holder.tvAns.setBackground(ContextCompat.getDrawable(pollingDetails.requireContext(), R.drawable.corner_primary_alpha_25));
            holder.tvAns.setTextColor(ContextCompat.getColor(pollingDetails.requireContext(), R.color.colorPrimary));
        }
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                optionId = option.getVotingOptionId();
                // Writing pollId here is how the selection reaches PollingDetails; nothing else in
                // this adapter reports it.
                pollingDetails.pollId = optionId;
                // A full refresh is needed because the previously highlighted row must also rebind
                // to lose its style.
                notifyDataSetChanged();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAns;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAns = itemView.findViewById(R.id.tvAns);
        }
    }
}
