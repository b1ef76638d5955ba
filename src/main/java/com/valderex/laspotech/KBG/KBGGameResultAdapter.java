/*
 * Lists the winners of a game, one row per WinnerUser, showing name, unit, winning points, game
 * date and a circular profile picture, plus a "points won" label read from PreferenceManager.
 * onCreateViewHolder inflates item_view_kbg_result into an EventViewHolder bound by ButterKnife.
 * onBindViewHolder fills that holder from the list entry at the same position. Only the first row
 * shows the crown image. The list is held by reference, and its size is read at each call.
 */
package com.valderex.laspotech.KBG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.KBGGameResultHistoryResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class KBGGameResultAdapter extends RecyclerView.Adapter<KBGGameResultAdapter.EventViewHolder> {

    private final Context context;
    private final List<KBGGameResultHistoryResponse.WinnerUser> winnerUserList;
    public PreferenceManager preferenceManager;
    private OnClickListener onClickListener;

    public KBGGameResultAdapter(Context context, List<KBGGameResultHistoryResponse.WinnerUser> winnerUserList) {
        this.context = context;
        this.winnerUserList = winnerUserList;
        // Created once and reused on every bind to look up the label text.
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return winnerUserList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, final int position) {

        // The label is re-read from preferences by key on every bind.
        holder.tvPointsWon.setText(preferenceManager.getJSONKeyStringObject("points_won"));
        holder.tvUserName.setTextWithMarquee(winnerUserList.get(position).getUserName());
        holder.tvUnitName.setText(winnerUserList.get(position).getUnit_name());
        holder.tvKBGPoints.setText(winnerUserList.get(position).getWiningPoint());
        // The date is wrapped in parentheses, so a value X shows as "(X)".
        holder.tvGameDate.setText("(" + winnerUserList.get(position).getGameDate() + ")");
        Tools.displayImageProfileCir(context, holder.cir_user_profile, winnerUserList.get(position).getUserProfilePic());

        // Only position 0, the first entry in the list as given, shows the crown. Both branches
        // set visibility, so a recycled holder that showed the crown hides it at any other
        // position.
        if (position == 0)
            holder.iv_crown.setVisibility(View.VISIBLE);
        else holder.iv_crown.setVisibility(View.GONE);


    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_kbg_result, parent, false);
        return new EventViewHolder(itemView);
    }

    public interface OnClickListener {
        void onShareClick(int position, KBGGameResultHistoryResponse.WinnerUser winnerUser, LinearLayout linearLayout);
    }

    /**
     * Static nested, so a holder keeps no reference to the adapter.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cir_user_profile)
        public CircularImageView cir_user_profile;
        @BindView(R.id.tvUserName)
        public FincasysTextView tvUserName;
        @BindView(R.id.tvUnitName)
        public TextView tvUnitName;
        @BindView(R.id.tvKBGPoints)
        public TextView tvKBGPoints;
        @BindView(R.id.tvGameDate)
        public TextView tvGameDate;
        @BindView(R.id.tvPointsWon)
        public TextView tvPointsWon;
        @BindView(R.id.iv_crown)
        public ImageView iv_crown;


        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields above, with itemView as the lookup root.
            ButterKnife.bind(this, itemView);
        }

    }

}
