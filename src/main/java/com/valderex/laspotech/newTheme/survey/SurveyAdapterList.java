/*
 * Lists surveys from a SurveyListResponse in a RecyclerView, filters them by text for the host,
 * and handles a tap on a row according to its status code. Two lists are kept: votingList is the
 * full set and votingSearchList is the set shown. UpDtaeData resets both lists, and search narrows
 * the shown list to entries whose title or status matches. Binding colours the status red for
 * codes "1" and "2" and green otherwise. A tap opens SurveyActivity or ResultActivity, shows a
 * toast, or shows a warning dialog, depending on the code and the submitted flag.
 */
package com.valderex.laspotech.newTheme.survey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SurveyListResponse;
import com.valderex.laspotech.newTheme.utils.FincasysDialog;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class SurveyAdapterList extends RecyclerView.Adapter<SurveyAdapterList.VotingViewHolder> {

    private final Context context;
    /**
     * Full list from the latest response; search always filters from this list, not from the one
     * shown.
     */
    private List<SurveyListResponse.Survey> votingList;
    /**
     * Rows on screen; getItemCount and every bind read this list.
     */
    private List<SurveyListResponse.Survey> votingSearchList;
    public PreferenceManager preferenceManager;


    public SurveyAdapterList(Context context, SurveyListResponse votingList) {
        this.context=context;
        this.votingList=votingList.getSurvey();
        // Both fields start as the same list, so nothing is filtered until search runs.
        this.votingSearchList=votingList.getSurvey();
        preferenceManager=new PreferenceManager(context);
    }


    /**
     * Replacing both lists drops any active filter; search has to run again to reapply the query.
     */
    public void UpDtaeData(SurveyListResponse votingList){
        this.votingSearchList=votingList.getSurvey();
        this.votingList=votingList.getSurvey();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return votingSearchList.size();
    }

    public void search(CharSequence s, LinearLayout empty_visible, RecyclerView rcv) {
        try {
            String searchString = s.toString();
            // An empty query restores the full list and shows the RecyclerView again.
            if (searchString.isEmpty()) {
                votingSearchList = votingList;
                rcv.setVisibility(View.VISIBLE);
                empty_visible.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean find = false;
                List<SurveyListResponse.Survey> myVotingList = new ArrayList<>();
                for (SurveyListResponse.Survey myCircularList : votingList) {
                    // The match is a case-insensitive substring test on title or status, so the
                    // query "OPEN" matches the status "open". A null title or status throws, the
                    // exception is caught below, and the shown list is left as it was.
                    if (myCircularList.getSurveyTitle().toLowerCase().contains(searchString.toLowerCase()) ||
                            myCircularList.getSurveyStatus().toLowerCase().contains(searchString.toLowerCase())) {
                        myVotingList.add(myCircularList);
                        find = true;
                    }
                }
                if (find) {
                    votingSearchList = myVotingList;
                    rcv.setVisibility(View.VISIBLE);
                    empty_visible.setVisibility(View.GONE);
                } else {
                    rcv.setVisibility(View.GONE);
                    empty_visible.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull VotingViewHolder holder, final int position) {

        // Concatenating "" turns a null label into the text "null" instead of passing null to
        // setText.
        holder.survey_tvDate.setText(preferenceManager.getJSONKeyStringObject("dates")+"");
        holder.surveytvDescription.setText(preferenceManager.getJSONKeyStringObject("description")+"");

        holder.Tv_SurveyDate.setText(""+ votingSearchList.get(position).getSurveyDate());
        holder.Tv_SurveyDeasc.setText(""+ votingSearchList.get(position).getSurveyDesciption());
        holder.Tv_surveyQuaetion.setText(votingSearchList.get(position).getSurveyTitle());
        holder.Tv_SurveyStatus.setText(Tools.capitalize(votingSearchList.get(position).getSurveyStatus()));

        // Codes "1" and "2" get the same red style, and any other code, "0" included, gets green.
        // A null code throws here.
        if (votingSearchList.get(position).getSurveyStatusCheck().equals("1")){
            holder.Tv_SurveyStatus.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            holder.Tv_SurveyStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_corner_red_alpha));
        }else if (votingSearchList.get(position).getSurveyStatusCheck().equals("2")){
            holder.Tv_SurveyStatus.setTextColor(ContextCompat.getColor(context, R.color.red_500));
            holder.Tv_SurveyStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_corner_red_alpha));
        }else {
            holder.Tv_SurveyStatus.setTextColor(ContextCompat.getColor(context, R.color.green_500));
            holder.Tv_SurveyStatus.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_corner_green_alpha));
        }
        // The click reads votingSearchList at the position captured at bind time, using the list
        // as it stands when the tap happens.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only code "0" with isSurveySubmited false opens SurveyActivity, with the id,
                // status and title as extras. Code "0" on a survey already submitted fails the
                // next two checks and reaches the final dialog.
                if (votingSearchList.get(position).getSurveyStatusCheck().equals("0")
                        && !votingSearchList.get(position).isSurveySubmited()){
                    Intent intent = new Intent(context, SurveyActivity.class);
                    intent.putExtra("surveyId", votingSearchList.get(position).getSurveyId());
                    intent.putExtra("surveyStatus", votingSearchList.get(position).getSurveyStatus());
                    intent.putExtra("surveyTitle", votingSearchList.get(position).getSurveyTitle());
                    context.startActivity(intent);
                }else if (votingSearchList.get(position).getSurveyStatusCheck().equals("1")){
                    // Code "1" opens ResultActivity and passes only the survey id.
                    Intent intent = new Intent(context, ResultActivity.class);
                    intent.putExtra("surveyId", votingSearchList.get(position).getSurveyId());
                    context.startActivity(intent);
                }else if (votingSearchList.get(position).getSurveyStatusCheck().equals("2")){
                    // Code "2" only shows the status text as an info toast.
                    Tools.toast(context,""+ votingSearchList.get(position).getSurveyStatus(), VariableBag.INFO);
                }else {
                    // Reached for a submitted survey with code "0" and for any code other than
                    // "0", "1" or "2".
                    FincasysDialog customDialog = new FincasysDialog(context, FincasysDialog.WARNING_TYPE);
                    customDialog.setContentText(preferenceManager.getJSONKeyStringObject("submit_opinion"));
                    customDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    customDialog.showCancelButton(false);
                    // The confirm action only dismisses the dialog.
                    customDialog.setConfirmClickListener(AppCompatDialog::dismiss);
                    customDialog.show();
                }

            }
        });
    }


    @NonNull
    @Override
    public VotingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.survey_raw, parent, false);
        return new VotingViewHolder(v);
    }

    public static class VotingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Tv_SurveyStatus)
        public TextView Tv_SurveyStatus;
        @BindView(R.id.Tv_SurveyDeasc)
        public TextView Tv_SurveyDeasc;
        @BindView(R.id.Tv_surveyQuaetion)
        public TextView Tv_surveyQuaetion;
        @BindView(R.id.Tv_SurveyDate)
        public TextView Tv_SurveyDate;
        @BindView(R.id.surveytvDescription)
        public TextView surveytvDescription;
        @BindView(R.id.survey_tvDate)
        public TextView survey_tvDate;

        public VotingViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView so they are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
