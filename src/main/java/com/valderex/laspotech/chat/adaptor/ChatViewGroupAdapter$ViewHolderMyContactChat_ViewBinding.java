/*
 * Binds the views of a ViewHolderMyContactChat holder to its fields, then releases them on unbind.
 * Eleven views are found by id under source and cast. They include a CardView and a RelativeLayout
 * for a reply preview, and text views named tv_add_contact and tv_msg_number. unbind nulls the
 * same eleven fields; after the first call the binding is spent, and a repeat call throws.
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

public class ChatViewGroupAdapter$ViewHolderMyContactChat_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. Its null state marks the binding as released.
   */
  private ChatViewGroupAdapter.ViewHolderMyContactChat target;

  /**
   * Must run on the UI thread. An id that cannot be found, or a view that cannot be cast, throws
   * IllegalStateException, so the layout must provide all eleven ids.
   */
  @UiThread
  public ChatViewGroupAdapter$ViewHolderMyContactChat_ViewBinding(
      ChatViewGroupAdapter.ViewHolderMyContactChat target, View source) {
    this.target = target;

    // Unlike the image and document holders, tv_msg_chat here only has to be a TextView.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    // cardReplyView must be an androidx CardView or a subclass of it.
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
    target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.ViewHolderMyContactChat target = this.target;
    // Thrown on a repeat unbind, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so no other path through unbind can clear the fields a second time.
    this.target = null;

    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
    target.tv_add_contact = null;
    target.tv_msg_number = null;
    target.rootView = null;
  }
}
