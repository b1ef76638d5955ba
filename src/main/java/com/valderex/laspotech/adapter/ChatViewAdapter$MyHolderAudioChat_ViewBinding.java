/*
 * Fills the nine view fields of a MyHolderAudioChat holder from its item view and empties them in
 * unbind. The field set matches the admin audio binding, assigned in a different sequence, so both
 * audio rows depend on the same ids: voicePlayerView, lin_player, tv_msg_chat, tv_time_chat, the
 * two tick images, rootView, lin_download and tv_duration.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public class ChatViewAdapter$MyHolderAudioChat_ViewBinding implements Unbinder {
  /**
   * Holds the holder between construction and the single allowed unbind.
   */
  private ChatViewAdapter.MyHolderAudioChat target;

  /**
   * Must be called on the UI thread, as the annotation marks. Each lookup throws
   * IllegalStateException naming the field if an id is absent or the view has a different class.
   */
  @UiThread
  public ChatViewAdapter$MyHolderAudioChat_ViewBinding(ChatViewAdapter.MyHolderAudioChat target, View source) {
    this.target = target;

    target.voicePlayerView = Utils.findRequiredViewAsType(source, R.id.voicePlayerView, "field 'voicePlayerView'", VoicePlayerView.class);
    target.lin_player = Utils.findRequiredViewAsType(source, R.id.lin_player, "field 'lin_player'", RelativeLayout.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.lin_download = Utils.findRequiredViewAsType(source, R.id.lin_download, "field 'lin_download'", LinearLayout.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewAdapter.MyHolderAudioChat target = this.target;
    // A second unbind lands here with target already null and fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voicePlayerView = null;
    target.lin_player = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
    target.lin_download = null;
    target.tv_duration = null;
  }
}
