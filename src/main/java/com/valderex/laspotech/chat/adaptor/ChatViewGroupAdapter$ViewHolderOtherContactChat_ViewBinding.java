/*
 * Binds the views of a ViewHolderOtherContactChat holder to its fields, then releases them on
 * unbind. Twelve views are found under source by id and cast. These match the my-contact holder's
 * views plus tv_user_name. unbind nulls all twelve and throws if it runs a second time.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ChatViewGroupAdapter$ViewHolderOtherContactChat_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. Null marks the binding as released.
   */
  private ChatViewGroupAdapter.ViewHolderOtherContactChat target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException if its id is absent or the
   * view is of another class, so the layout must carry all twelve ids.
   */
  @UiThread
  public ChatViewGroupAdapter$ViewHolderOtherContactChat_ViewBinding(
      ChatViewGroupAdapter.ViewHolderOtherContactChat target, View source) {
    this.target = target;

    // A plain TextView is enough here; the image and document holders need a SeeMoreTextView for
    // this id.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
    target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
    // tv_user_name is the id this holder requires beyond the my-contact holder.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.ViewHolderOtherContactChat target = this.target;
    // Thrown when unbind is repeated on a released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a release can never run twice on this instance.
    this.target = null;

    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
    target.tv_add_contact = null;
    target.tv_msg_number = null;
    target.tv_user_name = null;
    target.rootView = null;
  }
}
