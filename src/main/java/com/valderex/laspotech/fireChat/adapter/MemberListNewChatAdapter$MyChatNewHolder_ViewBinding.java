/*
 * Connects the six views of a chat student row to its holder: call icon, gender icon, block text,
 * name, picture and count text. Each lookup needs its id present with the stated class. unbind
 * clears the holder reference first, so only the first call succeeds, and then nulls all six
 * fields.
 */
package com.valderex.laspotech.fireChat.adapter;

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

public class MemberListNewChatAdapter$MyChatNewHolder_ViewBinding implements Unbinder {
    private MemberListNewChatAdapter.MyChatNewHolder target;

    @UiThread
    public MemberListNewChatAdapter$MyChatNewHolder_ViewBinding(MemberListNewChatAdapter.MyChatNewHolder target, View source) {
        this.target = target;

        target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
        target.ivGender=Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);

        // tv_block_number must be an EmojiTextView here, while the group member row uses a plain
        // TextView under the same id.
        target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", EmojiTextView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
        // tv_count is the badge text that the adapter shows or hides by count.
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberListNewChatAdapter.MyChatNewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Later unbind calls find target null and throw.
        this.target = null;

        target.iv_call = null;
        target.ivGender=null;

        target.tv_block_number = null;
        target.tv_username = null;
        target.cir_user_pic = null;
        target.tv_count = null;
    }
}
