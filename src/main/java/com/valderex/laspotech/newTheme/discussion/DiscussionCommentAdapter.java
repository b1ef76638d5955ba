/*
 * Shows a discussion's comments in a RecyclerView, one row per entry in the public comment list,
 * with sub-comments in a nested list. Each bind fills in the author, text, date and profile image.
 * It sets localized Reply and Delete labels and shows Delete only when the comment's user id
 * matches the registered user. Reply and delete clicks, including deletes from the nested
 * SubCommentAdapter, go to the DiscussionCommentInterface set through setupInterface. A click on
 * the profile area opens MemberDetailsActivity.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class DiscussionCommentAdapter extends RecyclerView.Adapter<DiscussionCommentAdapter.MyHolder> {

    private final Context context;
    /**
     * Public and held by reference, so changes made by callers show up in getItemCount and in
     * later binds.
     */
    public List<DiscussionResponse.Comment> comment;
    private final PreferenceManager preferenceManager;
    /**
     * Stays null until setupInterface is called. Every click handler checks for null, so clicks
     * before that call do nothing.
     */
    private DiscussionCommentInterface discussionCommentInterface;

    public DiscussionCommentAdapter(Context context, List<DiscussionResponse.Comment> comment) {
        this.context = context;
        this.comment = comment;
        // Supplies the registered user id and the text labels that are looked up by key.
        this.preferenceManager = new PreferenceManager(context);
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.lin_view_profile)
        public LinearLayout lin_view_profile;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw. An empty list shows no rows.
        return comment.size();
    }

    public void setupInterface(DiscussionCommentInterface discussionCommentInterface) {
        this.discussionCommentInterface = discussionCommentInterface;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The block name is added straight after the camel-cased author name, with no separator.
        holder.tvUsername.setText(Tools.toCamelCase(comment.get(position).getCreatedBy()) + comment.get(position).getBlock_name());
        holder.tvComment.setText(comment.get(position).getCommentMessaage());
        holder.tvCommentDate.setText(comment.get(position).getCommentCreatedDate());
        holder.tvCommentDelete.setText(comment.get(position).getCommentCreatedDate());

        // The Delete and Reply labels come from preference-stored JSON looked up by key, not from
        // string resources.
        holder.tvCommentDelete.setText(preferenceManager.getJSONKeyStringObject("delete"));
        holder.tvCommentReply.setText(preferenceManager.getJSONKeyStringObject("reply"));

        Tools.displayImageProfile(context, holder.ivCommentProfile, comment.get(position).getUserProfile());
        // Only the registered user's own comments show Delete. The comparison ignores case, so
        // "AB12" and "ab12" match.
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(comment.get(position).getUserId())) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
            // The lambda captures the position at bind time and reads the list at that index when
            // clicked.
            holder.tvCommentDelete.setOnClickListener(view -> {
                if (discussionCommentInterface != null) {
                    discussionCommentInterface.clickDelete(comment.get(position));
                }
            });
        } else {
            // Holders are reused, so a row bound earlier for the user's own comment must be hidden
            // again here.
            holder.tvCommentDelete.setVisibility(View.GONE);
        }
        holder.tvCommentReply.setOnClickListener(view -> {
            if (discussionCommentInterface != null) {
                discussionCommentInterface.clickReply(comment.get(position));
            }
        });

        holder.lin_view_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, MemberDetailsActivity.class);
                // The extra key "recidentId" is used exactly as spelled. The receiving activity
                // reads this key, so it must match.
                intent.putExtra("recidentId", comment.get(position).getUserId());
                context.startActivity(intent);
            }
        });
        // The nested list appears only when sub-comments are non-null and non-empty. A new
        // SubCommentAdapter is built on every bind.
        if (comment.get(position).getSubComments() != null && comment.get(position).getSubComments().size() > 0) {
            holder.rvSubComments.setVisibility(View.VISIBLE);
            holder.rvSubComments.setHasFixedSize(true);
            holder.rvSubComments.setLayoutManager(new LinearLayoutManager(context));
            SubCommentAdapter subCommentAdapter = new SubCommentAdapter(context, comment.get(position).getSubComments());
            holder.rvSubComments.setAdapter(subCommentAdapter);
            // Passes the parent row position together with the sub-comment's own index. For
            // example, deleting the 2nd sub-comment under row 3 gives clickDeleteSub(3, 1,
            // subComment).
            subCommentAdapter.setUpInterface((pos, subComment) -> {
                if (discussionCommentInterface != null) {
                    discussionCommentInterface.clickDeleteSub(position, pos, subComment);
                }
            });
        } else {
            // Hidden so that a recycled holder does not show a previous row's sub-comments.
            holder.rvSubComments.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // applies the layout params from the row's XML.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discussion_comment, parent, false);
        return new MyHolder(view);
    }

    /**
     * Callbacks implemented by the adapter's owner. clickDeleteSub gets both indices so the owner
     * can find a sub-comment inside its parent comment.
     */
    public interface DiscussionCommentInterface {
        void clickReply(DiscussionResponse.Comment comment);

        void clickDelete(DiscussionResponse.Comment comment);

        void clickDeleteSub(int position, int subPosition, DiscussionResponse.SubComment comment);
    }
}
