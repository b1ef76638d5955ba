/*
 * Shows elections as rows and lets a text query narrow them down. electionList holds every entry
 * passed in, while electionSearchList is what getItemCount and onBindViewHolder read. Both start
 * as the same list; search either points electionSearchList back at that list or swaps in a
 * filtered copy. Each row shows the date, creator, name and a coloured status label, and tapping a
 * row opens an ApplyElectionForm dialog for that election through the supplied FragmentManager.
 */
package com.valderex.laspotech.newTheme.election;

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
import com.valderex.laspotech.networkResponce.ElectionResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ElectionAdapter extends RecyclerView.Adapter<ElectionAdapter.VotingViewHolder> {
    private final Context context;
    private final List<ElectionResponse.Election> electionList;
    /**
     * Not final because search reassigns it. It is either the same object as electionList or a new
     * filtered list.
     */
    private  List<ElectionResponse.Election> electionSearchList;
    public PreferenceManager preferenceManager;
    private final FragmentManager fragmentManager;

    @Override
    public int getItemCount() {
        return electionSearchList.size();
    }

    public ElectionAdapter(Context context, List<ElectionResponse.Election> electionList , FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.electionList = electionList;
        electionSearchList = electionList;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Called by the fragment's TextWatcher on each change. It receives the list view and the
     * no-data layout so it can switch their visibility.
     */
    public void search(CharSequence text, LinearLayout linearLayout, RecyclerView recyclerView) {
        try {
            // Because of the trim, a query made only of spaces counts as empty and restores the
            // full list.
            String query = text.toString().trim();
            if (query.isEmpty()) {
                electionSearchList = electionList;
                recyclerView.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
                notifyDataSetChanged();
            } else {
                List<ElectionResponse.Election> temp = new ArrayList<>();
                boolean flag = false;
                for (ElectionResponse.Election obj : electionList) {
                    // Case-insensitive substring match on either the name or the status text; for
                    // example, the query "Act" matches a status view of "active". A null name or
                    // status throws here, and the catch below prints the error and leaves the list
                    // and visibility unchanged.
                    if (obj.getElectionName().toLowerCase().contains(query.toLowerCase()) || obj.getElectionStatusView().toLowerCase().contains(query.toLowerCase())) {
                        temp.add(obj);
                        flag = true;
                    }
                }
                // flag is true exactly when temp is non-empty.
                if (flag) {
                    electionSearchList = temp;
                    recyclerView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                } else {
                    // With no match, the list is hidden and the no-data layout is shown.
                    // electionSearchList keeps its previous contents behind it.
                    recyclerView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // VotingViewHolder is for onCreateViewHolder
    public static class VotingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.LinVoting)
        public LinearLayout LinVoting;

        @BindView(R.id.Tv_VotingQuestion)
        public TextView TvVotingQuestion;

        @BindView(R.id.Tv_VotingDate)
        public TextView Tv_VotingDate;

        @BindView(R.id.tv_two)
        public TextView tv_two;

        @BindView(R.id.Tv_VotingStatus)
        public TextView Tv_VotingStatus;

        @BindView(R.id.Tv_VotingBy)
        public TextView Tv_VotingBy;

        @BindView(R.id.tv_one)
        public TextView tv_one;

        public VotingViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means a holder's fields are ready before its first
            // onBindViewHolder.
            ButterKnife.bind(this,itemView);
        }
    }

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull VotingViewHolder holder, int position) {



        // The row labels are read by key from the stored strings on every bind.
        holder.tv_two.setText(preferenceManager.getJSONKeyStringObject("start_date"));
        // Concatenating with "" turns a null date into the text "null" instead of throwing.
        holder.Tv_VotingDate.setText(""+electionSearchList.get(position).getElectionDate());

        holder.tv_one.setText(preferenceManager.getJSONKeyStringObject("by"));
        holder.Tv_VotingBy.setText(""+electionSearchList.get(position).getElectionCreatedBy());

        holder.TvVotingQuestion.setText(electionSearchList.get(position).getElectionName());

        holder.Tv_VotingStatus.setText(Tools.capitalize(electionSearchList.get(position).getElectionStatusView()));

        // Status codes "0" to "2" share the green style and "3" uses the red one. Any other code
        // leaves the holder's current colour and background untouched, and a null status makes the
        // string switch throw NullPointerException.
        switch (electionSearchList.get(position).getElectionStatus()){


            case "0" :
                holder.Tv_VotingStatus.setTextColor(ContextCompat.getColor(context, R.color.Accepted));
                holder.Tv_VotingStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_green_alpha));
                break;
            case "1" :
                holder.Tv_VotingStatus.setTextColor(ContextCompat.getColor(context, R.color.Accepted));
                holder.Tv_VotingStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_green_alpha));
                break;


            case "2" :
                holder.Tv_VotingStatus.setTextColor(ContextCompat.getColor(context, R.color.Accepted));
                holder.Tv_VotingStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_green_alpha));
                break;
            case "3" :
                holder.Tv_VotingStatus.setTextColor(ContextCompat.getColor(context, R.color.rent_unit));
                holder.Tv_VotingStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_red_alpha));
                break;
        }



        // A new listener is set on every bind, replacing the one from the holder's earlier row.
        // position is captured as it was at this bind.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog receives the id, description, name and status of the entry from the
                // currently shown list, so a row in a filtered list opens its own election.
                DialogFragment newFragment = new ApplyElectionForm(electionSearchList.get(position).getElectionId() ,electionSearchList.get(position).getElectionDescription(), electionSearchList.get(position).getElectionName() , electionSearchList.get(position).getElectionStatus());
                // With cancelable set to false, the back button and taps outside the dialog do not
                // dismiss it.
                newFragment.setCancelable(false);
                newFragment.show(fragmentManager, "timeline");
            }
        });

    }

    @NonNull
    @Override
    public VotingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.voting_raw, parent, false);
        return new VotingViewHolder(view);
    }

}
