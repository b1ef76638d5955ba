/*
 * Shows survey results with one row per question: the question text prefixed with "Q : ", and a
 * nested list of the question's options built by SurveyResultOptionPerAdapter. The item view type
 * equals the position and every holder is marked non-recyclable, so one row's views are never
 * reused for another position. The list is held by reference, and the item count follows its
 * current size.
 */
package com.valderex.laspotech.newTheme.survey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SurveyResultResponse;

import java.util.List;

public class SurveyResultAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<SurveyResultResponse.Survey> surveyResultList;

    public SurveyResultAdapter(Context context, List<SurveyResultResponse.Survey> surveyResultList) {
        this.context = context;
        this.surveyResultList = surveyResultList;
    }


    @NonNull
    public SurveyHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new SurveyHolder(LayoutInflater.from(context)
                .inflate(R.layout.raw_survey_result, parent, false));
    }

    @Override
    public int getItemCount() {
        return surveyResultList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SurveyHolder viewHolder = (SurveyHolder) holder;

        // Each row builds its own nested adapter, so holders are kept out of recycling.
        viewHolder.setIsRecyclable(false);

        // For example, the question "Rate the course" is shown as "Q : Rate the course".
        viewHolder.tvquestionname.setText(("Q : " + surveyResultList.get(position).getSurveyQuestion()));

        // Any exception while building the nested options list is printed, and the row keeps only
        // its question text.
        try {
            viewHolder.recy_options.setLayoutManager(new LinearLayoutManager(context));
            SurveyResultOptionPerAdapter optionPerAdapter = new SurveyResultOptionPerAdapter(context, surveyResultList.get(position).getQuestionOption());
            viewHolder.recy_options.setAdapter(optionPerAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SurveyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvquestionname)
        public TextView tvquestionname;
        @BindView(R.id.recy_options)
        public RecyclerView recy_options;

        public SurveyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    public long getItemId(int position) {
        // Ids are the positions, so row 3 has id 3.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type; for example, five questions give types 0 to 4.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }


}
