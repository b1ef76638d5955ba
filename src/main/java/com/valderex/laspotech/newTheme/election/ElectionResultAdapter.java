/*
 * Shows one row for each entry in an ElectionResultResponse's result list: the option name, its
 * vote percentage as text, and a progress bar scaled 0 to 100. Rows are recycled, so each bind
 * first restores the holder's original bar drawable and only then may paint row 0 green.
 */
package com.valderex.laspotech.newTheme.election;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.valderex.laspotech.networkResponce.ElectionResultResponse;

public class ElectionResultAdapter extends RecyclerView.Adapter<ElectionResultAdapter.ResultViewHolder> {
    private final ElectionResultResponse electionResultResponse;
    private final Context context;

    public ElectionResultAdapter(Context context, ElectionResultResponse electionResultResponse) {
        this.context = context;
        this.electionResultResponse = electionResultResponse;
    }

    @Override
    public int getItemCount() {
        return electionResultResponse.getResult().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, final int position) {
        // A null or empty option name leaves the row's option text empty.
        if (electionResultResponse.getResult().get(position).getOptionName() != null && electionResultResponse.getResult().get(position).getOptionName().length() > 0) {
            holder.tv_opt.setText(electionResultResponse.getResult().get(position).getOptionName());
        } else {
            holder.tv_opt.setText("");
        }
        // Shows the raw string, so "45.6" appears as "45.6 %" while the bar below is set to 45.
        holder.tv_per.setText(electionResultResponse.getResult().get(position).getVotingPer() + " %");
        holder.progressBar.setMax(100);

        if (electionResultResponse.getResult().get(position).getVotingPer() != null && electionResultResponse.getResult().get(position).getVotingPer().length() > 0) {
            // Parsed as a float and truncated: "45.6" gives 45.6f and then progress 45. A
            // non-numeric string makes parseFloat throw NumberFormatException.
            float votingPer = Float.parseFloat((electionResultResponse.getResult().get(position).getVotingPer()));
            int n = (int) votingPer;
            holder.progressBar.setProgress(n);
        } else {
            holder.progressBar.setProgress(0);
        }
        // Reset before the green check, since a recycled holder may still carry the green drawable
        // from an earlier row 0.
        holder.progressBar.setProgressDrawable(holder.defaultProgressDrawable);


        // Only position 0 can turn green, and only when the response is not a tie and its
        // percentage string is present and not "0".
        if (!electionResultResponse.isElection_tie() && electionResultResponse.getResult().get(position).getVotingPer() != null && !electionResultResponse.getResult().get(position).getVotingPer().equalsIgnoreCase("0")) {
            if (position == 0) {
                holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_progressbar_green));
            }
        }
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_resultdata, parent, false);
        return new ResultViewHolder(view);
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_opt)
        public TextView tv_opt;
        @BindView(R.id.tv_per)
        public TextView tv_per;
        @BindView(R.id.animate_progress_bar)
        public ProgressBar progressBar;
        /**
         * The bar's drawable as inflated, captured once so onBindViewHolder can put it back on
         * recycled rows.
         */
        private final Drawable defaultProgressDrawable;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultProgressDrawable = progressBar.getProgressDrawable();
        }
    }
}
