/*
 * ButterKnife view binding for DiscussionCommentAdapter.MyHolder: the constructor looks up each
 * view by id in the row view and stores it in the holder's public fields, and unbind later nulls
 * those fields again. Because unbind clears the stored target, the two calls must come in order:
 * bind first, then unbind once.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class DiscussionCommentAdapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It is set to null by unbind, which marks the bindings as
     * cleared.
     */
    private DiscussionCommentAdapter.MyHolder target;

    @UiThread
    public DiscussionCommentAdapter$MyHolder_ViewBinding(DiscussionCommentAdapter.MyHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails rather than returning null when the id is absent or the
        // view has another type. The quoted name is the field named in that error message.
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tvCommentDate, "field 'tvCommentDate'", TextView.class);
        target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tvCommentReply, "field 'tvCommentReply'", TextView.class);
        target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tvCommentDelete, "field 'tvCommentDelete'", TextView.class);
        target.rvSubComments = Utils.findRequiredViewAsType(source, R.id.rvSubComments, "field 'rvSubComments'", RecyclerView.class);
        target.ivCommentProfile = Utils.findRequiredViewAsType(source, R.id.ivCommentProfile, "field 'ivCommentProfile'", CircularImageView.class);
        target.lin_view_profile = Utils.findRequiredViewAsType(source, R.id.lin_view_profile, "field 'lin_view_profile'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscussionCommentAdapter.MyHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so that the cleared state is recorded at once.
        this.target = null;

        target.tvUsername = null;
        target.tvComment = null;
        target.tvCommentDate = null;
        target.tvCommentReply = null;
        target.tvCommentDelete = null;
        target.rvSubComments = null;
        target.ivCommentProfile = null;
        target.lin_view_profile = null;
    }
}
