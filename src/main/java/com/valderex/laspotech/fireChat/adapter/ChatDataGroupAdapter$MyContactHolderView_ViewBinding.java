/*
 * Finds eleven child views of a row by resource id and stores each one in the matching field of a
 * ChatDataGroupAdapter.MyContactHolderView. It can clear those fields again later. The constructor
 * does every lookup at once, so the holder's fields are ready when it returns. unbind undoes that
 * work and can succeed only once for each binding instance, because it drops the binding's only
 * reference to the holder.
 */
package com.valderex.laspotech.fireChat.adapter;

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

public class ChatDataGroupAdapter$MyContactHolderView_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private ChatDataGroupAdapter.MyContactHolderView target;

    /**
     * Must run on the UI thread. source is the inflated row. Each lookup fails with an exception
     * naming the field if its id is missing from source or holds a view of another type, so the
     * layout must contain all eleven ids.
     */
    @UiThread
    public ChatDataGroupAdapter$MyContactHolderView_ViewBinding(ChatDataGroupAdapter.MyContactHolderView target,
                                      View source) {
        this.target = target;

        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat,
                "field 'tv_msg_chat'", TextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat,
                "field 'tv_time_chat'", TextView.class);
        target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage,
                "field 'tvReplyMessage'", TextView.class);
        target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView,
                "field 'cardReplyView'", CardView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick,
                "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick,
                "field 'imgDoubleTick'", ImageView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage,
                "field 'ivReplyImage'", ImageView.class);
        target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg,
                "field 'rlIvReplyMsg'", RelativeLayout.class);
        target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact,
                "field 'tv_add_contact'", TextView.class);
        target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number,
                "field 'tv_msg_number'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView,
                "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first, so the holder's fields can still be cleared after the binding's
        // own reference is dropped on the next lines.
        ChatDataGroupAdapter.MyContactHolderView target = this.target;
        // A repeated call lands here and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the holder's hold on the row's views. Holder code that reads
        // them after this point sees null.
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
