/*
 * Binds the six views of a ChatDataAdapter.OtherImageHolderChat (image, message, time, two tick
 * icons and root layout) from a source view by id and nulls them in unbind(). The holder's fields
 * hold views only between the two calls, and unbind() works once.
 */
package com.valderex.laspotech.fireChat.adapter;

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

public class ChatDataAdapter$OtherImageHolderChat_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Cleared by unbind(), and the guard checks that.
   */
  private ChatDataAdapter.OtherImageHolderChat target;

  /**
   * Each id must exist in source with the listed type. Otherwise IllegalStateException is thrown
   * and the remaining fields stay unset.
   */
  @UiThread
  public ChatDataAdapter$OtherImageHolderChat_ViewBinding(
      ChatDataAdapter.OtherImageHolderChat target, View source) {
    this.target = target;

    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  /**
   * Subclasses must call super. The six fields are nulled after the target is cleared, so the
   * holder no longer references the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.OtherImageHolderChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
  }
}
