/*
 * Binds the six views of a group-member selection row to the fields of
 * GroupNewChatAdaptor.MyChatNewHolder, and releases them in unbind. The lookups run when the
 * holder's constructor calls ButterKnife.bind on a freshly inflated row.
 */
package com.valderex.laspotech.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class GroupNewChatAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; it is cleared to null on the first unbind.
   */
  private GroupNewChatAdaptor.MyChatNewHolder target;

  @UiThread
  public GroupNewChatAdaptor$MyChatNewHolder_ViewBinding(GroupNewChatAdaptor.MyChatNewHolder target,
      View source) {
    this.target = target;

    // The row layout must provide every id below with the matching view type. Otherwise Butter
    // Knife's Utils throws while the holder is being constructed.
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", EmojiTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNewChatAdaptor.MyChatNewHolder target = this.target;
    // Guards against a double unbind: target is nulled next, so a repeat call always lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_call = null;
    target.ivGender = null;
    target.tv_block_number = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.tv_count = null;
  }
}
