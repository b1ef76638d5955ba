/*
 * Binds the views of an incoming video-message chat row to the fields of
 * ChatViewGroupAdapter.ViewHolderOtherVideoChat, and later releases them. The constructor stores
 * the holder and fills its thirteen view fields from the row's source view. unbind may then be
 * called once: it drops the holder reference and sets the same thirteen fields to null.
 */
package com.valderex.laspotech.chat.adaptor;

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

public class ChatViewGroupAdapter$ViewHolderOtherVideoChat_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind has run, and that null is how a
   * second unbind is detected.
   */
  private ChatViewGroupAdapter.ViewHolderOtherVideoChat target;

  @UiThread
  public ChatViewGroupAdapter$ViewHolderOtherVideoChat_ViewBinding(
      ChatViewGroupAdapter.ViewHolderOtherVideoChat target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class. Butter Knife's
    // Utils throws if the id is absent or the view has another type, using the quoted field name
    // in the message. So the row layout must contain all thirteen ids with these view types.
    target.llMsgTime = Utils.findRequiredViewAsType(source, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.ivVideoThumb = Utils.findRequiredViewAsType(source, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.progressDownloadVideo = Utils.findRequiredViewAsType(source, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
  }

  /**
   * Must run on the same holder at most once. It cannot undo a failed constructor, because the
   * holder is stored before any lookup.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.ViewHolderOtherVideoChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call fails the null check
    // above instead of silently repeating.
    this.target = null;

    target.llMsgTime = null;
    target.tvTime = null;
    target.tvUserName = null;
    target.iv_play = null;
    target.rootView = null;
    target.ivVideoThumb = null;
    target.iv_download = null;
    target.progressDownloadVideo = null;
    target.tvDuration = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
  }
}
