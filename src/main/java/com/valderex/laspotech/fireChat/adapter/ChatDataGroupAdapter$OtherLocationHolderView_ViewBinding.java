/*
 * Wires the views of an incoming location chat row to the fields of its holder, and releases them
 * on unbind. It binds the same seven fields, with the same ids and classes, as the incoming-image
 * row binding. Each lookup fails at construction if the layout lacks the id or the view has the
 * wrong class. unbind may run once only, because it nulls the stored holder before clearing the
 * fields.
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

public class ChatDataGroupAdapter$OtherLocationHolderView_ViewBinding implements Unbinder {
    private ChatDataGroupAdapter.OtherLocationHolderView target;

    @UiThread
    public ChatDataGroupAdapter$OtherLocationHolderView_ViewBinding(ChatDataGroupAdapter.OtherLocationHolderView target, View source) {
        this.target = target;

        // The location row reuses the image view id iv_img_chat, so its layout must provide an
        // ImageView with that id.
        target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        target.imgSingleTick= Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        target.imgDoubleTick= Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        target.rootView=Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // The sender name field again reads the tv_user_name id, not tv_msg_from.
        target.tv_msg_from=Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_msg_from'",
                FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatDataGroupAdapter.OtherLocationHolderView target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
