/*
 * Shows one card per question of a SurveyQuestionResponse in a RecyclerView, with its number, its
 * text and an optional image. When the status string given at construction equals "Open" in any
 * case, each card gets a two-column nested list of answer options from TextViewSurveyAdapter. A
 * pick there is passed to the listener set with setOnClickListener, together with the question,
 * the option id, the question index and the hold state. Any other status shows the closed layout
 * with no options. Label texts come from PreferenceManager keys.
 */
package com.valderex.laspotech.newTheme.survey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.SurveyQuestionResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.SurveyHolder> {

    private final Context context;
    /**
     * getItemCount and every bind call getSurvey() on this response, so its survey list must be
     * non-null.
     */
    private final SurveyQuestionResponse surveyModuleList;
    private CLickListener clickListener;
    /**
     * Checked against "Open" on each bind, so a null status throws there.
     */
    private final String surveyStatus;
    public PreferenceManager preferenceManager;


    public SurveyAdapter(SurveyActivity surveyActivity, SurveyQuestionResponse surveyModuleList, String surveyStatus) {
        this.context=surveyActivity;
        this.surveyModuleList=surveyModuleList;
        this.surveyStatus=surveyStatus;
        preferenceManager=new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return surveyModuleList.getSurvey().size();
    }

    /**
     * Fired only while a listener is set; with none set, option picks do nothing.
     */
    public interface CLickListener {
        void OnCLick(SurveyQuestionResponse.Survey getQuestionOptionsItemList, String optionId, int position,boolean holdstate);
    }

    public void setOnClickListener(CLickListener mclickListener){
        this.clickListener =mclickListener;
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull SurveyHolder holder, int position) {

        holder.tvThankYou.setText(preferenceManager.getJSONKeyStringObject("for_your_vote_nplease_wait_for_result"));
        // Numbering starts at one, so position 2 shows the "question" label followed by " : 3".
        holder.tvque.setText(preferenceManager.getJSONKeyStringObject("question")+" : "  + (position+1));
        holder.tvquestions.setText(surveyModuleList.getSurvey().get(position).getSurveyQuestion());

        // The image is shown only when the trimmed path is longer than five characters. For
        // example, " a.png " trims to five characters and stays hidden, and null or empty values
        // are hidden too.
        if (surveyModuleList.getSurvey().get(position).getQuestionImage() != null &&
                surveyModuleList.getSurvey().get(position).getQuestionImage().trim().length() > 5) {
            Tools.displayImage(context, holder.imgque, surveyModuleList.getSurvey().get(position).getQuestionImage().trim());
            holder.imgque.setVisibility(View.VISIBLE);
        } else {
            // GONE is set explicitly because a holder bound again may still show an earlier image.
            holder.imgque.setVisibility(View.GONE);
        }

        if (surveyStatus.equalsIgnoreCase("Open")){
            holder.lyt_open.setVisibility(View.VISIBLE);
            holder.lyt_close.setVisibility(View.GONE);

            // A new layout manager and option adapter are created on every bind, so a rebind
            // replaces the earlier option list and its callback.
            holder.recy_option.setLayoutManager(new GridLayoutManager(context, 2));
            TextViewSurveyAdapter adapterSurveyAnswers = new TextViewSurveyAdapter(context, surveyModuleList.getSurvey().get(position).getQuestionOption());
            holder.recy_option.setAdapter(adapterSurveyAnswers);
            adapterSurveyAnswers.notifyDataSetChanged();
            adapterSurveyAnswers.setUpInterface((list, optionId, optionPosition, holdstate) -> {
                if (clickListener != null) {
                    // Passes the outer position captured at bind time, not optionPosition, so the
                    // listener gets the question index.
                    clickListener.OnCLick(surveyModuleList.getSurvey().get(position), optionId.getSurvey_option_id(),position,holdstate);
                }
            });
        }else {
            // A closed survey sets up no option list, so no option click can reach clickListener.
            holder.lyt_open.setVisibility(View.GONE);
            holder.lyt_close.setVisibility(View.VISIBLE);
        }
    }
    @NonNull
    @Override
    public SurveyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.raw_survey,parent,false);
        return new SurveyHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is rebound only at
        // that same position, and each row inflates its own raw_survey layout.
        return position;
    }

    public static class SurveyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgque)
        public ImageView imgque;
        @BindView(R.id.recy_option)
        public RecyclerView recy_option;
        @BindView(R.id.lyt_open)
        public LinearLayout lyt_open;
        @BindView(R.id.lyt_close)
        public LinearLayout lyt_close;
        @BindView(R.id.lyt_thanku)
        public LinearLayout lyt_thanku;
        @BindView(R.id.tvque)
        public TextView tvque;
        @BindView(R.id.tvThankYou)
        public TextView tvThankYou;
        @BindView(R.id.tvquestions)
        public TextView tvquestions;


        public SurveyHolder(@NonNull View itemView) {
            super(itemView);
            // This fills the @BindView fields from itemView before onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
        }
    }


}
