/*
 * Binds the thirteen row views of a ChatViewGroupAdapter.MyHolderChat holder, covering the message
 * text, sender line, audio row and reply preview, from its inflated row, and clears them on
 * unbind. Each view is found by id under source and written to the holder field of the same name.
 * unbind is allowed once and nulls exactly those fields. Unlike the admin text holder, this
 * binding resolves a tv_msg_from view and no tick images.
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

public class ChatViewGroupAdapter$MyHolderChat_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, and a second unbind throws
   * because of that.
   */
  private ChatViewGroupAdapter.MyHolderChat target;

  /**
   * Run on the main thread with the holder's row view. Each lookup throws IllegalStateException
   * naming the field if its id is missing under source or the view has an incompatible type.
   */
  @UiThread
  public ChatViewGroupAdapter$MyHolderChat_ViewBinding(ChatViewGroupAdapter.MyHolderChat target, View source) {
    this.target = target;

    // The message view must be a SeeMoreTextView, not just any TextView.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.tv_msg_from = Utils.findRequiredViewAsType(source, R.id.tv_msg_from, "field 'tv_msg_from'", TextView.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    target.tvSenderNameAudio = Utils.findRequiredViewAsType(source, R.id.tvSenderNameAudio, "field 'tvSenderNameAudio'", TextView.class);
    // The reply preview views are required, so the row layout must contain all of them.
    target.llReplyImgData = Utils.findRequiredViewAsType(source, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.llReplyMsgData = Utils.findRequiredViewAsType(source, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
    target.tvReplyMessageName = Utils.findRequiredViewAsType(source, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  /**
   * Overrides must call super. A repeated call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.MyHolderChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the fields so the guard above catches a repeat call.
    this.target = null;

    // Nulls every bound field, so the holder drops all its row view references.
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.tv_msg_from = null;
    target.linAudio = null;
    target.tvSenderNameAudio = null;
    target.llReplyImgData = null;
    target.ivReplyImage = null;
    target.tvRplyImgName = null;
    target.llReplyMsgData = null;
    target.tvReplyMessageName = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.rootView = null;
  }
}
