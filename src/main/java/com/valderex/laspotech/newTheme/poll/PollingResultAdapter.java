/*
 * Feeds a RecyclerView with one row per entry of an election result's list: each row shows the
 * option name, its percentage as text and the same percentage as a bar out of 100. The response
 * passed to the constructor is read again on every call, so getItemCount and onBindViewHolder work
 * on the same list. Rows come from onCreateViewHolder, whose holder records the bar's default
 * drawable so binding can restore it before deciding whether the first row is painted green.
 */
package com.valderex.laspotech.newTheme.poll;

import android.annotation.SuppressLint;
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

public class PollingResultAdapter extends RecyclerView.Adapter<PollingResultAdapter.ResultViewHolder> {

    private final Context context;
    private final ElectionResultResponse electionResultResponse;

    public PollingResultAdapter(Context context, ElectionResultResponse electionResultResponse) {
        this.context = context;
        this.electionResultResponse = electionResultResponse;
    }

    @Override
    public int getItemCount() {
        // The row count follows the result list's size, so the list must not be null.
        return electionResultResponse.getResult().size();
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        // A null or empty option name clears the text the recycled row already held.
        if (electionResultResponse.getResult().get(position).getOptionName() != null && electionResultResponse.getResult().get(position).getOptionName().length() > 0) {
            holder.tv_opt.setText(electionResultResponse.getResult().get(position).getOptionName());
        } else {
            holder.tv_opt.setText("");
        }
        holder.tv_per.setText(electionResultResponse.getResult().get(position).getVotingPer() + " %");

        // The bar runs from 0 to 100 so the percentage maps straight onto it.
        holder.progressBar.setMax(100);
        if (electionResultResponse.getResult().get(position).getVotingPer() != null && electionResultResponse.getResult().get(position).getVotingPer().length() > 0) {
            // The percentage string is parsed as a float and then truncated by the cast, so "66.7"
            // fills 66 of 100.
            float counting = Float.parseFloat(electionResultResponse.getResult().get(position).getVotingPer());
            holder.progressBar.setProgress((int) counting);
        } else {
            // A null or empty percentage empties the bar, clearing progress a recycled row kept.
            holder.progressBar.setProgress(0);
        }

        // Progress Bar Coloring Purpose
        holder.progressBar.setProgressDrawable(holder.defaultProgressDrawable);
        // Only the first row can turn green, after the default drawable was put back above so a
        // recycled holder never keeps a green bar. It turns green when its percentage is non-null,
        // not "0", and differs as text from the second row's: "60" against "40" is green, "50"
        // against "50" is not. With a single row the index stays 0, the row is compared with
        // itself and keeps the default drawable.
        if (position == 0) {

            if (electionResultResponse.getResult().get(position).getVotingPer() != null && !electionResultResponse.getResult().get(position).getVotingPer().equalsIgnoreCase("0")) {
                if (!electionResultResponse.getResult().get(position).getVotingPer().equalsIgnoreCase(electionResultResponse.getResult().get(position < electionResultResponse.getResult().size() - 1 ? position + 1 : position).getVotingPer())) {
                    holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_progressbar_green));
                }
            }
        }
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while passing the parent
        // lets the layout params of raw_resultdata apply.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.raw_resultdata, parent, false);
        return new ResultViewHolder(view);
    }

    /**
     * Holds the three bound views of a row; binding runs in the constructor so the fields are set
     * before any onBindViewHolder call.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint({})
        @BindView(R.id.tv_opt)
        public TextView tv_opt;

        @SuppressLint({})
        @BindView(R.id.tv_per)
        public TextView tv_per;

        @SuppressLint({})
        @BindView(R.id.animate_progress_bar)
        public ProgressBar progressBar;

        /**
         * Drawable the bar had when inflated, kept so onBindViewHolder can restore it after a row
         * was painted green.
         */
        private final Drawable defaultProgressDrawable;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read after ButterKnife.bind, since progressBar is null until then.
            defaultProgressDrawable = progressBar.getProgressDrawable();
        }
    }

}
