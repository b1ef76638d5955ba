/*
 * Shows the replies under one comment: each row has the author's profile image, name, text and
 * modify date. A delete action appears only for the people allowed to remove the reply. The
 * registered user's id comes from PreferenceManager and is compared, ignoring case, with the
 * reply's author and with the userId given to the constructor. Taps on the profile image and on
 * delete go to the CommentClickInterFace set through setOnClickListener. Each bind also reports
 * through messageStatus whether that row allows delete.
 */
package com.valderex.laspotech.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

/**
 * Shows the replies under one comment. Delete follows the same rule as FeedCommentAdapter.
 */
public class FeedSubCommentAdapter extends RecyclerView.Adapter<FeedSubCommentAdapter.myHolder> {

    private final List<TimelineResponse.SubComment> subComments;
    private final Context context;
    /**
     * Compared with the registered user's id; when they match, delete is shown on every reply in
     * this list.
     */
    private final String userId;
    public PreferenceManager preferenceManager;
    private CommentClickInterFace commentClickInterFace;

    public FeedSubCommentAdapter(List<TimelineResponse.SubComment> subComments, String userId, Context context) {
        this.subComments = subComments;
        this.userId = userId;
        this.context = context;
        // Built once here so each bind can read the registered user id from the same instance.
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_feed_sub_comment, parent, false);
        return new myHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull myHolder holder, final int position) {
        Tools.displayImageProfile(context, holder.ivCommentProfile, subComments.get(position).getStudentProfile());
        holder.ivCommentProfile.setOnClickListener(v -> {
            if (commentClickInterFace != null) {
                // Reports the author's student id of the reply at the bound position.
                commentClickInterFace.viewProfile(subComments.get(position).getStudentId());
            }
        });
        holder.tvUsername.setText(subComments.get(position).getStudentName());
        holder.tvComment.setText(subComments.get(position).getMsg());
        // A null date is written as empty text, so a recycled row does not keep the previous
        // reply's date; otherwise "" + turns the value into its string form.
        if (subComments.get(position).getModifyDate() != null) {
            holder.tvCommentDate.setText("" + subComments.get(position).getModifyDate());
        } else {
            holder.tvCommentDate.setText("");
        }

        // Delete is hidden only when both checks fail. Example: with registered user "12", a reply
        // by "7" with userId "12" shows delete, while a reply by "7" with userId "9" hides it.
        if (!(subComments.get(position).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) &&
                !userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
            if (commentClickInterFace != null) {
                // Called on every bind, so the listener gets one status per bound row, and the
                // latest call reflects the most recently bound row, not the whole list.
                commentClickInterFace.messageStatus("0");
            }
            holder.tvCommentDelete.setVisibility(View.GONE);
        } else {
            if (commentClickInterFace != null) {
                commentClickInterFace.messageStatus("1");
            }
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
        }
        holder.tvCommentDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commentClickInterFace != null) {
                    // Passes the reply's comment id, its author id and the bound position, which
                    // points into the list this adapter was given.
                    commentClickInterFace.deleteComment(subComments.get(position).getCommentsId(), subComments.get(position).getStudentId(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return subComments.size();
    }

    /**
     * Until a listener is set, profile taps, delete taps and status reports are all dropped. Rows
     * bound earlier report their status only on their next bind.
     */
    public void setOnClickListener(CommentClickInterFace inter) {
        this.commentClickInterFace = inter;
    }

    public static class myHolder extends RecyclerView.ViewHolder {
        public CircularImageView ivCommentProfile;
        public TextView tvUsername;
        public TextView tvComment;
        public TextView tvCommentDate;
        public TextView tvCommentDelete;

        public myHolder(@NonNull View itemView) {
            super(itemView);
            ivCommentProfile = itemView.findViewById(R.id.ivCommentProfile);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvComment = itemView.findViewById(R.id.tvComment);
            tvCommentDate = itemView.findViewById(R.id.tvCommentDate);
            tvCommentDelete = itemView.findViewById(R.id.tvCommentDelete);
        }
    }

    public interface CommentClickInterFace {
        void deleteComment(String commentId, String userId, int pos);

        void viewProfile(String studentId);

        void messageStatus(String messageStatus);
    }
}
