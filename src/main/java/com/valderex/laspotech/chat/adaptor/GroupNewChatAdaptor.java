/*
 * Lists students for adding to a group chat in a RecyclerView, with each row in one of three
 * states. Blocked students and students who have already joined are greyed out, labelled and made
 * untappable. For any other student, a tap toggles the selected flag stored on the Student and
 * reports the student and its position through NewChatInterface.click. Because getItemViewType
 * returns the position, each row position gets its own holder.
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
import androidx.core.content.ContextCompat;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class GroupNewChatAdaptor extends RecyclerView.Adapter<GroupNewChatAdaptor.MyChatNewHolder> {

    private final Context context;
    /**
     * The selection state lives in these Student objects, so replacing the list through upDateData
     * also replaces the selection with whatever the new objects carry.
     */
    private List<StudentChatListResponse.Student> list;
    private NewChatInterface newChatInterface;

    public GroupNewChatAdaptor(Context ctx, List<StudentChatListResponse.Student> member) {
        context = ctx;
        list = member;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setUpInterface(NewChatInterface upInterface) {
        newChatInterface = upInterface;
    }


    @SuppressLint({"NotifyDataSetChanged"})
    public void upDateData(List<StudentChatListResponse.Student> members) {
        list = members;
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, final int position) {


        // Requires a gender longer than one character; "male" in any case picks the male drawable
        // and any other value the female one. Visibility is set on both paths.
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

        // The blocked state is checked first, so a student who is both blocked and already joined
        // is shown as "Name - Blocked". Removing the click listener makes the row ignore taps.
        if (list.get(position).isBlock_status()) {
            holder.iv_call.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUser_full_name()) + " - Blocked");
            holder.tv_block_number.setText(list.get(position).getBranch_name() + "-" + list.get(position).getSemester_name());
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getStudent_profile());

            holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.itemView.setOnClickListener(null);
        } else if (list.get(position).isJoinStatus()) {
            holder.iv_call.setVisibility(View.GONE);
            holder.tv_count.setVisibility(View.GONE);
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUser_full_name()) + " - All ready added in group");
            holder.tv_block_number.setText(list.get(position).getBranch_name() + "-" + list.get(position).getSemester_name());
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getStudent_profile());

            holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.grey_20));
            holder.itemView.setOnClickListener(null);

        } else {
            // For a selectable student, the call button and count badge are hidden. The row then
            // gets the normal colours and a toggle listener.
            holder.tv_username.setText(Tools.capitalize(list.get(position).getUser_full_name()));
            holder.tv_block_number.setText(list.get(position).getBranch_name() + "-" + list.get(position).getSemester_name());
            Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getStudent_profile());

            holder.iv_call.setVisibility(View.GONE);

            // The listener captures the position as it was when the row was bound. If no listener
            // is set, a tap does nothing, and the selected flag is not flipped either.
            holder.itemView.setOnClickListener(view -> {
                if (newChatInterface != null) {
                    if (list.get(position).isSelected()) {
                        holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                        holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        list.get(position).setSelected(false);
                        // The Student is passed after its flag has been flipped, so the receiver
                        // sees the new selection state. For example, tapping an unselected row
                        // delivers selected == true.
                        newChatInterface.click(list.get(position), position);
                    } else {
                        holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                        holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        list.get(position).setSelected(true);
                        newChatInterface.click(list.get(position), position);
                    }
                }
            });

            holder.tv_count.setVisibility(View.GONE);

            if (list.get(position).isSelected()) {
                holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            } else {
                holder.tv_username.setTextColor(ContextCompat.getColor(context, R.color.grey_90));
                holder.tv_block_number.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }


    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_new_layout, parent, false);
        return new MyChatNewHolder(view);
    }


    /**
     * Callbacks to the screen. click receives a selectable student and its adapter position after
     * each toggle. isBlock has the same signature but is never invoked by this adapter.
     */
    public interface NewChatInterface {
        void click(StudentChatListResponse.Student item, int position);

        void isBlock(StudentChatListResponse.Student item, int position);
    }


    /**
     * Giving every position a distinct view type means RecyclerView reuses a holder only for the
     * same position. onCreateViewHolder ignores the type and inflates the same layout each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @SuppressLint({"NonConstantResourceId"})
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_call)
        public ImageView iv_call;
        @BindView(R.id.ivGender)
        public ImageView ivGender;
        @BindView(R.id.tv_block_number)
        public EmojiTextView tv_block_number;
        @BindView(R.id.tv_username)
        public TextView tv_username;
        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;
        @BindView(R.id.tv_count)
        public TextView tv_count;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
