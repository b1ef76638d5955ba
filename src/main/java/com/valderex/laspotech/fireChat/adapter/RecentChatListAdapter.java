/*
 * Binds each RecentChat to a row by comparing the chat ids in its member, typing and unread lists
 * with the current user's chat id from preferences. The host passes the list to the constructor,
 * the callbacks through setUpInterface and the selection through setSelectedIds. Taps and long
 * presses are forwarded to those callbacks together with the row's chat. The list reference is
 * kept as given, so a host that changes it must notify the adapter itself.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.fireChat.model.RecentChat;
import com.valderex.laspotech.fireChat.model.TypeData;
import com.valderex.laspotech.fireChat.model.UnReadData;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent Firestore chats of the current user. A single chat row shows the other member (name,
 * photo), a group row the group name and photo; both show the last message (or "typing..." while
 * another member types), the user's own unread count, and a check mark while selected.
 */
public class RecentChatListAdapter extends RecyclerView.Adapter<RecentChatListAdapter.RecentChatHolder> {

    /**
     * This is the list the host passed in, read by position on every bind.
     */
    private final List<RecentChat> list;
    /**
     * A row whose chat is contained here, by RecentChat equality, shows the check mark instead of
     * the photo. A null selection counts as nothing selected.
     */
    private List<RecentChat> selectedIds = new ArrayList<>();
    /**
     * This may be null, in which case taps and long presses do nothing.
     */
    private RecentChatInterFace recentChatInterFace;

    public RecentChatListAdapter(List<RecentChat> list) {
        this.list = list;
    }

    public void setUpInterface(RecentChatInterFace recentChatInterFace) {
        this.recentChatInterFace = recentChatInterFace;
    }

    /**
     * Every row is rebound because any of them may have gained or lost its check mark.
     */
    public void setSelectedIds(ArrayList<RecentChat> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public RecentChatHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentChatHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_new_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecentChatHolder holder, int position) {
        RecentChat recentChat = list.get(position);
        // This is read again on each bind. If it is null, every member counts as "other", every
        // typing flag applies, and the unread badge stays hidden.
        String myChatId = new PreferenceManager(holder.itemView.getContext()).getChatUserId();
        // For a single chat the other member is the one whose chat id is not the user's own.
        MembersData other = null;
        if (recentChat.getUserDataList() != null) {
            for (MembersData member : recentChat.getUserDataList()) {
                if (member.getUserChatId() != null && !member.getUserChatId().equalsIgnoreCase(myChatId)) {
                    // When more than one member differs from the user, the last such member in the
                    // list wins.
                    other = member;
                }
            }
        }
        final MembersData otherUser = other;
        // A single chat with no other member found falls back to the group name and photo.
        if (recentChat.isSingle() && otherUser != null) {
            holder.tv_username.setText(Tools.capitalize(otherUser.getUserName()));
            Tools.displayImageURL(holder.itemView.getContext(), holder.cir_user_pic, otherUser.getUserProfile());
        } else {
            holder.tv_username.setText(recentChat.getRecentGroupName());
            Tools.displayImageURLGroup(holder.itemView.getContext(), holder.cir_user_pic, recentChat.getRecentGroupProfile());
        }
        holder.tv_block_number.setText(recentChat.getRecentMsg() == null ? "" : recentChat.getRecentMsg());
        if (recentChat.getTypeData() != null) {
            for (TypeData typeData : recentChat.getTypeData()) {
                // Any other member's typing flag overrides the last message; the user's own flag
                // is ignored.
                if (typeData.isTyping() && typeData.getUserChatId() != null && !typeData.getUserChatId().equalsIgnoreCase(myChatId)) {
                    holder.tv_block_number.setText("typing...");
                }
            }
        }
        // The badge shows the user's own unread count; none, or "0", hides it.
        String count = null;
        if (recentChat.getUnReadData() != null) {
            for (UnReadData unReadData : recentChat.getUnReadData()) {
                if (myChatId != null && myChatId.equalsIgnoreCase(unReadData.getUserChatId())) {
                    // If several unread entries match the user, the count from the last one is
                    // shown.
                    count = unReadData.getCountUnread();
                }
            }
        }
        holder.tv_count.setText(count);
        holder.tv_count.setVisibility(count != null && !count.equalsIgnoreCase("0") ? View.VISIBLE : View.GONE);
        // The call icon is always hidden in this list.
        holder.iv_call.setVisibility(View.GONE);

        boolean selected = selectedIds != null && selectedIds.contains(recentChat);
        holder.lyt_checked.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.lyt_image.setVisibility(selected ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(v -> {
            if (recentChatInterFace != null) {
                // For groups, otherUser may be null and is passed on as is, alongside the
                // single-chat flag.
                recentChatInterFace.click(recentChat, otherUser, recentChat.isSingle());
            }
        });
        holder.itemView.setOnLongClickListener(new _$$Lambda$RecentChatListAdapter$cByXGQ8pHKcMkjJXkniSTRbuATk(this, recentChat));
    }

    /**
     * This is the target of the long-press listener set in onBindViewHolder. It forwards the bound
     * chat to longClick only when callbacks are set.
     */
    public void _lambda$onBindViewHolder$0$RecentChatListAdapter(RecentChat recentChat, View view) {
        if (recentChatInterFace != null) {
            recentChatInterFace.longClick(recentChat);
        }
    }

    /**
     * These are callbacks to the screen that hosts the list; within this adapter, only click and
     * longClick are called.
     */
    public interface RecentChatInterFace {
        void click(RecentChat data, MembersData myUserData, boolean isSingleOrGroup);

        void longClick(RecentChat data);

        void dataChanged();

        void deleteChat(RecentChat data);

        void error();
    }

    /**
     * Finds the row's views in chat_list_new_layout once, so later binds reuse them instead of
     * searching the view tree.
     */
    public static class RecentChatHolder extends RecyclerView.ViewHolder {
        public final TextView tv_username;
        public final TextView tv_block_number;
        public final TextView tv_count;
        public final ImageView cir_user_pic;
        public final ImageView iv_call;
        public final View lyt_image;
        public final View lyt_checked;

        public RecentChatHolder(@NonNull View itemView) {
            super(itemView);
            tv_username = itemView.findViewById(R.id.tv_username);
            tv_block_number = itemView.findViewById(R.id.tv_block_number);
            tv_count = itemView.findViewById(R.id.tv_count);
            cir_user_pic = itemView.findViewById(R.id.cir_user_pic);
            iv_call = itemView.findViewById(R.id.iv_call);
            lyt_image = itemView.findViewById(R.id.lyt_image);
            lyt_checked = itemView.findViewById(R.id.lyt_checked);
        }
    }
}
