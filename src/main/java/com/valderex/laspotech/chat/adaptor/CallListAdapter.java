/*
 * Shows gatekeepers in a RecyclerView, with name, profile picture, an optional status text, an
 * optional message line, and audio and video call buttons. Two list references drive it: list
 * holds the full data, and listSearch holds what is displayed and counted. search filters list by
 * name into listSearch and switches between the recycler and an empty-state label. upDateData
 * replaces both lists and drops any filter. Row taps and call-button taps go to the
 * MyCallHistoryInterface given to setUpInterface. The listeners call it without a null check, so
 * it must be set before a row can be tapped.
 */
package com.valderex.laspotech.chat.adaptor;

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
import com.valderex.laspotech.networkResponce.GatekeeperListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CallListAdapter extends RecyclerView.Adapter<CallListAdapter.MyCallListHolder> {

    private final Context ctx;
    /**
     * Full, unfiltered data. search always filters from this list, never from listSearch.
     */
    private List<GatekeeperListResponse.Gatekeeper> list;
    /**
     * Rows currently shown. It is the same reference as list until a non-empty search finds
     * matches.
     */
    private List<GatekeeperListResponse.Gatekeeper> listSearch;
    private final int flg;
    private MyCallHistoryInterface myCallHistoryInterface;



    /**
     * Both references start as the same list, so the adapter first shows everything unfiltered.
     */
    public CallListAdapter(Context ctx, int flg, List<GatekeeperListResponse.Gatekeeper> gatekeeperList) {
        this.flg = flg;
        this.ctx = ctx;
        this.list = gatekeeperList;
        this.listSearch = gatekeeperList;
    }


    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count follows the last search.
        return listSearch.size();
    }

    /**
     * Filters by case-insensitive substring match on the employee name. For example, "ra" against
     * Ravi, Kiran and Amit leaves Ravi and Kiran. Surrounding spaces in the query are trimmed
     * first. Any exception, such as one from a null name while filtering, is only printed, and the
     * rows shown stay as they were.
     */
    public void search(CharSequence grp_name, TextView tv_no_chat, RecyclerView recy_chat_list) {
        try {
            String searchString = grp_name.toString().trim();
            // An empty or blank query restores the full list and shows the recycler again.
            if (searchString.isEmpty())
            {
                listSearch = list;
                recy_chat_list.setVisibility(View.VISIBLE);
                tv_no_chat.setVisibility(View.GONE);
                notifyDataSetChanged();
            }
            else
            {
                boolean val = false;
                List<GatekeeperListResponse.Gatekeeper> li_new = new ArrayList<GatekeeperListResponse.Gatekeeper>();
                for (GatekeeperListResponse.Gatekeeper gatekeeper : list)
                {
                    if (gatekeeper.getEmpName().toLowerCase().contains(searchString.toLowerCase())) {
                        li_new.add(gatekeeper);
                        val = true;
                    }
                }
                // val records whether at least one name matched. If none matched, only the
                // visibilities change and the label takes the recycler's place.
                if (val == true) {
                    listSearch = li_new;
                    recy_chat_list.setVisibility(View.VISIBLE);
                    tv_no_chat.setVisibility(View.GONE);
                } else {
                    recy_chat_list.setVisibility(View.GONE);
                    tv_no_chat.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setUpInterface(MyCallHistoryInterface chatAttachInterface) {
        this.myCallHistoryInterface = chatAttachInterface;
    }


    /**
     * Replaces both references with the new list, so a filter that was active before is discarded.
     */
    public void upDateData(List<GatekeeperListResponse.Gatekeeper> gatekeeperList) {
        this.list = gatekeeperList;
        this.listSearch = gatekeeperList;
        notifyDataSetChanged();
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyCallListHolder holderChat, final int p) {

        // Every field is read from listSearch, so the row shows the filtered item at position p.
        holderChat.tv_username.setText(Tools.capitalize(listSearch.get(p).getEmpName()));
        Tools.displayImageProfile(ctx, holderChat.circleImageView, listSearch.get(p).getEmpProfile());


        holderChat.tv_time.setVisibility(View.VISIBLE);
        // A status of "0" hides the time view. Any other value is shown as text, and a null status
        // shows the text "null" because of the string concatenation.
        if (listSearch.get(p).getChat_status() != null && listSearch.get(p).getChat_status().equalsIgnoreCase("0")) {
            holderChat.tv_time.setVisibility(View.GONE);
        } else {
            holderChat.tv_time.setVisibility(View.VISIBLE);
            holderChat.tv_time.setText("" + listSearch.get(p).getChat_status());
        }

        // Each lambda captures p when the row is bound and reads listSearch when tapped, so it
        // passes whatever item sits at p at tap time.
        holderChat.itemView.setOnClickListener(view -> myCallHistoryInterface.Click("", p, listSearch.get(p)));

        // The two buttons share Call and differ only in their flags: true, false for audio and
        // false, true for video.
        holderChat.iv_call.setOnClickListener(view -> myCallHistoryInterface.Call(true, false, listSearch.get(p)));
        holderChat.iv_vid_call.setOnClickListener(view -> myCallHistoryInterface.Call(false, true, listSearch.get(p)));

        // The message line shows only for non-null, non-empty text and is hidden otherwise, so a
        // recycled row never keeps an older message.
        if (listSearch.get(p).getMsg_data() != null && listSearch.get(p).getMsg_data().length() > 0) {
            holderChat.tv_block_number.setVisibility(View.VISIBLE);
            holderChat.tv_block_number.setText(listSearch.get(p).getMsg_data());
        } else {
            holderChat.tv_block_number.setVisibility(View.GONE);
        }
    }



    @NonNull
    @Override
    public CallListAdapter.MyCallListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.call_list_history_custome_layout, parent, false);
        return new CallListAdapter.MyCallListHolder(view);
    }

    /**
     * Callback for row taps, which get an empty path and the position, and for the two call
     * buttons.
     */
    public interface MyCallHistoryInterface {
        void Click(String fullPath, int adapterPos, GatekeeperListResponse.Gatekeeper Gatekeeper);

        void Call(boolean isAudio, boolean isVideo, GatekeeperListResponse.Gatekeeper Gatekeeper);
    }


    /**
     * Holds the row views, which ButterKnife fills in its constructor from the ids in
     * call_list_history_custome_layout.
     */
    public static class MyCallListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cir_user_pic)
        public CircleImageView circleImageView;

        @BindView(R.id.tv_username)
        public TextView tv_username;

        @BindView(R.id.tv_block_number)
        public TextView tv_block_number;

        @BindView(R.id.tv_time)
        public TextView tv_time;

        @BindView(R.id.iv_call)
        public ImageView iv_call;

        @BindView(R.id.iv_vid_call)
        public ImageView iv_vid_call;


        @BindView(R.id.tv_chat_count)
        public TextView tv_chat_count;


        public MyCallListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
