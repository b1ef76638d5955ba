/*
 * Lists group members in a RecyclerView, showing name, gender icon, branch and semester, and
 * profile picture. The member whose student id equals userID gets a "(Group Admin)" suffix. The
 * flag val decides whether each row shows an extra iv_count button that reports clickLong. Taps on
 * the picture, name or detail line report click. Both go to the NewChatInterface set through
 * setUpInterface. upDateData swaps the list and redraws all rows.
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
import com.valderex.laspotech.networkResponce.StudentChatListResponse;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class ChatGroupDetailsAdapter extends RecyclerView.Adapter<ChatGroupDetailsAdapter.MyChatNewHolder> {
    private final Context context;
    private List<StudentChatListResponse.Student> list;
    /**
     * When true, every row shows the iv_count button wired to clickLong, and when false that
     * button is hidden.
     */
    private final boolean val;
    private NewChatInterface newChatInterface;
    /**
     * Compared case-insensitively with each member's student id to mark that row as group admin.
     */
    private final String userID;


    public ChatGroupDetailsAdapter(Context ctx, List<StudentChatListResponse.Student> member, boolean val, String userID) {
        this.context = ctx;
        this.list = member;
        this.val = val;
        this.userID = userID;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setUpInterface(NewChatInterface chatAttachInterface) {
        this.newChatInterface = chatAttachInterface;
    }


    @SuppressLint("NotifyDataSetChanged")
    public void upDateData(List<StudentChatListResponse.Student> member) {
        this.list = member;
        notifyDataSetChanged();
    }


    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holderChat, int p) {
        // The icon shows only for a gender string longer than one character. "male" in any case
        // gives the male icon, and any other such value gets the female icon, so "m" hides it and
        // "other" shows female.
        if (list.get(p).getGender() != null && list.get(p).getGender().length() > 1) {
            holderChat.ivGender.setVisibility(View.VISIBLE);
            if(list.get(p).getGender().equalsIgnoreCase("male")){
                holderChat.ivGender.setImageResource(R.drawable.gender_male );
            }else {
                holderChat.ivGender.setImageResource(R.drawable.gender_female);
            }
        } else {
            holderChat.ivGender.setVisibility(View.GONE);
        }

        holderChat.tv_username.setText(Tools.capitalize(list.get(p).getUser_full_name()));

        // For example, branch CSE and semester Sem 3 give "CSE-Sem 3 (Group Admin)" for the
        // matching id and "CSE-Sem 3" for everyone else.
        if (userID.equalsIgnoreCase(list.get(p).getStudent_id())) {
            holderChat.tv_block_number.setText(list.get(p).getBranch_name() + "-" + list.get(p).getSemester_name() + " (Group Admin)");
        } else {
            holderChat.tv_block_number.setText(list.get(p).getBranch_name() + "-" + list.get(p).getSemester_name());
        }

        Tools.displayImageURL(context, holderChat.cir_user_pic, list.get(p).getStudent_profile());


        // Visibility is set in both branches so a recycled row does not keep the other state.
        if (val) {
            holderChat.iv_count.setVisibility(View.VISIBLE);
            holderChat.iv_count.setOnClickListener(v -> {
                if (newChatInterface != null) {
                    newChatInterface.clickLong(list.get(p));
                }
            });
        } else {
            holderChat.iv_count.setVisibility(View.GONE);
        }
        // The picture, name and detail line all call click with the same member. Each listener
        // skips the call if no interface is set.
        holderChat.cir_user_pic.setOnClickListener(v -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(p));
            }
        });


        holderChat.tv_username.setOnClickListener(v -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(p));
            }
        });
        holderChat.tv_block_number.setOnClickListener(v -> {
            if (newChatInterface != null) {
                newChatInterface.click(list.get(p));
            }
        });

    }


    @NonNull
    @Override
    public ChatGroupDetailsAdapter.MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the parent's context for inflation, not the stored context, which is only used for
        // image loading.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_detail_list_new_layout, parent, false);
        return new ChatGroupDetailsAdapter.MyChatNewHolder(view);
    }

    public interface NewChatInterface {

        void click(StudentChatListResponse.Student Student);

        void clickLong(StudentChatListResponse.Student Student);
    }

    public static class MyChatNewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cir_user_pic)
        public CircularImageView cir_user_pic;

        @BindView(R.id.tv_username)
        public TextView tv_username;


        @BindView(R.id.tv_block_number)
        public TextView tv_block_number;


        @BindView(R.id.iv_count)
        public ImageView iv_count;

        @BindView(R.id.ivGender)
        public ImageView ivGender;


        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
