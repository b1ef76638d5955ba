/*
 * Lists housie games and sends a tap to the right screen. onBindViewHolder fills date, time and
 * topic with labels looked up by key, and shows the sponsor block based on its photo, name and
 * URL. It then picks one of two click paths by the game-over flag. A finished game opens the
 * winner screen. An open game first clears the saved state through ReSetLastGame, then opens the
 * ticket screen with the whole game object. The PreferenceManager is built from
 * AppLevel.getInstance() rather than the passed context.
 */
package com.valderex.laspotech.housie;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.AppLevel;
import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.HousieGameInfoResponse;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.valderex.laspotech.newTheme.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class NewGameAdapter extends RecyclerView.Adapter<NewGameAdapter.MyHolderGame> {

    private final Context context;
    private final List<HousieGameInfoResponse.Game> list;
    private final PreferenceManager preferenceManager;


    public NewGameAdapter(List<HousieGameInfoResponse.Game> game, Context context) {

        this.list = game;
        this.context = context;
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    /**
     * Resets the stored keys for the previous ticket: the generate flag goes false, the counters
     * go to 0, the room, stage and answer strings become "0", and the saved ticket list becomes
     * empty. It runs just before a ticket screen opens, so the new game does not start from values
     * left by another one.
     */
    public void ReSetLastGame() {
        preferenceManager.setKeyValueBoolean("TicketGenerate", false);
        preferenceManager.setKeyValueInt("click_count", 0);
        preferenceManager.setKeyValueInt("fist_two_line", 0);
        preferenceManager.setKeyValueInt("last_two_line", 0);
        preferenceManager.setKeyValueInt("middleline", 0);
        preferenceManager.setKeyValueInt("QuesCounter", 0);
        preferenceManager.setKeyValueString("RoomNo", "0");
        preferenceManager.setKeyValueString("RoomId", "0");
        preferenceManager.setKeyValueString("StageTicketAns", "0");
        preferenceManager.setKeyValueString("StageId", "0");
        preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyHolderGame holder, int position) {
        HousieGameInfoResponse.Game game = list.get(position);

        // Each label is fetched by key and joined to the game's value with " : ". For example, the
        // "dates" label, then " : ", then the game date.
        holder.TextViewDate.setText(preferenceManager.getJSONKeyStringObject("dates") + " : " + game.getGameDate());
        holder.TextviewTime.setText(preferenceManager.getJSONKeyStringObject("times") + " : " + game.getGameTime());
        holder.TextviewTopic.setText(preferenceManager.getJSONKeyStringObject("topic") + " : " + game.getGameName());

        holder.tv_history.setText("" + preferenceManager.getJSONKeyStringObject("check_out_history"));

        // A photo value that is null or at most 5 characters long counts as no photo: "abc" hides
        // the image, while a 9-character URL shows it. With no photo, the block appears only if a
        // name exists. With a photo, the block is always shown.
        if (game.getSponser_photo() == null || game.getSponser_photo().length() <= 5) {
            holder.Img_sponser.setVisibility(View.GONE);
            if (game.getSponser_name() != null && game.getSponser_name().length() > 0) {
                holder.txt_sponserName.setText("" + game.getSponser_name());
                holder.lyt_sponser.setVisibility(View.VISIBLE);
            } else {
                holder.lyt_sponser.setVisibility(View.GONE);
            }
        } else {
            holder.lyt_sponser.setVisibility(View.VISIBLE);
            if (game.getSponser_name() != null && game.getSponser_name().length() > 0) {
                holder.txt_sponserName.setText("" + game.getSponser_name());
            } else {
                // The name is cleared explicitly because a reused holder may still carry another
                // game's name.
                holder.txt_sponserName.setText("");
            }
            holder.Img_sponser.setVisibility(View.VISIBLE);
            Tools.displayImage(context, holder.Img_sponser, game.getSponser_photo());
        }


        // A non-empty URL makes the whole sponsor block open that URL. Otherwise the listener is
        // removed and the block is made not clickable. setOnClickListener turns clickable on even
        // when given null, so setClickable(false) has to come after it.
        if (game.getSponser_url() != null && game.getSponser_url().length() > 0) {
            holder.lyt_sponser.setOnClickListener(view -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(game.getSponser_url()));
                context.startActivity(browserIntent);
            });
        } else {
            holder.lyt_sponser.setOnClickListener(null);
            holder.lyt_sponser.setClickable(false);
        }


        // Finished games show the history label and hide the play controls. A tap opens the winner
        // screen with a "ticketview" marker and sound off, and no winner list is passed.
        if (game.getGame_over()) {
            holder.tv_history.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.GONE);
            holder.tv_play.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, HousieWinnerActivity.class);
                intent.putExtra("room_id", "" + game.getRoomId());
                intent.putExtra("topic", game.getGameName());
                intent.putExtra("gameDate", game.getGameDate());
                intent.putExtra("from", "ticketview");
                intent.putExtra("sound", false);
                context.startActivity(intent);

            });
        } else {
            // Open games show the play label and icon and hide history. Each branch sets every
            // visibility, so a reused holder never keeps the other branch's state.
            holder.tv_play.setText(preferenceManager.getJSONKeyStringObject("let_s_play"));
            holder.iv_play.setVisibility(View.VISIBLE);
            holder.tv_play.setVisibility(View.VISIBLE);
            holder.tv_history.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(view -> {

                // The flag is read again when the tap happens. If it reads true by then, an error
                // toast appears and no ticket screen opens.
                if (game.getGame_over()) {
                    Tools.toast(context, preferenceManager.getJSONKeyStringObject("sorry_game_over"), VariableBag.ERROR);
                } else {
                    ReSetLastGame();
                    Intent intent = new Intent(context, TicketViewActivity.class);
                    // The whole Game object goes in as an extra, so it has to be Serializable or
                    // Parcelable for this putExtra call to compile.
                    intent.putExtra("game_data", game);
                    context.startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public MyHolderGame onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_housie_new_game, parent, false);

        return new MyHolderGame(view);
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife fills its fields in the
     * constructor.
     */
    @SuppressLint({"NonConstantResourceId"})
    public static class MyHolderGame extends RecyclerView.ViewHolder {

        @BindView(R.id.TextViewDate)
        public FincasysTextView TextViewDate;
        @BindView(R.id.TextviewTime)
        public FincasysTextView TextviewTime;
        @BindView(R.id.TextviewTopic)
        public FincasysTextView TextviewTopic;
        @BindView(R.id.lyt_sponser)
        public LinearLayout lyt_sponser;
        @BindView(R.id.Img_sponser)
        public ImageView Img_sponser;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.txt_sponserName)
        public FincasysTextView txt_sponserName;
        @BindView(R.id.tv_play)
        public FincasysTextView tv_play;
        @BindView(R.id.tv_history)
        public FincasysTextView tv_history;

        public MyHolderGame(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
