/*
 * Wires the views of an incoming-image chat row to the fields of its holder, and clears them
 * again. The constructor looks up each required view by id in the row's root view, checks its
 * class and stores it on the holder. unbind drops the holder reference first and then nulls every
 * field, so a second unbind call throws IllegalStateException instead of running twice.
 */
package com.valderex.laspotech.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valderex.laspotech.R;
import com.valderex.laspotech.newTheme.utils.FincasysTextView;
import com.valderex.laspotech.newTheme.utils.SeeMoreTextView;

public class ChatDataGroupAdapter$OtherImageHolderChat_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets this to null, and that is how a repeated unbind is
     * detected.
     */
    private ChatDataGroupAdapter.OtherImageHolderChat target;

    @UiThread
    public ChatDataGroupAdapter$OtherImageHolderChat_ViewBinding(ChatDataGroupAdapter.OtherImageHolderChat target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another class, and the
        // quoted text names the field in that error.
        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick= Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick= Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.rootView=Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // tv_msg_from is filled from the view with id tv_user_name, so this row's layout must
        // contain that id.
        target.tv_msg_from=Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_msg_from'",
                FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatDataGroupAdapter.OtherImageHolderChat target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even a later failure leaves this binding marked as used.
        this.target = null;

        target.iv_img_chat = null;
        target.tv_msg_chat = null;
        target.tv_time_chat = null;
        target.imgSingleTick=null;
        target.imgDoubleTick=null;
        target.rootView=null;
        target.tv_msg_from=null;
    }
}
