/*
 * Binds one row per survey result option: the option name, its share of answers as text with a
 * percent sign, and a bar from 0 to 100 filled to that share. The adapter keeps the list it was
 * given and reads it on each bind, so changes to that list show after a notify call.
 */
package com.valderex.laspotech.newTheme.survey;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SurveyResultResponse;

import java.util.List;

/**
 * The options of one survey question with the share of answers each got, as text and as a bar, in
 * the same rows as PollingOptionResultAdapter.
 */
public class SurveyResultOptionPerAdapter extends RecyclerView.Adapter<SurveyResultOptionPerAdapter.ResultViewHolder> {
    private final Context context;
    /**
     * Held as passed; the row count follows its size.
     */
    private final List<SurveyResultResponse.QuestionOption> options;

    public SurveyResultOptionPerAdapter(Context context, List<SurveyResultResponse.QuestionOption> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voting_progress_row, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        holder.tv_opt.setText(options.get(position).getSurveyOptionName());
        String per = options.get(position).getVotingPer();
        // A null or empty share leaves the text blank and the bar at zero, and no parse is
        // attempted on it.
        boolean hasPer = per != null && per.length() > 0;
        holder.tv_per.setText(hasPer ? per + " %" : "");
        holder.progressBar.setMax(100);
        if (hasPer) {
            // The share is parsed as a float and cut to an int for the bar, so "66.67" reads 66.67
            // % as text but fills the bar to 66 of 100.
            holder.progressBar.setProgress((int) Float.parseFloat(per));
        } else {
            holder.progressBar.setProgress(0);
        }
        // Drawable and colour are set on every bind, so a recycled row always gets the
        // primary-colour style.
        holder.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.rounded_progressbar_color_primery));
        holder.tv_per.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    /**
     * Looks up the name, share and bar views once per row, so binds don't search the view tree.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_opt;
        public TextView tv_per;
        public ProgressBar progressBar;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_opt = itemView.findViewById(R.id.tv_opt);
            tv_per = itemView.findViewById(R.id.tv_per);
            progressBar = itemView.findViewById(R.id.animate_progress_bar);
        }
    }
}
