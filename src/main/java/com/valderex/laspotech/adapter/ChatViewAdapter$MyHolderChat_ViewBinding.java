/*
 * Connects the eleven views of a MyHolderChat text row to the holder and releases them in unbind:
 * the message, time, delivery ticks, reply preview and an audio container. The same eleven fields
 * appear in the admin text binding. Each lookup names its field and id explicitly, so a renamed
 * holder field or a removed id has to be reflected here. The constructor aborts at the first
 * missing or mistyped view, leaving later fields null.
 */
package com.valderex.laspotech.adapter;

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

public class ChatViewAdapter$MyHolderChat_ViewBinding implements Unbinder {
  private ChatViewAdapter.MyHolderChat target;

  @UiThread
  public ChatViewAdapter$MyHolderChat_ViewBinding(ChatViewAdapter.MyHolderChat target, View source) {
    this.target = target;

    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    // The reply card, image and wrapper are looked up unconditionally, so the layout must contain
    // them whatever message the row later shows.
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewAdapter.MyHolderChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind usable once; a second call stops at the check
    // above.
    this.target = null;

    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.tvRplyImgName = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
    target.rootView = null;
    target.linAudio = null;
  }
}
