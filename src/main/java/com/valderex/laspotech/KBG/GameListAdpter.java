/*
 * Turns a list of games into RecyclerView rows that show each game's name, category, sponsor name
 * and sponsor image, with label texts read from PreferenceManager by key. onCreateViewHolder
 * inflates the row layout, and ViewHolder binds its fields through ButterKnife. onBindViewHolder
 * fills those fields for one position, shows the sponsor strip only when a sponsor name is
 * present, alternates the row background by even and odd position, and wires three click targets.
 * The sponsor image opens the sponsor URL in any app that can view it, while the play and result
 * labels start KBGNewActivity or KBGResultActivity with the game as a serializable "game" extra.
 */
package com.valderex.laspotech.KBG;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.KBGGameListResponse;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class GameListAdpter extends RecyclerView.Adapter<GameListAdpter.ViewHolder> {
    /**
     * Used to load drawables and images and to start activities from row clicks.
     */
    private final Context context;
    private final List<KBGGameListResponse.Game> gameList;
    public PreferenceManager preferenceManager;
    private RecyclerView parentRecycler;
    private WingSelectInterface wingSelectInterface;


    public GameListAdpter(Context context, List<KBGGameListResponse.Game> gameList) {
        this.context = context;
        this.gameList = gameList;
        // Created once here and reused on every bind to look up label texts by key.
        preferenceManager = new PreferenceManager(context);

    }

    @SuppressLint({})
    public void changeView(LinearLayout lin) {
        // Even rows get this background, set by onBindViewHolder.
        lin.setBackground(ContextCompat.getDrawable(context, R.drawable.game_play_back));


    }

    @SuppressLint({})
    public void changeView2(LinearLayout lin) {
        // Odd rows get this background, set by onBindViewHolder.
        lin.setBackground(ContextCompat.getDrawable(context, R.drawable.game_play_back_two));
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's current size, because the list is held by reference.
        // Changes to it show only after the matching RecyclerView notify call.
        return gameList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.parentRecycler = recyclerView;
    }

    @SuppressLint({})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Labels are read from preferences on every bind, so a changed stored value shows the next
        // time a row is bound.
        holder.tvCategory.setText(preferenceManager.getJSONKeyStringObject("category"));
        // The label gets a trailing separator, so a stored value "Sponsor" shows as "Sponsor : ".
        holder.tvSponsor.setText(preferenceManager.getJSONKeyStringObject("sponsor") + " : ");
        holder.ivPlayGame.setText(preferenceManager.getJSONKeyStringObject("play"));
        holder.tvResult.setText(preferenceManager.getJSONKeyStringObject("result"));
        holder.tvGameName.setText(Tools.capitalize(gameList.get(position).getKbgGameName()));
        holder.tvGameCategory.setText(gameList.get(position).getCategoryName());
        holder.tvSponsorName.setText(gameList.get(position).getKbgGameSponsorName());
        Tools.displayImageBanner(context, holder.ivSponsorImage, gameList.get(position).getSponsorImage());
        // A whitespace-only name counts as absent, because "  " trims to empty and the strip goes
        // GONE. GONE also frees the strip's space. Both branches set visibility, so a recycled
        // holder never keeps the previous row's state.
        if (gameList.get(position).getKbgGameSponsorName() != null &&
                !gameList.get(position).getKbgGameSponsorName().trim().isEmpty())
            holder.llSponsor.setVisibility(View.VISIBLE);
        else holder.llSponsor.setVisibility(View.GONE);

        holder.ivSponsorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check comes first, so length() is never called on null. Values of four
                // characters or fewer, such as "abcd", are ignored.
                if (gameList.get(position).getSponsorUrl() != null &&
                        gameList.get(position).getSponsorUrl().length() > 4) {
                    Uri webpage = Uri.parse(gameList.get(position).getSponsorUrl());
                    Intent myWebLink = new Intent(Intent.ACTION_VIEW, webpage);
                    // resolveActivity returns null when no installed app handles a VIEW intent for
                    // this URI. Skipping startActivity in that case avoids an
                    // ActivityNotFoundException.
                    if (myWebLink.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(myWebLink);
                    }
                }
            }
        });

        holder.ivPlayGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // putSerializable requires Game to be Serializable. The whole game object travels
                // in the intent under the key "game".
                args.putSerializable("game", gameList.get(position));
                Intent mIntent = new Intent(context, KBGNewActivity.class);
                mIntent.putExtras(args);
                context.startActivity(mIntent);
            }
        });


        holder.tvResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putSerializable("game", gameList.get(position));
                Intent mIntent = new Intent(context, KBGResultActivity.class);
                mIntent.putExtras(args);
                context.startActivity(mIntent);
            }
        });
        // Position 0 gets game_play_back, position 1 gets game_play_back_two, and position 2 gets
        // game_play_back again. Every position sets a background, so a recycled row never keeps
        // the wrong one.
        if (position % 2 == 0) {
            changeView(holder.lin_chane_back);
        } else {
            changeView2(holder.lin_chane_back);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout's own size parameters apply.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_kbg_game_list_hr, parent, false);
        return new ViewHolder(itemView);
    }

    public void setUpInterface(WingSelectInterface upInterface) {
        this.wingSelectInterface = upInterface;
    }

    public interface WingSelectInterface {
        void click(String s, String partyName, int clickPos, GameListAdpter.ViewHolder holder);
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the adapter that created it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lin_chane_back)
        public LinearLayout lin_chane_back;

        @BindView(R.id.ivSponsorImage)
        public ImageView ivSponsorImage;
        @BindView(R.id.tvSponsor)
        public TextView tvSponsor;
        @BindView(R.id.tvCategory)
        public TextView tvCategory;
        @BindView(R.id.ivPlayGame)
        public TextView ivPlayGame;
        @BindView(R.id.llSponsor)
        public LinearLayout llSponsor;
        @BindView(R.id.tvGameName)
        public TextView tvGameName;
        @BindView(R.id.tvGameCategory)
        public TextView tvGameCategory;
        @BindView(R.id.tvSponsorName)
        public TextView tvSponsorName;
        @BindView(R.id.tvResult)
        public TextView tvResult;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields below, using itemView as the root for
            // the lookups.
            ButterKnife.bind(this, itemView);
        }

        public int getPositionView() {
            return getPosition();
        }


    }

}
