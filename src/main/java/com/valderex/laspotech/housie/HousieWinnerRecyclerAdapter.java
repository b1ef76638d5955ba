/*
 * Lists past housie games, one row each with the game's date and name, localized labels and an
 * optional sponsor block, and opens the winner screen for a game from its button. RecyclerView
 * calls onCreateViewHolder to inflate a row, and the holder's constructor binds its fields through
 * ButterKnife. onBindViewHolder then fills the holder from the game at that position. Label texts
 * are looked up by key in the PreferenceManager made in the constructor.
 */
package com.valderex.laspotech.housie;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.HousieHistoryResultResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class HousieWinnerRecyclerAdapter extends RecyclerView.Adapter<HousieWinnerRecyclerAdapter.HousieWinnerHistoryModel> {

    public Context context;
    /**
     * Kept by reference, not copied, so bind and click code always reads the caller's current
     * list.
     */
    public List<HousieHistoryResultResponse.GameList> gameList;
    public PreferenceManager preferenceManager;
    public HousieWinnerRecyclerAdapter(Context context, List<HousieHistoryResultResponse.GameList> gameList) {
        this.context = context;
        this.gameList = gameList;
        preferenceManager=new PreferenceManager(context);

    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HousieWinnerHistoryModel holder, int position) {

        HousieHistoryResultResponse.GameList game = gameList.get(position);

        holder.TextViewDate.setText(game.getGameDate());
        holder.TextviewTopic.setText(game.getGameName());
        holder.tvSponsorBy.setText(preferenceManager.getJSONKeyStringObject("sponser_by"));
        holder.Buttonhistory.setText(preferenceManager.getJSONKeyStringObject("view_result"));

        // An empty sponsor name hides the whole sponsor block. Any other name shows the block and
        // fills its image, name and link.
        if (gameList.get(position).getSponserName().equalsIgnoreCase("")) {
            holder.lyt_sponser.setVisibility(View.GONE);
        } else {
            holder.lyt_sponser.setVisibility(View.VISIBLE);

            Tools.displayImage(context, holder.Img_sponser, gameList.get(position).getSponserPhoto());
            // Concatenating onto an empty string turns the value into text before it is set.
            holder.txt_sponserName.setTextWithMarquee(""+gameList.get(position).getSponserName());
            holder.txt_url.setText(""+gameList.get(position).getSponserUrl());

            // Tapping the sponsor image opens the sponsor URL through ACTION_VIEW. The listener
            // reads the list again when the tap happens, not at bind time.
            holder.Img_sponser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null or empty URL makes the tap do nothing. If starting the activity
                    // throws, for example because no app handles the link, the error is caught and
                    // only printed.
                    if (gameList.get(position).getSponserUrl() != null && gameList.get(position).getSponserUrl().length() > 0) {
                        try {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(Uri.parse(gameList.get(position).getSponserUrl()));
                            context.startActivity(browserIntent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });

        }



        // The listener is set again on every bind, which replaces the one left from whatever game
        // the row showed before.
        holder.Buttonhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The winner screen gets the room id as a string, the game name and date, a
                // "Historyview" source marker and sound off. The winner list is cast to
                // Serializable, so it must be serializable or the cast throws.
                Intent intent=new Intent(context,HousieWinnerActivity.class);
                intent.putExtra("room_id",""+gameList.get(position).getRoomId());
                intent.putExtra("topic",gameList.get(position).getGameName());
                intent.putExtra("gameDate",gameList.get(position).getGameDate());
                intent.putExtra("from","Historyview");
                intent.putExtra("sound",false);
                intent.putExtra("winnerUsers", (Serializable) gameList.get(position).getWinnerUsers());
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public HousieWinnerHistoryModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_winner_history_list,parent,false);

        return new HousieWinnerHistoryModel(view);
    }

    /**
     * Returns the position itself, so every row has its own view type and a holder only goes back
     * to the same position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Holder whose public view fields ButterKnife fills in the constructor. onBindViewHolder reads
     * them directly.
     */
    public class HousieWinnerHistoryModel extends RecyclerView.ViewHolder {

        @BindView(R.id.lyt_sponser)
        public LinearLayout lyt_sponser;

        @BindView(R.id.Img_sponser)
        public ImageView Img_sponser;

        @BindView(R.id.txt_sponserName)
        public FincasysTextView txt_sponserName;

        @BindView(R.id.txt_url)
        public TextView txt_url;
        @BindView(R.id.TextViewDate)
        public TextView TextViewDate;
        @BindView(R.id.TextviewTopic)
        public TextView TextviewTopic;
        @BindView(R.id.tvSponsorBy)
        public TextView tvSponsorBy;
        @BindView(R.id.Buttonhistory)
        public Button Buttonhistory;

        public HousieWinnerHistoryModel(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
