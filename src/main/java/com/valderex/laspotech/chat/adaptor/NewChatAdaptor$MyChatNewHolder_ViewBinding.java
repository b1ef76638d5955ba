/*
 * Links the views of one inflated chat row to the fields of a NewChatAdaptor.MyChatNewHolder, and
 * later detaches them. The constructor looks up each view by id in the row and stores it on the
 * holder. unbind clears those fields and this object's own reference, so it may be called only
 * once per binding.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class NewChatAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  private NewChatAdaptor.MyChatNewHolder target;

  @UiThread
  public NewChatAdaptor$MyChatNewHolder_ViewBinding(
      NewChatAdaptor.MyChatNewHolder target, View source) {
    this.target = target;

    // If a view is missing from the layout or has another class, the lookup throws, and the
    // message names the field, so the layout and the field types must agree.
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", EmojiTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.lyt_image = Utils.findRequiredViewAsType(source, R.id.lyt_image, "field 'lyt_image'", LinearLayout.class);
    target.lyt_checked = Utils.findRequiredViewAsType(source, R.id.lyt_checked, "field 'lyt_checked'", LinearLayout.class);
    // lyt_parent is declared as a plain View, so it is found without a type check.
    target.lyt_parent = Utils.findRequiredView(source, R.id.lyt_parent, "field 'lyt_parent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChatAdaptor.MyChatNewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_call = null;
    target.tv_block_number = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.tv_count = null;
    target.lyt_image = null;
    target.lyt_checked = null;
    target.lyt_parent = null;
  }
}
