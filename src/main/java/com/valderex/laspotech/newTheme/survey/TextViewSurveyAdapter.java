/*
 * Shows the options of one survey question as tappable chips and keeps at most one of them chosen,
 * in each option's clicked flag inside the list it was given. A tap flips the tapped option,
 * clears all others, redraws every row, then reports the list, the option, its position and the
 * new state to the SurveyInterface if one is set. Chosen rows get the filled primary background
 * with white text, the others the faded background with primary text.
 */
package com.valderex.laspotech.newTheme.survey;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SurveyQuestionResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;

import java.util.ArrayList;

/**
 * The options of one survey question, one of which can be chosen. The choice is kept in the
 * option's clicked flag: a tap checks that option and unchecks the others, a tap on the checked
 * one unchecks it. Each tap is reported through the SurveyInterface with the new state.
 */
public class TextViewSurveyAdapter extends RecyclerView.Adapter<TextViewSurveyAdapter.MyHolder> {
    private final Context ctx;
    /**
     * The clicked flags are written into these option objects, so the caller sees the choice in
     * its own list.
     */
    private final ArrayList<SurveyQuestionResponse.Survey.QuestionOption> list;
    /**
     * May stay null; taps still change the choice then, they are just not reported.
     */
    private SurveyInterface surveyInterface;

    public TextViewSurveyAdapter(Context ctx, ArrayList<SurveyQuestionResponse.Survey.QuestionOption> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setUpInterface(SurveyInterface surveyInterface) {
        this.surveyInterface = surveyInterface;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_text_view, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.tvName.setText(list.get(position).getSurveyOptionName());
        // Both branches set background and text colour, since a recycled row may still carry the
        // other state.
        if (list.get(position).isCLicked()) {
            holder.tvName.setBackground(ContextCompat.getDrawable(ctx, R.drawable.corner_primary_corner_20dp));
            holder.tvName.setTextColor(Color.WHITE);
        } else {
            holder.tvName.setBackground(ContextCompat.getDrawable(ctx, R.drawable.corner_primary_alpha_25));
            holder.tvName.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        }
        holder.tvName.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The new state is read before the loop clears every flag: tapping the chosen
                // option 2 gives false, so all options end unchecked, while tapping option 3 gives
                // true and only option 3 ends checked.
                boolean state = !list.get(position).isCLicked();
                for (SurveyQuestionResponse.Survey.QuestionOption option : list) {
                    option.setCLicked(false);
                }
                list.get(position).setCLicked(state);
                // Every row is redrawn because the tap may have unchecked a row other than this
                // one.
                notifyDataSetChanged();
                if (surveyInterface != null) {
                    surveyInterface.click(list, list.get(position), position, state);
                }
            }
        });
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    /**
     * holdState is true when the tapped option is now chosen and false when the tap unchecked it.
     */
    public interface SurveyInterface {
        void click(ArrayList<SurveyQuestionResponse.Survey.QuestionOption> list, SurveyQuestionResponse.Survey.QuestionOption option, int position, boolean holdState);
    }
}
