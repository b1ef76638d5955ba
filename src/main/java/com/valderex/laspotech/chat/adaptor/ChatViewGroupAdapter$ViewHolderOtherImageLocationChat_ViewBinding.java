/*
 * Binds the views of a ViewHolderOtherImageLocationChat holder to its fields, then releases them.
 * Seven views are found by id under source and cast, including a SeeMoreTextView and tv_user_name.
 * Unlike the my-side image holder, no ProgressBar is bound. unbind nulls those seven fields and
 * throws on a second call.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$ViewHolderOtherImageLocationChat_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is nulled by the first unbind.
   */
  private ChatViewGroupAdapter.ViewHolderOtherImageLocationChat target;

  /**
   * Must run on the UI thread. A missing id or a wrong view class throws IllegalStateException
   * naming the field.
   */
  @UiThread
  public ChatViewGroupAdapter$ViewHolderOtherImageLocationChat_ViewBinding(
      ChatViewGroupAdapter.ViewHolderOtherImageLocationChat target, View source) {
    this.target = target;

    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    // The view under this id must be a SeeMoreTextView or a subclass of it.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.ViewHolderOtherImageLocationChat target = this.target;
    // A repeat unbind throws here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that they are released only once.
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.tv_user_name = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
  }
}
