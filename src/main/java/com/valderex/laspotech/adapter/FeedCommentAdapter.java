/*
 * Renders the comments on a timeline post. Each row has the author's avatar, name, date and text,
 * reply and delete actions, and a nested list of sub-comments handled by FeedSubCommentAdapter.
 * Every user action goes to the one CommentClickInterFace set through setOnClickListener. A
 * deleted sub-comment is reported with both its parent's position and its own index. After
 * handling a delete, the caller removes the item through deleteComment, which changes the shared
 * list and rebinds every row.
 */
package com.valderex.laspotech.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.TimelineResponse;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class FeedCommentAdapter extends RecyclerView.Adapter<FeedCommentAdapter.myHolder> {

    private List<TimelineResponse.Comment> comments;
    private final Context context;
    /**
     * Owner id supplied by the caller. It is compared with the registered user's id to grant
     * delete rights and is passed on to every nested sub-comment adapter.
     */
    private final String userId;
    /**
     * Built from the context in the constructor; read at bind time to get the registered user's
     * id.
     */
    public PreferenceManager preferenceManager;
    private CommentClickInterFace commentClickInterFace;

    public FeedCommentAdapter(List<TimelineResponse.Comment> comments, String userId, Context context) {
        this.comments = comments;
        this.context = context;
        this.userId = userId;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_feed_comment, parent, false);
        return new myHolder(view);
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull myHolder holder, final int position) {

        // Avatar loading is handed to Tools, which receives the comment's student profile value.
        Tools.displayImageProfile(context, holder.ivCommentProfile, comments.get(position).getStudentProfile());

        holder.ivCommentProfile.setOnClickListener(v -> commentClickInterFace.viewProfile(comments.get(position).getStudentId()));

        holder.tvUsername.setOnClickListener(v -> commentClickInterFace.viewProfile(comments.get(position).getStudentId()));

        // A null modify date sets empty text, so a recycled row cannot keep showing the date of an
        // earlier comment.
        if (comments.get(position).getModifyDate() != null) {
            holder.tvCommentDate.setText("" + comments.get(position).getModifyDate());
        } else {
            holder.tvCommentDate.setText("");
        }

        // Delete is shown when the registered user wrote the comment or matches the owner userId,
        // ignoring case. Example: comment by "12", owner "7", registered user "7" gives a visible
        // delete. Each bind also reports "1" or "0" through messageStatus.
        if (!(comments.get(position).getStudentId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) &&
                !userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
            if (commentClickInterFace != null) {
                commentClickInterFace.messageStatus("0");
            }
            holder.tvCommentDelete.setVisibility(View.GONE);
        } else {
            if (commentClickInterFace != null) {
                commentClickInterFace.messageStatus("1");
            }
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind so they refer to this row's position; -1 with
        // false marks a top-level comment rather than a sub-comment.
        holder.tvCommentDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commentClickInterFace != null) {
                    commentClickInterFace.deleteComment(comments.get(position).getTimelineCommentId(), comments.get(position).getStudentId(), position, -1, false);
                }
            }
        });

        holder.tvCommentReply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (commentClickInterFace != null) {
                    commentClickInterFace.onReplyComment(comments.get(position).getTimelineCommentId(), comments.get(position).getStudentId(), position);
                }
            }
        });

        holder.tvUsername.setText(comments.get(position).getStudentName());
        holder.tvComment.setText(comments.get(position).getMsg());

        // A new FeedSubCommentAdapter and layout manager are created on each bind, so the nested
        // rows always match the current sub-comment list.
        if (comments.get(position).getSubComment() != null && comments.get(position).getSubComment().size() > 0) {
            holder.rvSubComments.setVisibility(View.VISIBLE);
            holder.rvSubComments.setHasFixedSize(true);
            holder.rvSubComments.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            FeedSubCommentAdapter adapter = new FeedSubCommentAdapter(comments.get(position).getSubComment(), userId, context);
            holder.rvSubComments.setAdapter(adapter);
            // Only deletes from the nested list are passed upward, with this row's position added
            // and isSubComments set to true; nested viewProfile and messageStatus calls are
            // ignored.
            adapter.setOnClickListener(new FeedSubCommentAdapter.CommentClickInterFace() {
                @Override
                public void deleteComment(String commentId, String userId, int pos) {
                    if (commentClickInterFace != null) {
                        commentClickInterFace.deleteComment(commentId, userId, position, pos, true);
                    }
                }

                @Override
                public void viewProfile(String studentId) {

                }

                @Override
                public void messageStatus(String messageStatus) {

                }
            });
        } else {
            // Hidden when the sub-comment list is null or empty, so a recycled row does not show
            // another comment's replies.
            holder.rvSubComments.setVisibility(View.GONE);
        }
    }

    /**
     * commentPos is the parent comment index. pos is the sub-comment index and is read only when
     * isSubComments is true. The removal changes the list the adapter was given. The full rebind
     * refreshes the positions captured by the click handlers.
     */
    public void deleteComment(int commentPos, int pos, boolean isSubComments) {
        if (isSubComments) {
            comments.get(commentPos).getSubComment().remove(pos);
        } else {
            comments.remove(commentPos);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public static class myHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivCommentProfile)
        public CircularImageView ivCommentProfile;
        @BindView(R.id.tvUsername)
        public TextView tvUsername;
        @BindView(R.id.tvComment)
        public TextView tvComment;
        @BindView(R.id.tvCommentDate)
        public TextView tvCommentDate;
        @BindView(R.id.tvCommentReply)
        public TextView tvCommentReply;
        @BindView(R.id.tvCommentDelete)
        public TextView tvCommentDelete;
        @BindView(R.id.rvSubComments)
        public RecyclerView rvSubComments;

        public myHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnClickListener(CommentClickInterFace inter) {
        this.commentClickInterFace = inter;
    }

    /**
     * Replaces the list by reference; later calls to deleteComment remove items from this new
     * list.
     */
    public void updateData(List<TimelineResponse.Comment> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    /**
     * p is the parent comment position; pos is the sub-comment index, or -1 when a top-level
     * comment is deleted. messageStatus receives "1" when the registered user may delete the bound
     * comment and "0" when not.
     */
    public interface CommentClickInterFace {
        void deleteComment(String commentId, String studentId, int p, int pos, boolean isSubComments);

        void onReplyComment(String commentId, String studentId, int pos);

        void viewProfile(String studentId);

        void messageStatus(String messageStatus);
    }

}
