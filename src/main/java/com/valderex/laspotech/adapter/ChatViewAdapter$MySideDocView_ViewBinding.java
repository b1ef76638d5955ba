/*
 * Binds the eleven views of a MySideDocView document row and clears them in unbind: file name and
 * size, a download area with its icon, a progress bar, message text, time, ticks and an image. The
 * constructor assigns the views in sequence and stops at the first one missing from source, so
 * fields after it stay unset. unbind may run only once; it drops target first and then every field
 * it set.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatViewAdapter$MySideDocView_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; null after unbind.
   */
  private ChatViewAdapter.MySideDocView target;

  @UiThread
  public ChatViewAdapter$MySideDocView_ViewBinding(ChatViewAdapter.MySideDocView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    // File name and size are plain TextViews, while the message view must be a SeeMoreTextView;
    // the lookup cast checks each class.
    target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
    target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
    // lin_to_download is a LinearLayout found under its own id, distinct from the lin_download id
    // used by the audio rows.
    target.lin_to_download = Utils.findRequiredViewAsType(source, R.id.lin_to_download, "field 'lin_to_download'", LinearLayout.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewAdapter.MySideDocView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tv_file_name = null;
    target.tv_file_size = null;
    target.lin_to_download = null;
    target.iv_download = null;
    target.ps_bar = null;
  }
}
