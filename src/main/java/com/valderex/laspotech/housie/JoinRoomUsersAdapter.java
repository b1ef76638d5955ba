/*
 * Lists the users who have joined a housie room, one row each with a round profile image, a name
 * and points. onCreateViewHolder inflates the row layout, and the holder binds its fields through
 * ButterKnife. onBindViewHolder then fills those fields from the JoinUser at that position.
 */
package com.valderex.laspotech.housie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.HousieJoinRoomResponce;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class JoinRoomUsersAdapter extends RecyclerView.Adapter<JoinRoomUsersAdapter.JoinUserModel> {

    /**
     * Held by reference, so the adapter sees the caller's list as it is whenever RecyclerView asks
     * for a count or a row.
     */
    public List<HousieJoinRoomResponce.JoinUser> joinUsers;
    public Context context;

    public JoinRoomUsersAdapter(List<HousieJoinRoomResponce.JoinUser> joinUsers, Context context) {


        this.joinUsers = joinUsers;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return joinUsers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull JoinUserModel holder, int position) {
        // Image loading for the round profile view is handed to Tools along with the user's
        // profile value.
        Tools.displayImageProfileCir(context, holder.ImgPlayerProfile,joinUsers.get(position).getUserProfile());
        // The name is concatenated onto an empty string so that whatever value it has is set as
        // text.
        holder.TxtPlyerName.setText(""+joinUsers.get(position).getUserName());
        holder.TxtCoin.setText(joinUsers.get(position).getUserPoints());
    }

    @NonNull
    @Override
    public JoinUserModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_join_user_list,parent,false);
        return new JoinUserModel(view);
    }

    public class JoinUserModel extends RecyclerView.ViewHolder {

        @BindView(R.id.ImgPlayerProfile)
        public CircularImageView ImgPlayerProfile;
        @BindView(R.id.TxtPlyerName)
        public TextView TxtPlyerName;
        @BindView(R.id.TxtCoin)
        public TextView TxtCoin;

        public JoinUserModel(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
