/*
 * Binds eleven views of an other-side contact message row to a
 * ChatViewAdapter.ViewHolderOtherContactChat holder and clears them on unbind. The ids and classes
 * match those of the my-contact binding, only in a different order. Order matters only for which
 * missing id is reported first.
 */
package com.valderex.laspotech.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;

public class ChatViewAdapter$ViewHolderOtherContactChat_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null after unbind().
     */
    private ChatViewAdapter.ViewHolderOtherContactChat target;

    /**
     * Runs on the UI thread. If source lacks any of the ids, or one has the wrong class,
     * ButterKnife throws IllegalStateException with the quoted field name.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderOtherContactChat_ViewBinding(ChatViewAdapter.ViewHolderOtherContactChat target, View source) {
        this.target = target;
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
        target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
        // rootView must be a RelativeLayout in this row.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        // CardView here is the androidx class, so the layout must use that widget under
        // cardReplyView.
        target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.ViewHolderOtherContactChat target = this.target;
        // Hit when unbind() runs a second time, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field keeps the holder from holding detached row views alive.
        target.tv_msg_chat = null;
        target.tv_time_chat = null;
        target.imgSingleTick = null;
        target.imgDoubleTick = null;
        target.tv_add_contact = null;
        target.tv_msg_number = null;
        target.rootView = null;
        target.tvReplyMessage = null;
        target.cardReplyView = null;
        target.ivReplyImage = null;
        target.rlIvReplyMsg = null;
    }
}
