/*
 * Binds thirteen views of a video message row to a ChatViewAdapter.ViewHolderMyVideoChat holder
 * and clears them on unbind. The constructor fills a time row (llMsgTime, tvTime and both tick
 * images), the play icon, thumbnail, download ProgressBar and duration text, plus the four reply
 * preview views. Unlike the other-side video binding, it binds no tvUserName or iv_download but
 * does bind the two tick images.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ChatViewAdapter$ViewHolderMyVideoChat_ViewBinding implements Unbinder {
    /**
     * Holder in use; null once unbind() has run.
     */
    private ChatViewAdapter.ViewHolderMyVideoChat target;

    /**
     * Runs on the UI thread. Each lookup is required, so the row layout must hold all thirteen ids
     * with the listed classes; otherwise ButterKnife throws IllegalStateException naming the
     * field.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderMyVideoChat_ViewBinding(ChatViewAdapter.ViewHolderMyVideoChat target, View source) {
        this.target = target;
        target.llMsgTime = Utils.findRequiredViewAsType(source, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.ivVideoThumb = Utils.findRequiredViewAsType(source, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
        target.progressDownloadVideo = Utils.findRequiredViewAsType(source, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
        // The root is a LinearLayout in this row, where the contact and image rows use a
        // RelativeLayout, so the same id with another class fails here.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        // The reply card must be an androidx CardView.
        target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy so the fields can be cleared after this.target is set to null.
        ChatViewAdapter.ViewHolderMyVideoChat target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set before the fields are cleared; a second call then finds null and throws.
        this.target = null;

        target.llMsgTime = null;
        target.tvTime = null;
        target.imgSingleTick = null;
        target.imgDoubleTick = null;
        target.iv_play = null;
        target.ivVideoThumb = null;
        target.progressDownloadVideo = null;
        target.rootView = null;
        target.tvDuration = null;
        target.tvReplyMessage = null;
        target.cardReplyView = null;
        target.ivReplyImage = null;
        target.rlIvReplyMsg = null;
    }
}
