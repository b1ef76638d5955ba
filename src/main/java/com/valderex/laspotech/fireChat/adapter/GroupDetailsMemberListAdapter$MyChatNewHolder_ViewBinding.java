/*
 * Connects the five views of a group member row (block text, name, picture, the iv_count icon and
 * gender icon) to its holder. The constructor requires each id to be present with the expected
 * class. unbind can run once only: it nulls the holder reference and then each of the five fields.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class GroupDetailsMemberListAdapter$MyChatNewHolder_ViewBinding implements Unbinder {
    private GroupDetailsMemberListAdapter.MyChatNewHolder target;

    @UiThread
    public GroupDetailsMemberListAdapter$MyChatNewHolder_ViewBinding(GroupDetailsMemberListAdapter.MyChatNewHolder target, View source) {
        this.target = target;

        target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", TextView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        // cir_user_pic must be a CircularImageView from the circular image view library, not a
        // plain ImageView.
        target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
        target.iv_count = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'iv_count'", ImageView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailsMemberListAdapter.MyChatNewHolder target = this.target;
        // A null target means unbind already ran, and the call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_block_number = null;
        target.tv_username = null;
        target.cir_user_pic = null;
        target.iv_count = null;
        target.ivGender = null;
    }
}
