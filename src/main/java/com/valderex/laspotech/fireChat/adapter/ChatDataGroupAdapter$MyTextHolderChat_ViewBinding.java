/*
 * Connects a text-message row to a ChatDataGroupAdapter.MyTextHolderChat. The constructor looks up
 * eleven views by id, including reply-related views (text, card, image and its layout, and
 * tvRplyImgName) and a linAudio container, and assigns each to the holder field of the same role.
 * unbind nulls exactly those eleven fields and then refuses further calls, so binding and release
 * are a one-time pair per instance.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatDataGroupAdapter$MyTextHolderChat_ViewBinding implements Unbinder {
    /**
     * Live between construction and the first unbind. After that it stays null.
     */
    private ChatDataGroupAdapter.MyTextHolderChat target;

    /**
     * UI-thread only. Every one of the eleven ids must exist in source with a compatible class, or
     * construction throws an exception naming the field.
     */
    @UiThread
    public ChatDataGroupAdapter$MyTextHolderChat_ViewBinding(ChatDataGroupAdapter.MyTextHolderChat target,
                                   View source) {
        this.target = target;

        // The message view must be a SeeMoreTextView or a subclass. The other text fields here
        // accept any TextView.
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat,
                "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat,
                "field 'tv_time_chat'", TextView.class);
        target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName,
                "field 'tvRplyImgName'", TextView.class);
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
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView,
                "field 'rootView'", RelativeLayout.class);
        // linAudio must be a LinearLayout in this layout, unlike the RelativeLayout expected for
        // rlIvReplyMsg and rootView.
        target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio,
                "field 'linAudio'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Local copy lets the holder's fields be reset after this.target is cleared.
        ChatDataGroupAdapter.MyTextHolderChat target = this.target;
        // Throws on a repeated unbind instead of resetting an already-released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_msg_chat = null;
        target.tv_time_chat = null;
        target.tvRplyImgName = null;
        target.tvReplyMessage = null;
        target.cardReplyView = null;
        target.imgSingleTick = null;
        target.imgDoubleTick = null;
        target.ivReplyImage = null;
        target.rlIvReplyMsg = null;
        target.rootView = null;
        target.linAudio = null;
    }
}
