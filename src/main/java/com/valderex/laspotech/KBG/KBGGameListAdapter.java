/*
 * Shows games as plain rows with name, category, sponsor name and sponsor image, and passes row
 * taps to a listener the caller supplies. onCreateViewHolder inflates item_view_kbg_game_list into
 * an EventViewHolder whose fields ButterKnife binds. onBindViewHolder then fills those fields from
 * the list entry at that position. The tap handler reads the listener field only at tap time, so
 * setOnClickListener works whether it is called before or after rows are bound.
 */
package com.valderex.laspotech.KBG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.KBGGameListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class KBGGameListAdapter extends RecyclerView.Adapter<KBGGameListAdapter.EventViewHolder> {

    private final Context context;
    private final List<KBGGameListResponse.Game> gameList;
    /**
     * Optional. While it is null, tapping a row does nothing.
     */
    private OnClickListener onClickListener;

    public KBGGameListAdapter(Context context, List<KBGGameListResponse.Game> gameList) {
        this.context = context;
        this.gameList = gameList;
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, final int position) {
        // Only the game name goes through Tools.capitalize. Category and sponsor name are shown as
        // received.
        holder.tvGameName.setText(Tools.capitalize(gameList.get(position).getKbgGameName()));
        holder.tvGameCategory.setText(gameList.get(position).getCategoryName());
        holder.tvSponsorName.setText(gameList.get(position).getKbgGameSponsorName());
        Tools.displayImageBanner(context, holder.ivSponsorImage, gameList.get(position).getSponsorImage());
        // The whole row is the tap target. The listener gets the position captured at bind time
        // together with the game at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onClick(position, gameList.get(position));
            }
        });
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_kbg_game_list, parent, false);
        return new EventViewHolder(itemView);
    }

    public interface OnClickListener {
        void onClick(int position, KBGGameListResponse.Game game);
    }

    /**
     * Static nested, so a holder keeps no reference to the adapter.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSponsorImage)
        public ImageView ivSponsorImage;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvGameCategory)
        public TextView tvGameCategory;
        @BindView(R.id.tvSponsorName)
        public TextView tvSponsorName;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
