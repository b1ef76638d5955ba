/*
 * Shows a list of FincasysTeam entries. Each row has the member's name, designation and profile
 * photo, with the photo loaded through Tools. Rows read straight from the list held in the field,
 * and the row count is that list's size.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.DocumentResponse;
import com.valderex.laspotech.networkResponce.FincasysTeamResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FincaTeamAdapter extends RecyclerView.Adapter<FincaTeamAdapter.myHolder> {

    /**
     * Held by reference from the constructor; rows are read from it at bind time.
     */
    private List<FincasysTeamResponse.FincasysTeam> fincasysTeamResponse;
    private final Context context;

    public FincaTeamAdapter(Context context, List<FincasysTeamResponse.FincasysTeam> fincasysTeamResponse) {
        this.context = context;
        this.fincasysTeamResponse = fincasysTeamResponse;
    }

    public void UpdateData(DocumentResponse documentResponse) {
        this.fincasysTeamResponse = fincasysTeamResponse;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_finca_team, parent, false);
        return new myHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myHolder holder, final int position) {
        holder.tvFincaTeamName.setText(fincasysTeamResponse.get(position).getTeamName());
        holder.tvFincaDesignation.setText(fincasysTeamResponse.get(position).getTeamDesignation());
        // The photo value goes to Tools, which fills the circular image view.
        Tools.displayImageProfile(context, holder.imgFincaTeamProfile, fincasysTeamResponse.get(position).getTeamPhoto());
    }

    @Override
    public int getItemCount() {
        return fincasysTeamResponse.size();
    }

    /**
     * As an inner, non-static class, each holder keeps a reference to its adapter;
     * ButterKnife.bind fills the three fields from the layout ids.
     */
    public class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgFincaTeamProfile)
        public CircularImageView imgFincaTeamProfile;
        @BindView(R.id.tvFincaTeamName)
        public TextView tvFincaTeamName;
        @BindView(R.id.tvFincaDesignation)
        public TextView tvFincaDesignation;

        public myHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
