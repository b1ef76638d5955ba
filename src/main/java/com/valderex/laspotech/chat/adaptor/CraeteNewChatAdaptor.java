/*
 * Shows a list of students that a chat can be started with, in a RecyclerView. Each row shows the
 * capitalised name, "branch-semester", the profile image, an optional gender icon and an optional
 * call button. Taps and long presses are handed to the NewChatInterface set through
 * setUpInterface. upDateData swaps the whole list and redraws every row.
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
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class CraeteNewChatAdaptor extends RecyclerView.Adapter<CraeteNewChatAdaptor.MyChatNewHolder> {

    private final Context context;
    /**
     * Not final because upDateData replaces it. The adapter reads it directly, so the list passed
     * in must stay unchanged unless the adapter is notified.
     */
    private List<StudentChatListResponse.Student> list;
    private NewChatInterface newChatInterface;

    public CraeteNewChatAdaptor(Context ctx, List<StudentChatListResponse.Student> member) {
        context = ctx;
        list = member;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, neither from the constructor nor from upDateData, or the item
        // count call throws.
        return list.size();
    }

    public void setUpInterface(NewChatInterface upInterface) {
        newChatInterface = upInterface;
    }


    /**
     * Keeps the caller's list itself, not a copy. A full notifyDataSetChanged rebinds every
     * visible row, because no per-item change information is computed.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public void upDateData(List<StudentChatListResponse.Student> members) {
        list = members;
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, final int position) {


        holder.tv_username.setText(Tools.capitalize(list.get(position).getUser_full_name()));
        // For example, branch "CSE" and semester "5" give "CSE-5". A null part is printed as
        // "null" by string concatenation.
        holder.tv_block_number.setText(list.get(position).getBranch_name() + "-" + list.get(position).getSemester_name());
        Tools.displayImageURL(context, holder.cir_user_pic, list.get(position).getStudent_profile());


        // A gender must be longer than one character to show an icon, so a one-letter code hides
        // it. "male" in any case gives the male drawable, and any other longer value, such as
        // "female", gives the female one. Both branches set visibility, so a recycled row never
        // keeps an earlier row's icon.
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

        // The call button shows when public_mobile is present and is anything other than "1", so
        // "0" shows it while "1" or null hides it. Tapping it opens the dialer with
        // student_mobile.
        if (list.get(position).getPublic_mobile() != null && !list.get(position).getPublic_mobile().equalsIgnoreCase("1")) {
            holder.iv_call.setVisibility(View.VISIBLE);
            holder.iv_call.setOnClickListener(
                    view -> Tools.callDialer(context, list.get(position).getStudent_mobile())
            );
        } else {
            holder.iv_call.setVisibility(View.GONE);
        }

        // Nothing here checks newChatInterface for null, so setUpInterface must be called before
        // any row is tapped.
        holder.itemView.setOnClickListener(view -> newChatInterface.click(list.get(position)));

        // CraeteNewChatLongClickListener returns true, so the long press is consumed and no click
        // follows it.
        holder.itemView.setOnLongClickListener(new CraeteNewChatLongClickListener(this, position));

        // The count badge is always hidden in this list.
        holder.tv_count.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_list_new_layout, parent, false);
        return new MyChatNewHolder(view);
    }


    /**
     * Callbacks to the screen. click gets a plain tap on a row, clickLong gets a long press, and
     * both receive the student shown in that row.
     */
    public interface NewChatInterface {
        void click(StudentChatListResponse.Student item);

        void clickLong(StudentChatListResponse.Student item);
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

    /**
     * Sends a long press on the row at position to the listener as that position's student. It is
     * skipped if no listener has been set.
     */
    public void _lambda$onBindViewHolder$2$CraeteNewChatAdaptor(int position, View view) {
        if (newChatInterface != null) {
            newChatInterface.clickLong(list.get(position));
        }
    }
}
