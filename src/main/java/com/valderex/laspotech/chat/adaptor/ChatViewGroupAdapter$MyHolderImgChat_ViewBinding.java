/*
 * Binds the fourteen row views of a ChatViewGroupAdapter.MyHolderImgChat holder, covering the
 * image, message, time, tick images, user name and reply preview, from its inflated row, and
 * clears them on unbind. The constructor resolves each id under the source view and stores the
 * result in the matching holder field. unbind checks the stored holder, clears it, then nulls the
 * same fourteen fields. Unlike the admin image holder, this binding resolves tv_user_name and no
 * progress bar.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$MyHolderImgChat_ViewBinding implements Unbinder {
  /**
   * Bound holder. It is non-null until the first unbind, and null signals that the bindings are
   * cleared.
   */
  private ChatViewGroupAdapter.MyHolderImgChat target;

  /**
   * Main thread only. If any id is absent under source or its view does not match the requested
   * class, ButterKnife throws IllegalStateException naming the field, and fields already assigned
   * stay set.
   */
  @UiThread
  public ChatViewGroupAdapter$MyHolderImgChat_ViewBinding(ChatViewGroupAdapter.MyHolderImgChat target,
      View source) {
    this.target = target;

    // The main image is required, and like all lookups here it searches only source's subtree.
    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    // The user name label is a required TextView, so the row layout must provide it.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // The reply preview views are required lookups, so a layout lacking any of them fails here.
    target.llReplyImgData = Utils.findRequiredViewAsType(source, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.llReplyMsgData = Utils.findRequiredViewAsType(source, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
    target.tvReplyMessageName = Utils.findRequiredViewAsType(source, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
  }

  /**
   * Overrides must call super. A second call throws IllegalStateException instead of silently
   * passing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.MyHolderImgChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any further unbind call fails the null check above.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the holder keeps no references to the
    // row views.
    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tv_user_name = null;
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
