/*
 * Shows the replies under a discussion comment in a RecyclerView, with one raw_comment_sub row per
 * list entry. onCreateViewHolder inflates the rows, and their holders fill their view fields
 * through ButterKnife. onBindViewHolder then fills each row from the current list. Delete taps go
 * to whichever SubCommentInterface was set through setUpInterface, while profile taps open
 * MemberDetailsActivity directly. updateData swaps in a whole new list and tells the RecyclerView
 * to rebind all rows.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.DiscussionResponse;
import com.valderex.laspotech.newTheme.memberProfile.MemberDetailsActivity;
import com.valderex.laspotech.newTheme.utils.OnSingleClickListener;
import com.valderex.laspotech.newTheme.utils.PreferenceManager;
import com.valderex.laspotech.newTheme.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class SubCommentAdapter extends RecyclerView.Adapter<SubCommentAdapter.MyHolder> {
    /**
     * Replaced as a whole by updateData. It must be non-null, because getItemCount calls size on
     * it.
     */
    private List<DiscussionResponse.SubComment> subComments;
    private final Context context;
    /**
     * Supplies the registered user id and the delete and reply label texts, read by key.
     */
    private final PreferenceManager preferenceManager;
    /**
     * Null until setUpInterface is called, and delete taps do nothing while it is null.
     */
    private SubCommentInterface subCommentInterface;


    public SubCommentAdapter(Context context, List<DiscussionResponse.SubComment> subComments) {
        this.subComments = subComments;
        this.context = context;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return subComments.size();
    }

    public void setUpInterface(SubCommentInterface subCommentInterface) {
        this.subCommentInterface = subCommentInterface;
    }

    public void updateData(List<DiscussionResponse.SubComment> subComments) {
        this.subComments = subComments;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The formatted creator name and the block name are joined with no separator between them.
        holder.tvUsername.setText(Tools.toCamelCase(subComments.get(position).getCreatedBy()) + subComments.get(position).getBlock_name());
        holder.tvComment.setText(subComments.get(position).getCommentMessaage());
        holder.tvCommentDate.setText(subComments.get(position).getCommentCreatedDate());

        Tools.displayImageProfile(context, holder.ivCommentProfile, subComments.get(position).getUserProfile());

        // Labels are set on every bind, so each row shows the current stored text.
        holder.tvCommentDelete.setText(preferenceManager.getJSONKeyStringObject("delete"));
        holder.tvCommentReply.setText(preferenceManager.getJSONKeyStringObject("reply"));

        // Delete is offered only on the registered user's own replies, and the ids are compared
        // ignoring case. The else branch hides the button because a recycled holder may still
        // carry VISIBLE from an earlier row.
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(subComments.get(position).getUserId())) {
            holder.tvCommentDelete.setVisibility(View.VISIBLE);
            holder.tvCommentDelete.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (subCommentInterface != null) {
                        // Uses the position captured when the row was bound and reads the item
                        // from whatever list is current at tap time.
                        subCommentInterface.clickDelete(position, subComments.get(position));
                    }
                }
            });
        } else {
            holder.tvCommentDelete.setVisibility(View.GONE);
        }

        holder.lin_view_profile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The member screen receives only the reply author's user id.
                Intent intent = new Intent(context, MemberDetailsActivity.class);
                intent.putExtra("recidentId", subComments.get(position).getUserId());
                context.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_comment_sub, parent, false);
        return new MyHolder(inflate);
    }

    /**
     * Holds one row's views. The fields are public so the binding class can assign and clear them.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.ivCommentProfile)
        public CircularImageView ivCommentProfile;
        @BindView(R.id.lin_view_profile)
        public LinearLayout lin_view_profile;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, and this must happen before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Delete-tap callback that receives the row index and its reply, leaving the actual removal to
     * the implementer.
     */
    public interface SubCommentInterface {
        void clickDelete(int position, DiscussionResponse.SubComment subComment);
    }
}
