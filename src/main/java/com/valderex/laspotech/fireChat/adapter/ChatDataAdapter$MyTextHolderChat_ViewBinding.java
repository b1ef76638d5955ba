/*
 * Wires a ChatDataAdapter.MyTextHolderChat to its row's views by resource id: the message and time
 * text, the tick icons, the reply preview (card, message, image name, image and its container),
 * the root layout and an audio area. The constructor assigns all eleven fields, and unbind() sets
 * them back to null. The holder can use these fields only between the two calls, and a second
 * unbind() throws.
 */
package com.valderex.laspotech.fireChat.adapter;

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

public class ChatDataAdapter$MyTextHolderChat_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Its null state after unbind() is the marker the guard reads.
   */
  private ChatDataAdapter.MyTextHolderChat target;

  /**
   * The lookups run in order. The first one that finds no view with the id, or a view of another
   * class, throws IllegalStateException and leaves later fields untouched.
   */
  @UiThread
  public ChatDataAdapter$MyTextHolderChat_ViewBinding(ChatDataAdapter.MyTextHolderChat target,
      View source) {
    this.target = target;

    // The message must be a SeeMoreTextView in the layout. The reply labels below are plain
    // TextViews.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // linAudio must be a LinearLayout, or this type check fails.
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
  }

  /**
   * Overriding code must call super. Clearing the reference before the fields means a repeated
   * call fails at the guard instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.MyTextHolderChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.tvRplyImgName = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
    target.rootView = null;
    target.linAudio = null;
  }
}
