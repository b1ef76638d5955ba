/*
 * Binds thirteen views of an other-side video message row to a
 * ChatViewAdapter.ViewHolderOtherVideoChat holder and clears them on unbind. It shares the time
 * row, play icon, thumbnail, download ProgressBar, duration and reply preview views with the
 * my-side video binding. It adds tvUserName and the iv_download image and binds no tick images.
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

public class ChatViewAdapter$ViewHolderOtherVideoChat_ViewBinding implements Unbinder {
    /**
     * Holder in use; null after unbind(), which is what the guard there checks.
     */
    private ChatViewAdapter.ViewHolderOtherVideoChat target;

    /**
     * Runs on the UI thread. Every id is required with the class given, so a layout without
     * tvUserName or iv_download fails here with IllegalStateException naming that field.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderOtherVideoChat_ViewBinding(ChatViewAdapter.ViewHolderOtherVideoChat target, View source) {
        this.target = target;
        target.llMsgTime = Utils.findRequiredViewAsType(source, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        // The root is a LinearLayout, as in the my-side video row.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.ivVideoThumb = Utils.findRequiredViewAsType(source, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
        // This download image is bound only for the other-side video row, not the my-side one.
        target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
        target.progressDownloadVideo = Utils.findRequiredViewAsType(source, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
        target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy, since this.target is nulled next.
        ChatViewAdapter.ViewHolderOtherVideoChat target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, a second unbind() throws at the check above.
        this.target = null;

        // All thirteen bound fields are reset, so none keeps a row view reachable through the
        // holder.
        target.llMsgTime = null;
        target.tvTime = null;
        target.tvUserName = null;
        target.iv_play = null;
        target.rootView = null;
        target.ivVideoThumb = null;
        target.iv_download = null;
        target.progressDownloadVideo = null;
        target.tvReplyMessage = null;
        target.tvDuration = null;
        target.cardReplyView = null;
        target.ivReplyImage = null;
        target.rlIvReplyMsg = null;
    }
}
