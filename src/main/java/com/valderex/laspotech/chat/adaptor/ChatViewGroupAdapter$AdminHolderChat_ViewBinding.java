/*
 * Binds the fourteen row views of a ChatViewGroupAdapter.AdminHolderChat holder to the views in
 * its inflated row, and clears those fields again on unbind. The constructor looks up each view by
 * resource id under the given source view and writes it straight into the holder's fields. unbind
 * reverses that exactly once. The only state kept between the two calls is the reference to the
 * holder.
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

public class ChatViewGroupAdapter$AdminHolderChat_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until the first unbind and null
   * afterwards, which is how unbind detects a repeat call.
   */
  private ChatViewGroupAdapter.AdminHolderChat target;

  /**
   * Must run on the main thread because it reads the view hierarchy. Every id below must exist
   * inside source with a compatible view type. Otherwise ButterKnife's findRequiredViewAsType
   * throws IllegalStateException with the quoted field name in its message, and the holder keeps
   * whatever fields were already assigned.
   */
  @UiThread
  public ChatViewGroupAdapter$AdminHolderChat_ViewBinding(ChatViewGroupAdapter.AdminHolderChat target,
      View source) {
    this.target = target;

    // The message view is cast to SeeMoreTextView, so a plain TextView under this id fails the
    // type check.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.llReplyImgData = Utils.findRequiredViewAsType(source, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.llReplyMsgData = Utils.findRequiredViewAsType(source, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
    target.tvReplyMessageName = Utils.findRequiredViewAsType(source, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    // The reply card, its image and text rows, and the audio row are all required lookups as well,
    // so a row layout that omits any of them fails here rather than later.
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    target.tvSenderNameAudio = Utils.findRequiredViewAsType(source, R.id.tvSenderNameAudio, "field 'tvSenderNameAudio'", TextView.class);
  }

  /**
   * Overrides must call super. A second call throws IllegalStateException instead of silently
   * succeeding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.AdminHolderChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    // Nulling every field drops the holder's references to the row views. The holder must not use
    // them after this point.
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.llReplyImgData = null;
    target.ivReplyImage = null;
    target.tvRplyImgName = null;
    target.llReplyMsgData = null;
    target.tvReplyMessageName = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.rootView = null;
    target.linAudio = null;
    target.tvSenderNameAudio = null;
  }
}
