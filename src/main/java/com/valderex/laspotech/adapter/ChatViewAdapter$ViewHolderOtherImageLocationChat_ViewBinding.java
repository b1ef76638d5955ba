/*
 * Binds the six views of an other-side image or location row to a
 * ChatViewAdapter.ViewHolderOtherImageLocationChat holder and clears them in unbind(). It is the
 * my-side image binding without the ps_bar progress bar.
 */
package com.valderex.laspotech.adapter;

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

public class ChatViewAdapter$ViewHolderOtherImageLocationChat_ViewBinding implements Unbinder {
    private ChatViewAdapter.ViewHolderOtherImageLocationChat target;

    /**
     * Runs on the UI thread. Each lookup throws IllegalStateException, naming the field, if the id
     * is missing or has the wrong class.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderOtherImageLocationChat_ViewBinding(ChatViewAdapter.ViewHolderOtherImageLocationChat target, View source) {
        this.target = target;
        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        // Needs a SeeMoreTextView under tv_msg_chat.
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.ViewHolderOtherImageLocationChat target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so a repeated unbind() throws.
        this.target = null;

        target.iv_img_chat = null;
        target.tv_msg_chat = null;
        target.tv_time_chat = null;
        target.imgSingleTick = null;
        target.imgDoubleTick = null;
        target.rootView = null;
    }
}
