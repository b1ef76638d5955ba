/*
 * Binds a ChatDataAdapter.OtherContactHolderView to eleven views of its row, found by id in a
 * source view: the message, time and tick views, the add-contact and number labels, the root
 * layout and the reply preview views. unbind() nulls those same fields. The holder's view fields
 * are valid only between construction and unbind(), and unbind() may run once.
 */
package com.valderex.laspotech.fireChat.adapter;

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

public class ChatDataAdapter$OtherContactHolderView_ViewBinding implements Unbinder {
  /**
   * Holder being populated. Set once by the constructor, nulled by unbind().
   */
  private ChatDataAdapter.OtherContactHolderView target;

  /**
   * A missing id or a mismatched type throws IllegalStateException, whose message carries the
   * quoted field description. Fields assigned before the failure keep their views.
   */
  @UiThread
  public ChatDataAdapter$OtherContactHolderView_ViewBinding(
      ChatDataAdapter.OtherContactHolderView target, View source) {
    this.target = target;

    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
    target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
    // The root and the reply image container (rlIvReplyMsg) must both be RelativeLayouts in this
    // layout.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
  }

  /**
   * Callers overriding this must call super. The stored target is dropped first, then every view
   * field the constructor assigned is nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.OtherContactHolderView target = this.target;
    // Reached on a second unbind(), because this.target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tv_add_contact = null;
    target.tv_msg_number = null;
    target.rootView = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
  }
}
