/*
 * Lists housie rules in a RecyclerView. Each row shows the rule name and points, localized total
 * and claimed prize counts, a view-winners link when the rule has winners, and a claim button
 * while prizes remain. Both clicks cast the context to TicketViewActivity and call it, so the
 * adapter must be created with that activity as its context.
 */
package com.valderex.laspotech.housie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.HousieRulesResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;

import java.util.List;

public class HousieRulesAdapter extends RecyclerView.Adapter<HousieRulesAdapter.RulesViewHolder> {

    public Context context;
    public List<HousieRulesResponse.Rule> rules;
    public PreferenceManager preferenceManager;

    public HousieRulesAdapter(Context context, List<HousieRulesResponse.Rule> rules) {
        this.context = context;
        this.rules = rules;
        // Gives access to the localized labels used for every row.
        preferenceManager=new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        // The rules list must be non-null; its size is the row count.
        return rules.size();
    }

    public class RulesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public Button button;
        public TextView RuleName;
        public TextView RulePoints;
        public TextView TotalPlayer;
        public TextView ClaimPlayer;
        public TextView WinnerList;

        /**
         * Set only through SetItemclickLiner; onClick below does not call it.
         */
        public Item_Click_Listener item_click_listener;

        public void SetItemclickLiner(Item_Click_Listener itemclickLiner){
            this.item_click_listener=itemclickLiner;
        }


        public RulesViewHolder(@NonNull View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.btn_claim);
            RuleName = itemView.findViewById(R.id.Rule_name);
            RulePoints = itemView.findViewById(R.id.Rule_point);
            TotalPlayer = itemView.findViewById(R.id.total_Player);
            ClaimPlayer = itemView.findViewById(R.id.Claim_player);
            WinnerList = itemView.findViewById(R.id.winner_list);

            // The whole row is clickable, but its onClick has an empty body.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RulesViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Rows bind directly from the list at this position, so the list must not change without
        // notifying the adapter.
        HousieRulesResponse.Rule list = rules.get(position);
        holder.button.setText(preferenceManager.getJSONKeyStringObject("claim"));
        holder.RuleName.setText(list.getRuleName());
        holder.RulePoints.setText(list.getRulePoints());
        // Label and value are joined with " : ". For example, a total_prizes label of "Total" and
        // a total of 5 gives "Total : 5".
        holder.TotalPlayer.setText(preferenceManager.getJSONKeyStringObject("total_prizes")+" : "+list.getTotalPlayer());
        holder.ClaimPlayer.setText(preferenceManager.getJSONKeyStringObject("claim_prizes")+" : "+list.getClaimPlayer());

        // A missing or empty winner list hides the link with INVISIBLE, not GONE, so the row keeps
        // its layout. The listener below is still attached, but a hidden view gets no clicks.
        if (list.getRulewinnerLists() != null && list.getRulewinnerLists().size() > 0) {
            holder.WinnerList.setVisibility(View.VISIBLE);
            holder.WinnerList.setText(preferenceManager.getJSONKeyStringObject("view_winners"));
        } else {
            holder.WinnerList.setVisibility(View.INVISIBLE);
        }
        holder.WinnerList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TicketViewActivity) context).ShowWinnerList(list.getRulewinnerLists(), list.getRuleName());
            }
        });

        // Hide the claim button once every prize of this rule is claimed
        if (list.getTotalPlayer().equals(list.getClaimPlayer())){
            holder.button.setVisibility(View.GONE);
        } else {
            holder.button.setVisibility(View.VISIBLE);
        }
        // The master rule id is parsed to int at click time, so a non-numeric id throws
        // NumberFormatException. The points and the position are captured when the row is bound.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TicketViewActivity) context).ClaimTicket(Integer.parseInt(list.getMasterRuleId()),list.getRulePoints(),position);
            }
        });
    }

    @NonNull
    @Override
    public RulesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed for layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_rules, parent, false);
        return new RulesViewHolder(view);

    }
    /**
     * Two onClick overloads, one taking a position and one a string id, each with a name.
     */
    public interface Item_Click_Listener {
        void onClick(int pos, String name);
        void onClick(String id, String name);
    }
}
