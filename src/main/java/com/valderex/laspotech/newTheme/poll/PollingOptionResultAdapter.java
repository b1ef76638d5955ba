/*
 * Displays poll options as result rows in a RecyclerView. Each row shows the option name, the
 * percentage text followed by " %", and a bar from 0 to 100 filled to the whole part of that
 * percentage. The adapter reads straight from the list it was given, inflating voting_progress_row
 * for each holder and filling it in onBindViewHolder.
 */
package com.valderex.laspotech.newTheme.poll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.VotingOptionResponse;

import java.util.List;

public class PollingOptionResultAdapter extends RecyclerView.Adapter<PollingOptionResultAdapter.ResultViewHolder> {
    /**
     * Stored by reference, so later changes to the caller's list show up only after the adapter is
     * notified.
     */
    private final List<VotingOptionResponse.Option> options;
    private final Context context;

    public PollingOptionResultAdapter(Context context, List<VotingOptionResponse.Option> message) {
        this.context = context;
        this.options = message;
    }


    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voting_progress_row, parent, false);
        return new ResultViewHolder(view);


    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull final ResultViewHolder holder, final int position) {
        // A null or empty name clears the row's text.
        if (options.get(position).getOptionName() != null && options.get(position).getOptionName().length() > 0) {
            holder.tv_opt.setText(options.get(position).getOptionName());
        } else {
            holder.tv_opt.setText("");
        }
        // The text is built whatever the value, so a null percentage reads "null %".
        holder.tv_per.setText(options.get(position).getVotingPer() + " %");
        holder.progressBar.setMax(100);
        // A null or empty percentage resets the progress to 0. Non-numeric text makes
        // parseFloat throw NumberFormatException.
        if (options.get(position).getVotingPer() != null && options.get(position).getVotingPer().length() > 0) {
            // For example, "45.7" parses to 45.7 and the cast truncates it to a progress of 45,
            // while "100" fills the bar.
            float percent = Float.parseFloat(options.get(position).getVotingPer());
            int progress = (int) percent;
            holder.progressBar.setProgress(progress);
        } else {
            holder.progressBar.setProgress(0);
        }

        // The drawable and text color are set on every bind, so recycled rows always get the
        // primary styling.
        holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_progressbar_color_primery));
        holder.tv_per.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


    }

    @Override
    public int getItemCount() {
        return options.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind through
     * PollingOptionResultAdapter$ResultViewHolder_ViewBinding.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_opt)
        public TextView tv_opt;

        @BindView(R.id.tv_per)
        public TextView tv_per;

        @BindView(R.id.animate_progress_bar)
        public ProgressBar progressBar;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
