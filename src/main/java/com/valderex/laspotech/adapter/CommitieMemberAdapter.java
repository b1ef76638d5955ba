/*
 * Reads the committee list straight out of a BuildingDetailsResponse on every count and bind, so
 * the reply object is the only data store. upDate swaps in a newer reply and redraws every row.
 * Each row shows a member's name and mobile number. A tap passes the row position to the
 * CommitieClickInterface; taps are ignored until setOnClickListener supplies one.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.BuildingDetailsResponse;

/**
 * Lists the committee members of the building (name and mobile). A tap reports the row position.
 */
public class CommitieMemberAdapter extends RecyclerView.Adapter<CommitieMemberAdapter.CommitieViewHolder> {
    private final Context context;
    /**
     * upDate replaces this whole. getCommitie() is called again for each count and bind, so the
     * rows follow whichever reply is held.
     */
    private BuildingDetailsResponse response;
    private CommitieClickInterface commitieClickInterface;

    public CommitieMemberAdapter(Context context, BuildingDetailsResponse response) {
        this.context = context;
        this.response = response;
    }

    public void upDate(BuildingDetailsResponse response) {
        this.response = response;
        notifyDataSetChanged();
    }

    public void setOnClickListener(CommitieClickInterface commitieClickInterface) {
        this.commitieClickInterface = commitieClickInterface;
    }

    @NonNull
    @Override
    public CommitieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_commitie_member, parent, false);
        return new CommitieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommitieViewHolder holder, int position) {
        // Both texts come from the same committee entry at this position of the reply currently
        // held.
        holder.tvAdminName.setText(response.getCommitie().get(position).getAdmin_name());
        holder.tvAdminMobile.setText(response.getCommitie().get(position).getAdmin_mobile());
        holder.itemView.setOnClickListener(v -> {
            if (commitieClickInterface != null) {
                // Passes the position this row was bound with; it indexes the committee list of
                // the reply held at bind time.
                commitieClickInterface.click(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the committee list in the reply currently held.
        return response.getCommitie().size();
    }

    public static class CommitieViewHolder extends RecyclerView.ViewHolder {
        public TextView tvAdminName, tvAdminMobile;

        public CommitieViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAdminName = itemView.findViewById(R.id.tvAdminName);
            tvAdminMobile = itemView.findViewById(R.id.tvAdminMobile);
        }
    }

    public interface CommitieClickInterface {
        void click(int position);
    }
}
