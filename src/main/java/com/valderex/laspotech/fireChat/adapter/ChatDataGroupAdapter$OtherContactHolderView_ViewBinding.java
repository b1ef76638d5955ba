/*
 * Fills twelve fields of a ChatDataGroupAdapter.OtherContactHolderView from a contact row, looked
 * up by id. These cover the contact and reply views plus a sender-name text view. The constructor
 * does all the lookups at once. unbind nulls the same twelve fields and throws if called again on
 * the same instance.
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
import com.valderex.laspotech.newTheme.utils.FincasysTextView;

public class ChatDataGroupAdapter$OtherContactHolderView_ViewBinding implements Unbinder {
    /**
     * Reference to the holder while bound. Set to null by unbind, which makes later calls throw.
     */
    private ChatDataGroupAdapter.OtherContactHolderView target;

    /**
     * UI-thread only. A missing id or a wrong view class in source makes construction throw with
     * the field name in the message.
     */
    @UiThread
    public ChatDataGroupAdapter$OtherContactHolderView_ViewBinding(ChatDataGroupAdapter.OtherContactHolderView target, View source) {
        this.target = target;

        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.tv_add_contact = Utils.findRequiredViewAsType(source, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
        target.tv_msg_number = Utils.findRequiredViewAsType(source, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        // The field tv_msg_from is filled from the view with id tv_user_name, not an id matching
        // the field's name. That view must be a FincasysTextView or a subclass, so the layout
        // needs tv_user_name with that class.
        target.tv_msg_from = Utils.findRequiredViewAsType(source,
                R.id.tv_user_name, "field 'tv_msg_from'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Held in a local so the twelve fields can still be reset after this.target is cleared.
        ChatDataGroupAdapter.OtherContactHolderView target = this.target;
        // The second and later calls stop here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        // Cleared along with the others, so the holder keeps no reference to the row's views after
        // unbind.
        target.tv_msg_from = null;
    }
}
