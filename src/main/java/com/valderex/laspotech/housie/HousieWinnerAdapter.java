/*
 * Shows one row per winning user: a profile image loaded through Tools, the rule name, the user's
 * name in a marquee text view, and the winning points. The context is kept only for image loading,
 * and rows bind straight from the list passed in.
 */
package com.valderex.laspotech.housie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.HousieWinnerResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class HousieWinnerAdapter extends RecyclerView.Adapter<HousieWinnerAdapter.WinnerViewHolder> {
    public Context context;
    /**
     * The winners list must be non-null; its size is the row count.
     */
    public List<HousieWinnerResponse.winnerUsers> winnerUsers;

    public HousieWinnerAdapter(Context context, List<HousieWinnerResponse.winnerUsers> winnerUsers) {
        this.context = context;
        this.winnerUsers = winnerUsers;
    }

    @Override
    public int getItemCount() {
        // Changes to the list show only after the adapter is notified.
        return winnerUsers.size();
    }

    public  class  WinnerViewHolder extends RecyclerView.ViewHolder{
        public TextView rulename;
        public ImageView genderImage;
        public FincasysTextView winnerName;
        public TextView winningPoints;

        public WinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            rulename = itemView.findViewById(R.id.rulename);
            genderImage = itemView.findViewById(R.id.genderImage);
            winnerName = itemView.findViewById(R.id.winnerName);
            winningPoints = itemView.findViewById(R.id.winningPoints);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull WinnerViewHolder winnerViewHolder, int position) {
        HousieWinnerResponse.winnerUsers users= winnerUsers.get(position);
        // Loading the picture is handed to Tools with the adapter's context and the user's profile
        // picture value.
        Tools.displayImageProfile(context,winnerViewHolder.genderImage,users.getUser_profile_pic());
        winnerViewHolder.rulename.setText(users.getRule_name());
        // Set through the custom text view's marquee setter instead of setText, so long names use
        // that view's scrolling behaviour.
        winnerViewHolder.winnerName.setTextWithMarquee(users.getUser_name());
        winnerViewHolder.winningPoints.setText(users.getWinning_point());
    }

    @NonNull
    @Override
    public WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_winner, parent, false);
        return new WinnerViewHolder(view);
    }


}
