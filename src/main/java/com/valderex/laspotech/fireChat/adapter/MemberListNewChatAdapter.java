/*
 * Lists students to start a chat with, one row per StudentChatListResponse.Student. Each bind
 * fills the name, a branch and semester line, the picture and gender icon, a call icon whose
 * visibility depends on public_mobile, and a count badge. A single tap reports the student through
 * NewChatInterface.click by way of OnSingleClickListener. A long press goes through an object
 * built from this adapter and the position. upDateData replaces the list and rebinds every row.
 */
package com.valderex.laspotech.fireChat.adapter;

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
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class MemberListNewChatAdapter extends RecyclerView.Adapter<MemberListNewChatAdapter.MyChatNewHolder> {
    
    /**
     * Held by reference; getItemCount and each bind read it directly.
     */
    private List<StudentChatListResponse.Student> list;
    private final Context context;
    /**
     * Set through setUpInterface; the single-tap path calls it without a null check.
     */
    private MemberListNewChatAdapter.NewChatInterface newChatInterface ;

    public MemberListNewChatAdapter(Context ctx , List<StudentChatListResponse.Student> studentList) {
        this.list = studentList;
        this.context = ctx;
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.chat_list_new_layout, parent, false);
        return new MyChatNewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

        holder.tv_username.setText(Tools.capitalize(list.get(position).getUser_full_name()));
        // With branch "CE" and semester "3" the line reads "CE-3"; a null or empty semester shows
        // "CE" alone.
        if(list.get(position).getSemester_name()!=null && list.get(position).getSemester_name().length()>0) {
            holder.tv_block_number.setText(list.get(position).getBranch_name() + "-"
                    + list.get(position).getSemester_name());
        }else
        {
            holder.tv_block_number.setText(list.get(position).getBranch_name());

        }
        Tools.displayImageURL(context,holder.cir_user_pic, list.get(position).getStudent_profile());

        // Same rule as the group member list: two or more characters are needed, "male" in any
        // case picks the male icon, and anything else picks the female one.
        if(list.get(position).getGender()!=null && list.get(position).getGender().length()>1){
            holder.ivGender.setVisibility(View.VISIBLE);
            if(list.get(position).getGender().equalsIgnoreCase("male")){
                holder.ivGender.setImageResource(R.drawable.gender_male);
            } else {
                holder.ivGender.setImageResource(R.drawable.gender_female);
            }
        }else {
            holder.ivGender.setVisibility(View.GONE);
        }

        // The call icon shows only when public_mobile is non-null and not "1" in any case; a null
        // value hides it.
        if(list.get(position).getPublic_mobile()!=null &&
                !list.get(position).getPublic_mobile().equalsIgnoreCase("1")) {
            holder.iv_call.setVisibility(View.VISIBLE);
            // Tapping dials the student's mobile number through Tools.callDialer.
            holder.iv_call.setOnClickListener(view -> {
                Tools.callDialer(context,list.get(position).getStudent_mobile());
            });
        }else {
            holder.iv_call.setVisibility(View.GONE);
        }

        // OnSingleClickListener forwards a tap to onSingleClick; newChatInterface must be set
        // before the first tap, because this path does not check it.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                newChatInterface.click(list.get(position));
            }
        });

        // The long press is handed to an object built from this adapter and the position; the
        // public method _lambda$onBindViewHolder$1$MemberListNewChatAdapter below takes the same
        // two values.
        holder.itemView.setOnLongClickListener(new _$$Lambda$MemberListNewChatAdapter$qYGMIExqX0eXYvchyqXe_hQ63Xc(this, position));
        // A null count or "0" hides the badge, and any other string such as "4" shows it.
        if(list.get(position).getChatCount()!=null
                && !list.get(position).getChatCount().equalsIgnoreCase("0")) {
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.VISIBLE);
        }else {
            // The text is set in both branches, so a hidden badge never keeps a recycled row's old
            // count.
            holder.tv_count.setText(list.get(position).getChatCount());
            holder.tv_count.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the listener for null, so a long press before setUpInterface does nothing.
     */
    public void _lambda$onBindViewHolder$1$MemberListNewChatAdapter(int position, View view) {
        if (newChatInterface != null) {
            newChatInterface.clickLong(list.get(position));
        }
    }

    public void setUpInterface (NewChatInterface chatInterface){
        this.newChatInterface= chatInterface;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps the list reference and redraws every row at once.
     */
    public void upDateData(List<StudentChatListResponse.Student> list){
        this.list=list;
        notifyDataSetChanged();
    }

    /**
     * Unlike the group member interface, these callbacks get the student only, with no position.
     */
    public interface  NewChatInterface {
        void click (StudentChatListResponse.Student studentString);
        void clickLong(StudentChatListResponse.Student studentString);

    }


    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_block_number)
        public EmojiTextView tv_block_number;
        @BindView(R.id.tv_username)
        public TextView tv_username;
        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.iv_call)
        public ImageView iv_call;
        @BindView(R.id.ivGender)
        public ImageView ivGender;


        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // MemberListNewChatAdapter$MyChatNewHolder_ViewBinding; a missing id fails here when
            // the row is created.
            ButterKnife.bind(this, itemView);
            

        }
    }

}
