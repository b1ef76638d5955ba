/*
 * Shows a group's members in a RecyclerView, with one row per MembersData item. Each bind sets the
 * gender icon, the capitalized name, the block name, the profile picture and the iv_count icon.
 * The block name gets an admin suffix when the member's chat id matches userID. Taps on the
 * picture, name or block text go to the click callback, and taps on iv_count go to clickLong; both
 * are ignored until setUpInterface supplies a listener. upDateData swaps the list and redraws
 * every row.
 */
package com.valderex.laspotech.fireChat.adapter;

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
import com.valderex.laspotech.fireChat.model.MembersData;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class GroupDetailsMemberListAdapter extends RecyclerView.Adapter<GroupDetailsMemberListAdapter.MyChatNewHolder> {

    /**
     * Held by reference, not copied; getItemCount and every bind read it directly.
     */
    private List<MembersData> list;
    private final Context context;
    private NewChatInterface newChatInterface;
    /**
     * When true, iv_count is shown on every row except the one whose chat id equals userID; when
     * false, it is hidden on all rows.
     */
    private final boolean val;
    /**
     * equalsIgnoreCase is called on this value in every bind, so it must be non-null.
     */
    private final String userID;

    public GroupDetailsMemberListAdapter(Context ctx, List<MembersData> studentList, boolean val,
                                         String userid) {
        this.list = studentList;
        this.context = ctx;
        this.val = val;
        this.userID = userid;
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.chat_detail_list_new_layout, parent, false);
        return new MyChatNewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

        // The gender icon shows only for a value of two or more characters: "male" in any case
        // picks the male icon, and any other value such as "female" picks the female one, while a
        // null or one-letter value like "M" hides the icon.
        if (list.get(position).getGender() != null && list.get(position).getGender().length() > 1) {
            holder.ivGender.setVisibility(View.VISIBLE);
            if (list.get(position).getGender().equalsIgnoreCase("male")) {
                holder.ivGender.setImageResource(R.drawable.gender_male);
            } else {
                holder.ivGender.setImageResource(R.drawable.gender_female);
            }
        } else {
            holder.ivGender.setVisibility(View.GONE);
        }
        holder.tv_username.setText(Tools.capitalize(list.get(position).getUserName()));
        // For block "A" and a matching chat id, the text becomes "A- (Group Admin)"; otherwise it
        // is just "A".
        if (userID.equalsIgnoreCase(list.get(position).getUserChatId())) {
            holder.tv_block_number.setText(list.get(position).getUserBlockName() + "- (Group Admin)");
        } else {
            holder.tv_block_number.setText(list.get(position).getUserBlockName());
        }
        Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getUserProfile());
        // Every branch sets visibility explicitly, so a recycled row never keeps the previous
        // member's icon state.
        if (val) {
            if (userID.equalsIgnoreCase(list.get(position).getUserChatId())) {
                holder.iv_count.setVisibility(View.GONE);
            } else {
                holder.iv_count.setVisibility(View.VISIBLE);
                // The listener field is read only when the icon is tapped, so it can be set after
                // rows are bound.
                holder.iv_count.setOnClickListener(view -> {
                    if (newChatInterface != null) {
                        newChatInterface.clickLong(list.get(position), position);
                    }
                });
            }
        } else {
            holder.iv_count.setVisibility(View.GONE);
        }

        // The picture, name and block text share one callback, so a tap on any of them reports the
        // same member and position.
        holder.cir_user_pic.setOnClickListener(view -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(position), position);
            }
        });
        holder.tv_username.setOnClickListener(view -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(position), position);
            }

        });
        holder.tv_block_number.setOnClickListener(view -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(position), position);
            }

        });
    }

    /**
     * Passing null turns all taps back into no-ops, since every listener checks for null.
     */
    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list reference and rebinds all rows; there is no item-level change notice.
     */
    public void upDateData(List<MembersData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Both callbacks get the member and the position it had when the row was bound.
     */
    public interface NewChatInterface {
        void click(MembersData studentString, int position);

        void clickLong(MembersData studentString, int position);
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_block_number)
        public TextView tv_block_number;

        @BindView(R.id.tv_username)
        public TextView tv_username;

        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        @BindView(R.id.iv_count)
        public ImageView iv_count;

        @BindView(R.id.ivGender)
        public ImageView ivGender;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching
            // MyChatNewHolder_ViewBinding, which fails if any id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

}
