/*
 * RecyclerView adapter showing poll entries with an in-place text search. It keeps two list
 * references: votingList is the full source, and votingSearchList is what is counted and bound.
 * search() rebuilds the second from the first and switches between the list and a no-data view.
 * Tapping a row opens a PollingDetails dialog, which is non-cancelable, built from that row's id,
 * description, question and status.
 */
package com.valderex.laspotech.newTheme.poll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.VotingListResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class PollingAdapter extends RecyclerView.Adapter<PollingAdapter.VotingViewHolder> {
    public PreferenceManager preferenceManager;
    private final Context context;
    private final FragmentManager fragmentManager;
    
    /**
     * Full data set and the only source that search() filters from.
     */
    private List<VotingListResponse.Voting> votingList;
    /**
     * Displayed subset. It starts as the same list object as votingList and is read by
     * getItemCount and onBindViewHolder.
     */
    private List<VotingListResponse.Voting> votingSearchList;

    public PollingAdapter(Context context, List<VotingListResponse.Voting> votingArrayList, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.votingList = votingArrayList;
        this.votingSearchList = votingArrayList;
        this.preferenceManager = new PreferenceManager(context);
    }

    /**
     * Points both references at the new list, so any active filter is dropped and every entry is
     * shown again.
     */
    public void UpDtaeData(List<VotingListResponse.Voting> votingArrayList) {
        this.votingSearchList = votingArrayList;
        this.votingList = votingArrayList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return votingSearchList.size();
    }

    /**
     * The query is trimmed and matched case-insensitively against the question and the status
     * text. For example, " Park " becomes "Park" and matches a question "Parking rules". A blank
     * query restores the full list. When nothing matches, the displayed list keeps its previous
     * contents, but the RecyclerView is hidden and lin_no_data is shown instead. Any exception is
     * printed and stops the search where it occurred.
     */
    public void search(CharSequence query, LinearLayout lin_no_data, RecyclerView re_voting) {
        try {
            String charString = query.toString().trim();
            if (charString.isEmpty()) {
                votingSearchList = votingList;
                re_voting.setVisibility(View.VISIBLE);
                lin_no_data.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                boolean state = false;
                ArrayList<VotingListResponse.Voting> filteredList = new ArrayList<>();
                for (VotingListResponse.Voting model : votingList) {
                    if (model.getVotingQuestion().toLowerCase().contains(charString.toLowerCase()) || model.getVotingStatusView().toLowerCase().contains(charString.toLowerCase())) {
                        state = true;
                        filteredList.add(model);
                    }
                }
                // state is true exactly when filteredList has at least one entry.
                if (state) {
                    votingSearchList=filteredList;
                    re_voting.setVisibility(View.VISIBLE);
                    lin_no_data.setVisibility(View.GONE);
                } else {
                    re_voting.setVisibility(View.GONE);
                    lin_no_data.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VotingViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_one.setText(preferenceManager.getJSONKeyStringObject("start_date"));
        holder.Tv_VotingDate2.setText("" + votingSearchList.get(position).getVotingStartDate());
        holder.tv_two.setText(preferenceManager.getJSONKeyStringObject("end_date"));
        holder.Tv_VotingDate.setText("" + votingSearchList.get(position).getVotingEndDate());
        holder.TvVotingQuestion.setText(votingSearchList.get(position).getVotingQuestion());
        holder.Tv_VotingStatus.setText(Tools.capitalize(votingSearchList.get(position).getVotingStatusView()));
        // A status of "1" gets red styling, and any other value gets green.
        if (votingSearchList.get(position).getVotingStatus().equals("1")) {
            holder.Tv_VotingStatus.setTextColor(ContextCompat.getColor(context, R.color.rent_unit));
            holder.Tv_VotingStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_red_alpha));
        } else {
            holder.Tv_VotingStatus.setTextColor(ContextCompat.getColor(context, R.color.Accepted));
            holder.Tv_VotingStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_green_alpha));
        }
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                DialogFragment dialogFragment = new PollingDetails(
                        votingSearchList.get(position).getVotingId(), votingSearchList.get(position).getVotingDescription(), votingSearchList.get(position).getVotingQuestion(), votingSearchList.get(position).getVotingStatus());
                // Back presses and outside touches will not dismiss the dialog.
                dialogFragment.setCancelable(false);
                dialogFragment.show(fragmentManager, "Voting Details");
            }
        });
    }

    @NonNull
    @Override
    public VotingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voting_raw, parent, false);
        return new VotingViewHolder(view);
    }

    public static class VotingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.LinVoting)
        public LinearLayout LinVoting;
        @BindView(R.id.Tv_VotingQuestion)
        public TextView TvVotingQuestion;
        @BindView(R.id.Tv_VotingStatus)
        public TextView Tv_VotingStatus;
        @BindView(R.id.Tv_VotingDate)
        public TextView Tv_VotingDate;
        @BindView(R.id.tv_two)
        public TextView tv_two;
        @BindView(R.id.Tv_VotingBy)
        public TextView Tv_VotingDate2;
        @BindView(R.id.tv_one)
        public TextView tv_one;

        public VotingViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the public view fields through the generated VotingViewHolder binder.
            ButterKnife.bind(this, itemView);
        }

    }

}
