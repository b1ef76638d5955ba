/*
 * Backs a RecyclerView with a list of rule winners: onCreateViewHolder inflates the shared
 * join-user row, WinnerViewHolder finds its three views once, and onBindViewHolder fills them from
 * the entry at the same position. The list is read on every count and bind, so it must be
 * non-null, and changes to it need the adapter to be notified.
 */
package com.valderex.laspotech.housie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.HousieRulesResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

/**
 * Shows the winners of one housie rule: profile image and name for each cell.
 */
public class RulesWinnerListAdapter extends RecyclerView.Adapter<RulesWinnerListAdapter.WinnerViewHolder> {
    public Context context;
    public List<HousieRulesResponse.RulewinnerList> rulewinnerLists;

    public RulesWinnerListAdapter(Context context, List<HousieRulesResponse.RulewinnerList> rulewinnerLists) {
        this.context = context;
        this.rulewinnerLists = rulewinnerLists;
    }

    @Override
    public int getItemCount() {
        return rulewinnerLists.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WinnerViewHolder holder, int position) {
        HousieRulesResponse.RulewinnerList winner = rulewinnerLists.get(position);
        Tools.displayImageProfileCir(context, holder.ImgPlayerProfile, winner.getUserProfilePic());
        // A null name shows as the text null, since it is concatenated into a string.
        holder.TxtPlyerName.setText("" + winner.getUserName());
        // The row layout also has a coin field; it is hidden on every bind, so a reused holder
        // never shows it.
        holder.TxtCoin.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_join_user_list, parent, false);
        return new WinnerViewHolder(view);
    }

    public class WinnerViewHolder extends RecyclerView.ViewHolder {
        public CircularImageView ImgPlayerProfile;
        public TextView TxtPlyerName;
        public TextView TxtCoin;

        public WinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            ImgPlayerProfile = itemView.findViewById(R.id.ImgPlayerProfile);
            TxtPlyerName = itemView.findViewById(R.id.TxtPlyerName);
            TxtCoin = itemView.findViewById(R.id.TxtCoin);
        }
    }
}
