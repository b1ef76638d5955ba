/*
 * Shows housie rules as a list, one row per rule with its name, points and player count. The
 * holder finds its three views with findViewById in its constructor, and onBindViewHolder copies
 * the three values from the rule at that position.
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

import java.util.List;

public class RulesAdapter extends RecyclerView.Adapter<RulesAdapter.RulesViewHolder> {
    public Context context;
    public List<HousieRulesResponse.Rule> rules;

    public RulesAdapter(Context context, List<HousieRulesResponse.Rule> rules) {
        this.context = context;
        this.rules = rules;
    }

    @Override
    public int getItemCount() {
        return rules.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RulesViewHolder holder, int position) {
            HousieRulesResponse.Rule rule = rules.get(position);

            holder.RuleName.setText(rule.getRuleName());
            // Points and player count go to setText exactly as the rule returns them.
            holder.RulePoints.setText(rule.getRulePoints());
            holder.TotalPlayer.setText(rule.getTotalPlayer());

    }

    @NonNull
    @Override
    public RulesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_rules_two, parent, false);
        return new RulesViewHolder(view);

    }


    /**
     * Callback type with two onClick overloads: one takes two strings, the other a position and a
     * color.
     */
    public interface Item_Click_Listener {

        void onClick(String user_id, String user);

        void onClick(int position, String color);
    }

    public class RulesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView RuleName;
        public TextView RulePoints;
        public TextView TotalPlayer;
        /**
         * Stays null unless SetItemclickLiner is called on this holder.
         */
        public Item_Click_Listener item_click_listener;

        public void SetItemclickLiner(Item_Click_Listener listener) {

            this.item_click_listener = listener;

        }

        public RulesViewHolder(@NonNull View itemView) {
            super(itemView);

            // The casts assume these ids are TextView views in the inflated layout. findViewById
            // returns null for an id that is absent, and that null would only show up at bind
            // time.
            RuleName = (TextView) itemView.findViewById(R.id.Rule_name);
            RulePoints = (TextView) itemView.findViewById(R.id.Rule_point);
            TotalPlayer = (TextView) itemView.findViewById(R.id.total_Player);

            // The holder registers itself as the row's click listener, so a tap anywhere on the
            // row reaches onClick below.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {


        }
    }
}
