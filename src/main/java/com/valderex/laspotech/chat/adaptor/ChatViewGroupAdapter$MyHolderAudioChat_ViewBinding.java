/*
 * Binds the nine row views of a ChatViewGroupAdapter.MyHolderAudioChat holder, including a
 * VoicePlayerView and a download row, from its inflated row, and clears them on unbind. The
 * constructor looks each view up by id under source and assigns it to the holder field of the same
 * name. unbind checks that it has not run before, then nulls those fields.
 */
package com.valderex.laspotech.chat.adaptor;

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

public class ChatViewGroupAdapter$MyHolderAudioChat_ViewBinding implements Unbinder {
  /**
   * Holder being bound, non-null until the first unbind.
   */
  private ChatViewGroupAdapter.MyHolderAudioChat target;

  /**
   * Main thread only. Every id below must be present under source with an assignable type, or
   * IllegalStateException is thrown naming the field, leaving earlier fields assigned.
   */
  @UiThread
  public ChatViewGroupAdapter$MyHolderAudioChat_ViewBinding(ChatViewGroupAdapter.MyHolderAudioChat target,
      View source) {
    this.target = target;

    target.voicePlayerView = Utils.findRequiredViewAsType(source, R.id.voicePlayerView, "field 'voicePlayerView'", VoicePlayerView.class);
    // Cast to RelativeLayout, so the layout must use a RelativeLayout (or subclass) for this id.
    target.lin_player = Utils.findRequiredViewAsType(source, R.id.lin_player, "field 'lin_player'", RelativeLayout.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // The download row and duration label are required lookups too, so the row layout must include
    // them.
    target.lin_download = Utils.findRequiredViewAsType(source, R.id.lin_download, "field 'lin_download'", LinearLayout.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
  }

  /**
   * Overrides must call super. Unbinding twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.MyHolderAudioChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above rejects any later call.
    this.target = null;

    // Each field set by the constructor is nulled, leaving the holder with no view references.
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
