/*
 * Shows each like of a timeline post as a row with the member's profile image, name and branch
 * name. A row tap is reported through likeClickInterface. The like list is kept by reference and
 * only read. Taps are ignored until setUpInterface supplies a listener.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.utils.Tools;

import java.util.List;

/**
 * The members who liked a timeline post. Tapping a row reports the member's id.
 */
public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.MyHolder> {
    private final Context context;
    /**
     * This is the caller's list, so the row count follows its current size.
     */
    private final List<TimelineResponse.Like> likeList;
    private likeClickInterface likeClickInterface;

    public LikeListAdapter(Context context, List<TimelineResponse.Like> likeList) {
        this.context = context;
        this.likeList = likeList;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_like_list, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Taken once per bind and captured by the tap handler, so the tap reports the member this
        // row showed when it was bound.
        TimelineResponse.Like like = likeList.get(position);
        Tools.displayImageProfile(context, holder.iv_like_profile, like.getStudentProfile());
        holder.tv_like_name.setText(like.getStudentName());
        holder.tv_like_branch.setText(like.getBranchName());
        holder.itemView.setOnClickListener(v -> {
            if (likeClickInterface != null) {
                // Only the student id is passed on; the name and branch shown in the row are not
                // passed.
                likeClickInterface.profile(like.getStudentId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return likeList.size();
    }

    /**
     * Replaces any earlier listener; passing null turns taps off again, because the handler checks
     * for null.
     */
    public void setUpInterface(likeClickInterface likeClickInterface) {
        this.likeClickInterface = likeClickInterface;
    }

    public interface likeClickInterface {
        void profile(String studentId);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        /**
         * Package-private views, read only by this adapter's bind.
         */
        ImageView iv_like_profile;
        TextView tv_like_name;
        TextView tv_like_branch;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            iv_like_profile = itemView.findViewById(R.id.iv_like_profile);
            tv_like_name = itemView.findViewById(R.id.tv_like_name);
            tv_like_branch = itemView.findViewById(R.id.tv_like_branch);
        }
    }
}
