/*
 * Pages through past housie games, one card per entry in `gameList`. Each page shows the game date
 * and name, and a sponsor block that is hidden when the sponsor name is empty. It also has a
 * button that opens `HousieWinnerActivity` for that game's room with sound turned off. The page
 * views themselves serve as the pager's item keys.
 */
package com.valderex.laspotech.housie;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.HousieHistoryResultResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

public class WinnerHistoryAdapter extends PagerAdapter {

    /**
     * Held by reference, so a change to this list reaches the pager only after the adapter is
     * notified.
     */
    public List<HousieHistoryResultResponse.GameList> gameList;
    public Context context;

    public WinnerHistoryAdapter(Context context, List<HousieHistoryResultResponse.GameList> gameList) {
        this.gameList = gameList;
        this.context=context;
    }

    @Override
    public int getCount() {
        return this.gameList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // `instantiateItem` returns the page view itself as the key, so the view and key match
        // only for the same object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast matches the `LinearLayout` created in `instantiateItem`.
        container.removeView((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Inflated without a parent. The view is attached to the pager by the `addView` call
        // before returning.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.item_housie_winner_history_list, null);

        TextView TextViewDate,TextviewTopic;
        ImageView ImgSponser;
        TextView txtSponserName;
        TextView txt_url;
        LinearLayout lytSponser;
        Button Buttonhistory;

        TextViewDate = view.findViewById(R.id.TextViewDate);
        TextviewTopic = view.findViewById(R.id.TextviewTopic);
        ImgSponser = view.findViewById(R.id.Img_sponser);
        txtSponserName = view.findViewById(R.id.txt_sponserName);
        txt_url = view.findViewById(R.id.txt_url);
        lytSponser = view.findViewById(R.id.lyt_sponser);
        Buttonhistory = view.findViewById(R.id.Buttonhistory);

        // An empty sponsor name hides the whole sponsor block, image and URL included.
        if (gameList.get(position).getSponserName().equalsIgnoreCase(""))
            lytSponser.setVisibility(View.GONE);
        else {
            lytSponser.setVisibility(View.VISIBLE);
            Tools.displayImage(context,ImgSponser,gameList.get(position).getSponserPhoto());
            // Appending "" makes a null sponsor name or URL show as the text "null" instead of
            // passing null to `setText`.
            txtSponserName.setText(gameList.get(position).getSponserName() + "");
            txt_url.setText(gameList.get(position).getSponserUrl() + "");
        }

        // The click uses the `position` captured when this page was created, so each button opens
        // its own game's room.
        Buttonhistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HousieWinnerActivity.class);
                // The room id is sent as a string extra, so room 7 arrives as "7", together with
                // `sound` set to false.
                intent.putExtra("room_id", "" + gameList.get(position).getRoomId());
                intent.putExtra("sound", false);
                context.startActivity(intent);
            }
        });
        TextViewDate.setText(gameList.get(position).getGameDate());
        TextviewTopic.setText(gameList.get(position).getGameName());
        // The pager requires `instantiateItem` to add the page to the container itself; without
        // this the page would not appear.
        container.addView(view);

        return view;
    }
}
