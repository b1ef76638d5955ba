/*
 * Binds eleven views of a contact message row to a ChatViewAdapter.ViewHolderMyContactChat holder
 * and clears them on unbind. Besides the text, time and tick views, the holder gets the reply
 * preview views (card, text, image and its RelativeLayout) and the add-contact and number text
 * views. The same eleven ids are bound for the other-contact holder, only in another order.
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

public class ChatViewAdapter$ViewHolderMyContactChat_ViewBinding implements Unbinder {
    /**
     * Holder set by the constructor; null after unbind(), which is how a repeated unbind is
     * detected.
     */
    private ChatViewAdapter.ViewHolderMyContactChat target;

    /**
     * Runs on the UI thread. Each lookup throws IllegalStateException naming the field if the id
     * is missing from source or has the wrong view type. The lookups run in source order, so the
     * first failing id stops the rest.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderMyContactChat_ViewBinding(ChatViewAdapter.ViewHolderMyContactChat target, View source) {
        this.target = target;
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
        target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
        // rootView is taken as a RelativeLayout here, while both video row bindings expect a
        // LinearLayout under the same id.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.ViewHolderMyContactChat target = this.target;
        // Reached on a second unbind(), because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each reference lets the row's views be collected even if the holder object
        // itself lives on.
        target.tv_msg_chat = null;
        target.tv_time_chat = null;
        target.tvReplyMessage = null;
        target.cardReplyView = null;
        target.imgSingleTick = null;
        target.imgDoubleTick = null;
        target.ivReplyImage = null;
        target.rlIvReplyMsg = null;
        target.tv_add_contact = null;
        target.tv_msg_number = null;
        target.rootView = null;
    }
}
