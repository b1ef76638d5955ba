/*
 * Binds the views of a ViewHolderMyImageLocationChat holder to its fields, then releases them.
 * Seven views are found by id under source and cast to their widget types, including a
 * SeeMoreTextView and a ProgressBar. unbind sets those seven fields to null and fails if called
 * again.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$ViewHolderMyImageLocationChat_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by the first unbind.
   */
  private ChatViewGroupAdapter.ViewHolderMyImageLocationChat target;

  /**
   * Must run on the UI thread. A missing id or a mismatched view class throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public ChatViewGroupAdapter$ViewHolderMyImageLocationChat_ViewBinding(
      ChatViewGroupAdapter.ViewHolderMyImageLocationChat target, View source) {
    this.target = target;

    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    // The layout's view under this id must be a SeeMoreTextView.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.ViewHolderMyImageLocationChat target = this.target;
    // A repeat unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the release happens only once.
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
    target.ps_bar = null;
  }
}
