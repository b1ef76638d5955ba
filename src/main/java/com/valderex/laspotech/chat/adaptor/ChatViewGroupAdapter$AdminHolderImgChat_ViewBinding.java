/*
 * Binds the fourteen row views of a ChatViewGroupAdapter.AdminHolderImgChat holder, including the
 * image, progress bar and reply preview, to the views in its inflated row, and clears them on
 * unbind. The constructor resolves each resource id under source and assigns the result to the
 * matching holder field. unbind nulls the same fields after checking that it has not already run.
 * The only state shared between the two calls is the holder reference.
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
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$AdminHolderImgChat_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It stays non-null until the first unbind, and null marks the
   * bindings as cleared.
   */
  private ChatViewGroupAdapter.AdminHolderImgChat target;

  /**
   * Call on the main thread with the holder's row view as source. Each lookup throws
   * IllegalStateException naming the field if the id is missing under source or has an
   * incompatible type, and fields assigned before the failure stay set.
   */
  @UiThread
  public ChatViewGroupAdapter$AdminHolderImgChat_ViewBinding(ChatViewGroupAdapter.AdminHolderImgChat target,
      View source) {
    this.target = target;

    // The main image is looked up first. Its id, like every other here, is searched only within
    // source's subtree, not the whole screen.
    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    // The progress bar must be a ProgressBar (or subclass) in the layout, or this cast check
    // fails.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // The reply-preview views are required lookups just like the main ones, so the row layout has
    // to contain them.
    target.llReplyImgData = Utils.findRequiredViewAsType(source, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.llReplyMsgData = Utils.findRequiredViewAsType(source, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
    target.tvReplyMessageName = Utils.findRequiredViewAsType(source, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
  }

  /**
   * Overrides must call super. Unbinding twice throws rather than doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.AdminHolderImgChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset first so that a repeat call is caught by the null check above.
    this.target = null;

    // Every field bound in the constructor is nulled here, so the holder keeps no view references
    // once this returns.
    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.ps_bar = null;
    target.rootView = null;
    target.llReplyImgData = null;
    target.ivReplyImage = null;
    target.tvRplyImgName = null;
    target.llReplyMsgData = null;
    target.tvReplyMessageName = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
  }
}
